package net.ralsatro.threadWeave.core.api.unit;

import net.ralsatro.threadWeave.core.api.runtime.SimulationTypeId;

/**
 * Default lightweight simulation unit implementation.
 *
 * Uses:
 * - SimulationUnitId for stable identity
 * - SimulationTypeId to reference logic + schema
 *
 * This implementation intentionally avoids embedding
 * runtime state or scheduling decisions.
 */
public record BasicSimulationUnit(
        SimulationUnitId id,
        SimulationTypeId typeId
) implements SimulationUnit {
}
