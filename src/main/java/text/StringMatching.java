/*
 * Prefix checks on strings; startsWithAt relies on regionMatches, which also returns false for a
 * negative offset.
 */
package text;

public final class StringMatching {
    private StringMatching() {
    }

    /** Whether s holds prefix at offset; false when prefix would run past the end of s. */
    public static boolean startsWithAt(String s, int offset, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, offset, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
