// Stand-in for the ads SDK's serialization variants.
package com.google.android.gms.internal.ads;

public final class f40 {
    public static final d40 a = new d40();
    public static final d40 c = new d40();
    public static final d40 e = new d40();
}
