package app.startup;

/**
 * Thrown by StartupManager when a component can't be found or initialized.
 */
public final class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
