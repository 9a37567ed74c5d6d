/*
 * Unchecked, so it passes through callers without a throws clause and keeps the original failure
 * as its cause.
 */
package app.startup;

/**
 * Thrown by StartupManager when a component can't be found or initialized.
 */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
