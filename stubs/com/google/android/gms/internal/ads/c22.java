// Stand-in for the ads SDK's HMAC parameters: a key size, b tag size (bytes), c hash, d variant.
package com.google.android.gms.internal.ads;

public final class c22 implements qv1 {
    public final int a;
    public final int b;
    public final a22 c;
    public final b22 d;

    public c22(int a, int b, a22 c, b22 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
