// Stand-in for the tracing helper of AndroidX's tracing library: whether system tracing is on.
package u1;

import android.os.Trace;

public final class a_2 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
