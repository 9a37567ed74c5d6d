/*
 * Closes a resource while keeping an IOException from escaping.
 */
package io;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes c if there is one, ignoring a failure to close. */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        // Only IOException is caught; an unchecked exception thrown by close still propagates to
        // the caller.
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
