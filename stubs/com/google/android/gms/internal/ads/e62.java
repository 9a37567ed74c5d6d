// Stand-in for the ads SDK's protobuf byte string; it holds protobuf's own ByteString.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class e62 {
    public final ByteString a;

    public e62(ByteString a) {
        this.a = a;
    }

    public int l() {
        return a.size();
    }

    public byte[] f() {
        return a.toByteArray();
    }
}
