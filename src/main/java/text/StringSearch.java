/*
 * Character and substring search over CharSequence values.
 */
package text;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence s, CharSequence part) {
        // s is converted to a String first, so any CharSequence can be searched.
        return s.toString().contains(part);
    }

    /**
     * The index of the first c in s at or after startIndex, or -1. defaults is a bit mask of the
     * arguments left at their default: 2 for startIndex (0), 4 for ignoreCase (false).
     */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int defaults) {
        // e.g. defaults 6 sets both bits, so the search starts at 0 and is case-sensitive whatever
        // values were passed.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        // A negative startIndex is clamped to 0, and a start at or past the end returns -1.
        for (int i = Math.max(startIndex, 0); i < s.length(); i++) {
            char d = s.charAt(i);
            if (d == c || (ignoreCase && Character.toLowerCase(d) == Character.toLowerCase(c))) {
                return i;
            }
        }
        return -1;
    }
}
