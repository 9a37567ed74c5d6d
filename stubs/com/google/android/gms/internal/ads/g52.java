// Stand-in for the ads SDK's OutputPrefixType proto enum; the names are those of Tink's OutputPrefixType.
package com.google.android.gms.internal.ads;

public enum g52 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED
}
