// Stand-in for the ads SDK's copy of Tink's parameters serializer function: parameters in, a key template out.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface qz1 {
    v02 i(qv1 parameters) throws GeneralSecurityException;
}
