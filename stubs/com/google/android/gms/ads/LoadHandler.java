// Stand-in for the ads SDK's load callback of a full-screen ad: told when the ad has loaded.
package com.google.android.gms.ads;

public interface LoadHandler<T> {
    void onAdLoaded(T ad);
}
