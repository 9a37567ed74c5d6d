// Stand-in for the ads SDK's copy of Tink's key serialization: a the type URL, c the serialized
// key, e the output prefix, f the id requirement (null for none).
package com.google.android.gms.internal.ads;

public final class u02 implements z02 {
    public final String a;
    public final e62 c;
    public final g52 e;
    public final Integer f;

    public u02(String a, e62 c, g52 e, Integer f) {
        this.a = a;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
