// Stand-in for the ads SDK's HmacParams proto message, over Tink's HmacParams proto.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;

public final class h42 {
    public final HmacParams p;

    public h42(HmacParams p) {
        this.p = p;
    }

    public int w() {
        return p.getTagSize();
    }

    public HashType x() {
        return p.getHash();
    }
}
