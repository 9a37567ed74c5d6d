/*
 * Provides a static null check that returns its argument, so it can wrap a value inline. The class
 * can't be instantiated.
 */
package common;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
