// Stand-in for the ads SDK's HmacKey proto message; parsing hands on to Tink's HmacKey proto.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.HmacKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class f42 {
    public final HmacKey p;

    public f42(HmacKey p) {
        this.p = p;
    }

    public static f42 A(e62 bytes, d72 registry) throws b82 {
        try {
            return new f42(HmacKey.parseFrom(bytes.a, registry.a));
        } catch (InvalidProtocolBufferException e) {
            throw new b82(e.getMessage());
        }
    }

    public int w() {
        return p.getVersion();
    }

    public h42 B() {
        return new h42(p.getParams());
    }

    public e62 C() {
        return new e62(p.getKeyValue());
    }
}
