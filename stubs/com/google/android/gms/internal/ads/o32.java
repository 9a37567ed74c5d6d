// Stand-in for the ads SDK's AesEaxKeyFormat proto message, held as Tink's AesEaxKeyFormat builder.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxKeyFormat;

public final class o32 {
    public final AesEaxKeyFormat.Builder p;

    public o32(AesEaxKeyFormat.Builder p) {
        this.p = p;
    }

    public static n72 x() {
        return new n72(new o32(AesEaxKeyFormat.newBuilder()), m -> new o32(((o32) m).p.clone()));
    }

    public static void B(o32 message, q32 params) {
        message.p.setParams(params.p.build());
    }

    public static void C(o32 message, int keySize) {
        message.p.setKeySize(keySize);
    }

    /** The serialized message. */
    public e62 b() {
        return new e62(p.build().toByteString());
    }
}
