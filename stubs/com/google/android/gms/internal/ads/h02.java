// Stand-in for the ads SDK's copy of Tink's parameters parser function: a key template in, parameters out.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface h02 {
    qv1 f(v02 serialization) throws GeneralSecurityException;
}
