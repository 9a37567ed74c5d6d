// Stand-in for the ads SDK's KeyTemplate proto message, held as Tink's KeyTemplate builder.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;

public final class o42 {
    public final KeyTemplate.Builder p;

    public o42(KeyTemplate.Builder p) {
        this.p = p;
    }

    public static n42 w() {
        return new n42();
    }

    public String C() {
        return p.getTypeUrl();
    }

    public e62 B() {
        return new e62(p.getValue());
    }

    public g52 A() {
        return g52.valueOf(p.getOutputPrefixType().name());
    }
}
