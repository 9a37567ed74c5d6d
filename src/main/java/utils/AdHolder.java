/*
 * Static slot filled by InterstitialLoadHandler; the private constructor prevents instances.
 */
package utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the loaded interstitial for the set-wallpaper screen.
 */
public final class AdHolder {
    public static InterstitialAd interstitialAd;

    private AdHolder() {
    }
}
