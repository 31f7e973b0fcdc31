package net.ralsatro.threadWeave.core.api.unit;

/**
 * Stable, unique identifier of a simulation unit.
 *
 * This id must NOT expose Minecraft internals.
 * Mapping to Minecraft positions or block identities
 * is handled through derivation in later stages.
 */
public record SimulationUnitId(
        long value
) {
}
