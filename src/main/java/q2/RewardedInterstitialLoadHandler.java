package q2;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

import k3.LoadHandler;

/**
 * Keeps the loaded rewarded interstitial, which the unlock dialog's watch button plays first.
 */
public final class RewardedInterstitialLoadHandler implements LoadHandler<c4.a_2> {
    public final SetWallpaperActivity activity;

    public RewardedInterstitialLoadHandler(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(c4.a_2 ad) {
        activity.rewardedAd = ad;
    }
}
