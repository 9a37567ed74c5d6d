package v2;

import k3.LoadHandler;

/**
 * Keeps the loaded interstitial in AdHolder, where the set-wallpaper screen shows it after a set.
 */
public final class InterstitialLoadHandler implements LoadHandler<u3.a_2> {
    @Override
    public final void onAdLoaded(u3.a_2 ad) {
        AdHolder.interstitialAd = ad;
    }
}
