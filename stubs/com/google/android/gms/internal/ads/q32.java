// Stand-in for the ads SDK's AesEaxParams proto message, held as Tink's AesEaxParams builder.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxParams;

public final class q32 {
    public final AesEaxParams.Builder p;

    public q32(AesEaxParams.Builder p) {
        this.p = p;
    }

    public static n72 x() {
        return new n72(new q32(AesEaxParams.newBuilder()), m -> new q32(((q32) m).p.clone()));
    }

    public static void A(q32 message, int ivSize) {
        message.p.setIvSize(ivSize);
    }
}
