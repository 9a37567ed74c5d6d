// Stand-in for the ads SDK's AES-EAX variant: b TINK, c CRUNCHY, d NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class zw1 {
    public static final zw1 b = new zw1("TINK");
    public static final zw1 c = new zw1("CRUNCHY");
    public static final zw1 d = new zw1("NO_PREFIX");

    private final String name;

    public zw1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
