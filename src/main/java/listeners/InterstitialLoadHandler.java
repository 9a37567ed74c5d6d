/*
 * Stores each loaded interstitial in the static AdHolder.interstitialAd, replacing any earlier
 * one, so the ad is kept apart from this listener instance.
 */
package listeners;

import com.google.android.gms.ads.LoadHandler;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.AdHolder;

/**
 * Keeps the loaded interstitial in AdHolder, where the set-wallpaper screen shows it after a set.
 */
public final class InterstitialLoadHandler implements LoadHandler<InterstitialAd> {
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdHolder.interstitialAd = ad;
    }
}
