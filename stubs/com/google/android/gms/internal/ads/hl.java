// Stand-in for the ads SDK's flag definitions: each flag carries its default value in a.
package com.google.android.gms.internal.ads;

public final class hl {
    public static final hl T4 = new hl(Boolean.FALSE);
    public static final hl S4 = new hl(Boolean.FALSE);
    public static final hl O7 = new hl(Boolean.FALSE);

    public final Object a;

    public hl(Object a) {
        this.a = a;
    }
}
