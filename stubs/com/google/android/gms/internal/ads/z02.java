// Stand-in for the ads SDK's copy of Tink's key serialization type.
package com.google.android.gms.internal.ads;

public interface z02 {
}
