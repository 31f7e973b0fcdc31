package net.ralsatro.threadWeave.core.api.unit;

import net.ralsatro.threadWeave.core.api.TickMode;

/**
 * Defines a simulation type owned by the executing mod.
 *
 * This registration exists so that:
 * - tick semantics live with the mod that understands them
 * - redstone registers WORLD_SYNCED
 * - AI / spawning / others register ISOLATED
 *
 * Config files must NOT decide this.
 */
public record SimulationUnitType<T>(
        Class<T> dtoClass,
        TickMode tickMode,
        int isolatedRate
) {

}
