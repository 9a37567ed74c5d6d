/*
 * Stores the loaded ad in SetWallpaperActivity.rewardedAd; WatchAdClickListener checks that field
 * first and uses videoAd while it is null.
 */
package listeners;

import com.google.android.gms.ads.LoadHandler;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Keeps the loaded rewarded interstitial, which the unlock dialog's watch button plays first.
 */
public final class RewardedInterstitialLoadHandler implements LoadHandler<RewardedInterstitialAd> {
    public final SetWallpaperActivity activity;

    public RewardedInterstitialLoadHandler(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        // A later load replaces the ad stored earlier.
        activity.rewardedAd = ad;
    }
}
