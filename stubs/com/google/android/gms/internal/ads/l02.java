// Stand-in for the ads SDK's copy of Tink's key parser function: a serialization in, a key out.
package com.google.android.gms.internal.ads;

import internal.ParsedKey;

import java.security.GeneralSecurityException;

public interface l02 {
    ParsedKey d(z02 serialization) throws GeneralSecurityException;
}
