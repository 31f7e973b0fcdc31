/*
 * Steps a row of integer wire powers for two ticks, one simulation unit per array slot. Each tick
 * first runs extract and step for every unit and collects the deltas. Only then does it pass each
 * delta to write, so every step in a tick reads the row as it stood before that tick. main builds
 * the type id and unit type from step's annotation, then prints the row after each tick.
 */
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.ralsatro.threadWeave.core.api.annotation.SimulatedExtractor;
import net.ralsatro.threadWeave.core.api.annotation.SimulatedInterpreter;
import net.ralsatro.threadWeave.core.api.annotation.SimulatedThread;
import net.ralsatro.threadWeave.core.api.interpreter.CompletedSimulation;
import net.ralsatro.threadWeave.core.api.interpreter.SimulationInterpreter;
import net.ralsatro.threadWeave.core.api.runtime.SimulationContext;
import net.ralsatro.threadWeave.core.api.runtime.SimulationDelta;
import net.ralsatro.threadWeave.core.api.runtime.SimulationResult;
import net.ralsatro.threadWeave.core.api.runtime.SimulationTypeId;
import net.ralsatro.threadWeave.core.api.unit.BasicSimulationUnit;
import net.ralsatro.threadWeave.core.api.unit.SimulationUnit;
import net.ralsatro.threadWeave.core.api.unit.SimulationUnitId;
import net.ralsatro.threadWeave.core.api.unit.SimulationUnitType;

/**
 * Plays a mod with a row of redstone-like wires, stepped for two ticks through the simulation API.
 * Run after {@code mvn -B verify}: {@code java -cp target/classes example/RedstoneExample.java [power...]}
 */
public class RedstoneExample {

    /** One wire's state as its step reads it. */
    record WireState(int index, int power, int leftPower, int rightPower) {
    }

    /** A wire's new power, as decided by its step. */
    record PowerDelta(int index, int power) implements SimulationDelta {
    }

    @SimulatedExtractor
    static WireState extract(int[] row, int index) {
        // Neighbours past either end count as power 0, so the first and last wire each see only
        // one real neighbour.
        int left = index > 0 ? row[index - 1] : 0;
        int right = index < row.length - 1 ? row[index + 1] : 0;
        return new WireState(index, row[index], left, right);
    }

    @SimulatedThread("example:redstone")
    static PowerDelta step(WireState wire, SimulationContext context) {
        // A wire takes the strongest of itself and its two neighbours, less one, and never drops
        // below 0. With powers 0, 15, 0 the middle wire gets 14, and with all zeros it stays 0.
        int strongest = Math.max(wire.power(), Math.max(wire.leftPower(), wire.rightPower()));
        return new PowerDelta(wire.index(), Math.max(strongest - 1, 0));
    }

    @SimulatedInterpreter
    static void write(PowerDelta delta, int[] row) {
        row[delta.index()] = delta.power();
    }

    public static void main(String[] args) throws NoSuchMethodException {
        // With no arguments the row is 15 0 0 0; otherwise each argument must parse as an int, or
        // parseInt throws NumberFormatException.
        int[] row = args.length == 0 ? new int[] {15, 0, 0, 0} : Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
        Method stepMethod = RedstoneExample.class.getDeclaredMethod("step", WireState.class, SimulationContext.class);
        SimulatedThread thread = stepMethod.getAnnotation(SimulatedThread.class);
        SimulationTypeId typeId = new SimulationTypeId(thread.value());
        SimulationUnitType<WireState> type = new SimulationUnitType<>(WireState.class, thread.mode(), thread.tickRate());
        System.out.println("type " + typeId.id() + ": " + type.dtoClass().getSimpleName() + ", "
                + type.tickMode() + ", " + type.isolatedRate() + " Hz");

        List<SimulationUnit> units = new ArrayList<>();
        // Unit ids are the array indices 0 to length-1, which is what lets the cast back to int at
        // the extract call pick the right slot.
        for (int i = 0; i < row.length; i++) {
            units.add(new BasicSimulationUnit(new SimulationUnitId(i), typeId));
        }
        SimulationInterpreter<PowerDelta, int[]> interpreter = RedstoneExample::write;
        // With the default row the two ticks print 14 14 0 0 and then 13 13 13 0.
        for (long tick = 1; tick <= 2; tick++) {
            SimulationContext context = new SimulationContext(tick);
            List<CompletedSimulation<PowerDelta>> completed = new ArrayList<>();
            for (SimulationUnit unit : units) {
                WireState wire = extract(row, (int) unit.id().value());
                // Only the step call is timed; the elapsed nanoseconds go into the result beside
                // its delta.
                long start = System.nanoTime();
                PowerDelta delta = step(wire, context);
                completed.add(new CompletedSimulation<>(unit, new SimulationResult<>(delta, System.nanoTime() - start)));
            }
            // Writing only after every step has run keeps the updates simultaneous. If writes
            // happened inside the loop above, wire 1 on the first tick would read wire 0's new 14
            // instead of 15 and end at 13.
            for (CompletedSimulation<PowerDelta> done : completed) {
                interpreter.apply(done.result().delta(), row);
            }
            System.out.println("tick " + tick + ": "
                    + Arrays.stream(row).mapToObj(String::valueOf).collect(Collectors.joining(" ")));
        }
    }
}
