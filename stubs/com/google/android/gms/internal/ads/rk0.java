// Stand-in for the ads SDK's one-argument callback interface.
package com.google.android.gms.internal.ads;

public interface rk0 {
    void e(Object obj);
}
