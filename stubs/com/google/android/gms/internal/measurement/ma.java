// Stand-in for the measurement SDK's flag holder: t supplies the flag set, r() one flag. No flag
// service here, so the flag keeps its default, off.
package com.google.android.gms.internal.measurement;

public final class ma {
    public static final ma t = new ma();

    public ma a() {
        return this;
    }

    public Object r() {
        return Boolean.FALSE;
    }
}
