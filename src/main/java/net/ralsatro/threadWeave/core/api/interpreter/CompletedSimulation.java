package net.ralsatro.threadWeave.core.api.interpreter;

import net.ralsatro.threadWeave.core.api.runtime.SimulationResult;
import net.ralsatro.threadWeave.core.api.unit.SimulationUnit;

/**
 * Pairs a simulation unit with the result of its executed step.
 */
public record CompletedSimulation<D>(
        SimulationUnit unit,
        SimulationResult<D> result
) {
}
