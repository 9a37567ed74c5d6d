// Stand-in for the mobile ads SDK's initialisation listener, told by MobileAds.initialize when it is done.
package com.google.android.gms.ads;

public interface InitializationListener {
    void onInitialized();
}
