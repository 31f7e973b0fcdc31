package net.ralsatro.threadWeave.core.api;

/**
 * Defines how a type of simulation is stepped.
 *
 * Threading mode (parallel vs caller-thread) lives elsewhere
 * (scheduler / processor selection). Workers never decide this.
 */
public enum TickMode {

    /**
     * Simulation advances exactly once per Minecraft world tick.
     *
     * Typical uses:
     * - redstone
     * - block state machines
     * - anything that must match server tick cadence
     */
    WORLD_SYNCED,

    /**
     * Simulation runs independently of world ticks.
     *
     * It is advanced via an internal accumulator using real time and
     * a fixed step rate (Hz).
     *
     * Typical uses:
     * - AI
     * - spawning
     * - background logic
     */
    ISOLATED
}
