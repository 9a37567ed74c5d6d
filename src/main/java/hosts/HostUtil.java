/*
 * Converts a single hex digit character to its numeric value in either case, e.g. 'b' gives 11 and
 * 'F' gives 15.
 */
package hosts;

public final class HostUtil {
    private HostUtil() {
    }

    /** The value of a hex digit in either case, or -1 when c is not one. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
