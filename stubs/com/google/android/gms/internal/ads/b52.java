// Stand-in for the ads SDK's KmsAeadKeyFormat proto message; parsing hands on to Tink's proto.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class b52 {
    public final KmsAeadKeyFormat p;

    public b52(KmsAeadKeyFormat p) {
        this.p = p;
    }

    public static b52 z(e62 bytes, d72 registry) throws b82 {
        try {
            return new b52(KmsAeadKeyFormat.parseFrom(bytes.a, registry.a));
        } catch (InvalidProtocolBufferException e) {
            throw new b82(e.getMessage());
        }
    }

    public String A() {
        return p.getKeyUri();
    }

    @Override
    public String toString() {
        return p.toString().trim();
    }
}
