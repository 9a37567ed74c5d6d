// Stand-in for the ads SDK's HMAC key builder: a the parameters, b the key bytes, c the id
// requirement. a() refuses bytes of another size than the parameters say, and an id that the
// variant does not call for (or a missing one that it does).
package com.google.android.gms.internal.ads;

import core.KeyMaterial;
import internal.ParsedKey;

import java.security.GeneralSecurityException;

public final class u12 {
    public c22 a;
    public KeyMaterial b;
    public Integer c;

    public ParsedKey a() throws GeneralSecurityException {
        if (a == null || b == null || b.bytes.length != a.a) {
            throw new GeneralSecurityException("Key bytes do not match the parameters");
        }
        if ((a.d == b22.NO_PREFIX) != (c == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant " + a.d);
        }
        return new ParsedKey(a, b, c);
    }
}
