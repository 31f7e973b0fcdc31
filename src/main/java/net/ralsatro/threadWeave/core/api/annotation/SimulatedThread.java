package net.ralsatro.threadWeave.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.ralsatro.threadWeave.core.api.TickMode;

/*
 * To annotate the simulation call, loop, thread, step or whatever.
 * These methods will be invoked from the Simulation Threads.
 * If you invoke anything in here that isn't designed to be thread safe, that is on you.
 * If you fetch state that isn't prepared yet then you get Placeholder state and your simulation
 * step is designed to be thread safe that might cause unexpected behavior but it will probably work anyway.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SimulatedThread {
    /**
     * Required element: it has no default, so every annotated method must supply it.
     */
    String value();

    /**
     * Defaults to WORLD_SYNCED, so tickRate below only takes effect when ISOLATED is chosen
     * explicitly.
     */
    TickMode mode() default TickMode.WORLD_SYNCED;

    /**
     * Desired step rate in Hz for ISOLATED simulations.
     *
     * Ignored for WORLD_SYNCED.
     */
    int tickRate() default 20;
}
