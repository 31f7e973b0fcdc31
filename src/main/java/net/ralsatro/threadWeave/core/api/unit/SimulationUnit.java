package net.ralsatro.threadWeave.core.api.unit;

import net.ralsatro.threadWeave.core.api.runtime.SimulationTypeId;

/**
 * Represents a runnable unit of simulation (stage 1).
 *
 * A simulation unit binds together:
 * - stable identity (id)
 * - logical type (typeId)
 *
 * It is the smallest schedulable and cacheable entity
 * within the simulation core.
 *
 * Implementations MUST be immutable.
 */
public interface SimulationUnit {

    /**
     * Stable, unique identifier of this simulation unit.
     *
     * Used by:
     * - registries
     * - caches
     * - ownership tracking
     */
    SimulationUnitId id();

    /**
     * Identifier of the simulation type associated with this unit.
     *
     * The type determines:
     * - which DTO is used
     * - which simulation logic is executed
     * - which interpreter may apply results
     */
    SimulationTypeId typeId();
}
