// Stand-in for the ads SDK's copy of Tink's key parameters type.
package com.google.android.gms.internal.ads;

public interface qv1 {
}
