/*
 * Checks the simulation API with small fixtures: a Counter delta, an extract method, a step method
 * that copies the context's tick into a Counter, and an interpreter that stores that tick in a
 * map. The tests read the annotations back by reflection, use units as hash keys, run one delta
 * through an interpreter, and throw a validation exception.
 */
package net.ralsatro.threadWeave.core.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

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
import net.ralsatro.threadWeave.core.api.validator.SimulationValidationException;
import org.junit.jupiter.api.Test;

/**
 * One test per job of the API: declaring, identifying, interpreting and validating simulations.
 */
class SimulationApiTest {

    record Counter(long tick) implements SimulationDelta {
    }

    @SimulatedExtractor
    static long extract() {
        return 0;
    }

    /**
     * Sets only the id, so mode and tick rate fall back to the annotation's defaults, which the
     * first test reads back.
     */
    @SimulatedThread("test:synced")
    static Counter synced(SimulationContext context) {
        return new Counter(context.tick());
    }

    @SimulatedInterpreter
    static void interpret(Counter delta, Map<String, Long> target) {
        target.put("tick", delta.tick());
    }

    @Test
    void annotationsAreReadBackAtRunTimeWithTheirDefaults() throws Exception {
        // getDefaultValue returns null when an annotation element has no default, so every
        // @SimulatedThread must name its id.
        assertNull(SimulatedThread.class.getMethod("value").getDefaultValue());
        SimulatedThread synced = getClass().getDeclaredMethod("synced", SimulationContext.class)
                .getAnnotation(SimulatedThread.class);
        assertEquals("test:synced", synced.value());
        assertEquals(TickMode.WORLD_SYNCED, synced.mode());
        assertEquals(20, synced.tickRate());
        assertTrue(getClass().getDeclaredMethod("extract").isAnnotationPresent(SimulatedExtractor.class));
        assertTrue(getClass().getDeclaredMethod("interpret", Counter.class, Map.class)
                .isAnnotationPresent(SimulatedInterpreter.class));
    }

    @Test
    void unitMadeAgainFromTheSameIdsIsTheSameKey() {
        // The lookups use fresh instances built from the same ids, so they can match only through
        // the unit's equals and hashCode, not by reference; the unit with id 8 must miss.
        Map<SimulationUnit, String> cache = new HashMap<>();
        cache.put(new BasicSimulationUnit(new SimulationUnitId(7), new SimulationTypeId("test:synced")), "cached");
        assertEquals("cached",
                cache.get(new BasicSimulationUnit(new SimulationUnitId(7), new SimulationTypeId("test:synced"))));
        assertFalse(cache.containsKey(
                new BasicSimulationUnit(new SimulationUnitId(8), new SimulationTypeId("test:synced"))));
    }

    @Test
    void interpreterAppliesACompletedStepsDeltaToItsTarget() {
        SimulationUnit unit = new BasicSimulationUnit(new SimulationUnitId(1), new SimulationTypeId("test:synced"));
        // The delta comes from synced at tick 42; the 100 passed beside it plays no part in the
        // check.
        CompletedSimulation<Counter> completed = new CompletedSimulation<>(unit,
                new SimulationResult<>(synced(new SimulationContext(42)), 100));
        Map<String, Long> target = new HashMap<>();
        SimulationInterpreter<Counter, Map<String, Long>> interpreter = SimulationApiTest::interpret;
        // The path under test runs from the completed simulation to its result, then to
        // Counter(42), then to interpret, which puts 42 under "tick".
        interpreter.apply(completed.result().delta(), target);
        assertEquals(42L, target.get("tick"));
    }

    @Test
    void validationFailureIsUncheckedAndCarriesItsDetail() {
        // Runnable's run declares no checked exceptions, so this lambda compiles only because the
        // exception is unchecked.
        Runnable unchecked = () -> {
            throw new SimulationValidationException("step returned no delta");
        };
        // Storing the result as RuntimeException also compiles only for a subtype of it.
        RuntimeException thrown = assertThrows(SimulationValidationException.class, unchecked::run);
        assertEquals("step returned no delta", thrown.getMessage());
    }
}
