/*
 * Wraps a single long tick value in an immutable record.
 */
package net.ralsatro.threadWeave.core.api.runtime;

public record SimulationContext(
        long tick
) {
}
