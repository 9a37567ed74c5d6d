// Stand-in for the ads SDK's legacy KMS AEAD parameters: a is the key URI.
package com.google.android.gms.internal.ads;

public final class iy1 implements qv1 {
    public final String a;

    public iy1(String a) {
        this.a = a;
    }
}
