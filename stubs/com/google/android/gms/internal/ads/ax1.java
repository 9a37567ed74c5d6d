// Stand-in for the ads SDK's AES-EAX parameters: a key size, b IV size (bytes), c variant.
package com.google.android.gms.internal.ads;

public final class ax1 implements qv1 {
    public final int a;
    public final int b;
    public final zw1 c;

    public ax1(int a, int b, zw1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
