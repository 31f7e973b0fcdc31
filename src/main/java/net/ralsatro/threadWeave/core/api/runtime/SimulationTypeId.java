package net.ralsatro.threadWeave.core.api.runtime;

/**
 * Logical identifier for a simulation type.
 *
 * A simulation type groups multiple simulation units that share:
 * - the same DTO schema
 * - the same simulation logic
 * - the same scheduling characteristics
 */
public record SimulationTypeId(
        String id
) {
}
