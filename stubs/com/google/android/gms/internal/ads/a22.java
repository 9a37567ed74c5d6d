// Stand-in for the ads SDK's HMAC hash type.
package com.google.android.gms.internal.ads;

public enum a22 {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
