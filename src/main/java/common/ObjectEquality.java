/*
 * Provides null-tolerant equality. With a non-null a, the result is whatever a.equals(b) returns.
 */
package common;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    /** Two nulls are equal; otherwise a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
