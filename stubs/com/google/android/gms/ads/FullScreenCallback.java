// Stand-in for the ads SDK's full-screen content callback: told when a shown ad is closed.
package com.google.android.gms.ads;

public interface FullScreenCallback {
    void onAdClosed();
}
