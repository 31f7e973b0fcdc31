/*
 * Applies one simulation delta of type D to a target object of type T.
 */
package net.ralsatro.threadWeave.core.api.interpreter;

import net.ralsatro.threadWeave.core.api.runtime.SimulationDelta;

public interface SimulationInterpreter<D extends SimulationDelta, T> {
    void apply(D delta, T target);
}
