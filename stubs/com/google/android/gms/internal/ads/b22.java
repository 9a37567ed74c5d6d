// Stand-in for the ads SDK's HMAC key variant (how the key's output is prefixed).
package com.google.android.gms.internal.ads;

public enum b22 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
