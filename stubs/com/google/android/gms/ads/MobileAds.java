// Stand-in for the mobile ads SDK's entry point: there is no ad service to start, so initialize() tells the
// listener at once that initialisation is complete.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitialized();
    }
}
