package net.ralsatro.threadWeave.core.api.runtime;

/**
 * Marker interface for simulation outputs (stage 2).
 *
 * Deltas are computed once simulation logic has been executed and represent
 * the changes decided by the simulation.
 *
 * Implementations MUST be immutable.
 *
 * Deltas encode:
 * - changes
 * - decisions
 * - intents
 *
 * They do NOT:
 * - mutate Minecraft state
 * - perform IO
 *
 * Interpretation is handled in a later stage.
 */
public interface SimulationDelta {
}
