package net.ralsatro.threadWeave.core.api.validator;

/**
 * Thrown when a simulation or interpreter violates contract.
 *
 * Fail-fast by design.
 */
public final class SimulationValidationException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; the message is its only detail.
     */
    public SimulationValidationException(String message) {
        super(message);
    }
}
