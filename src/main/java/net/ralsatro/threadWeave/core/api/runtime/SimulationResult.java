package net.ralsatro.threadWeave.core.api.runtime;

/**
 * Result produced by executing one simulation unit.
 *
 * This is the final output of stage 1 and input for stage 2.
 *
 * Contains:
 * - the resulting delta
 * - timing information for profiling and fairness
 *
 * This type is intentionally lightweight and immutable.
 */
public record SimulationResult<D>(
        D delta,
        long executionTimeNs
) {
}
