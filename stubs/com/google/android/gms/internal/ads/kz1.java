// Stand-in for the ads SDK's copy of Tink's FIPS switch: a() hands on to Tink's, and a is the
// logger the FIPS checks write to.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

public final class kz1 {
    public static final Logger a = Logger.getLogger(kz1.class.getName());

    /** Whether only FIPS-validated code may be used. */
    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}
