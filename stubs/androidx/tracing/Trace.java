// Stand-in for AndroidX Tracing's Trace: whether system tracing is on.
package androidx.tracing;

public final class Trace {
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
