// Stand-in for the ads SDK's listener that SecurityUtils.e() notifies.
package com.google.android.gms.internal.ads;

public interface ji0 {
    void b();
}
