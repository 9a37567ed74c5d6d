// Stand-in for the ads SDK's HMAC proto serialization tables: a maps output prefixes to variants,
// b maps Tink's proto hash types to hash types.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.HashType;

public final class m22 {
    public static final lz1 a = new lz1(g52.TINK, b22.TINK, g52.CRUNCHY, b22.CRUNCHY,
            g52.LEGACY, b22.LEGACY, g52.RAW, b22.NO_PREFIX);
    public static final lz1 b = new lz1(HashType.SHA1, a22.SHA1, HashType.SHA224, a22.SHA224,
            HashType.SHA256, a22.SHA256, HashType.SHA384, a22.SHA384, HashType.SHA512, a22.SHA512);
}
