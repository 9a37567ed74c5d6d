// Stand-in for the ads SDK's HMAC parameters builder; h() refuses parameters left unset.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class gy {
    public a22 u;
    public b22 v;
    private Integer keySize;
    private Integer tagSize;

    public void c(int keySize) {
        this.keySize = keySize;
    }

    public void d(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Checks presence only; Tink's HMAC builder also range-checks key and tag sizes.
     */
    public c22 h() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || u == null || v == null) {
            throw new GeneralSecurityException("HMAC parameters are not all set");
        }
        return new c22(keySize, tagSize, u, v);
    }
}
