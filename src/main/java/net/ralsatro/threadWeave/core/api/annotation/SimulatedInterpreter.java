package net.ralsatro.threadWeave.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * To annotate simulation delta interpreters.
 * These methods are always invoked after the worker finished his simulation step.
 * These methods are invoked from the Main Server Thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SimulatedInterpreter {
}
