// Stand-in for the measurement SDK's interpreter argument checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class n4_2 {
    /** Refuses args unless it holds exactly count arguments for the operation name. */
    public static void h(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s takes %d argument(s), got %d", name, count, args.size()));
        }
    }
}
