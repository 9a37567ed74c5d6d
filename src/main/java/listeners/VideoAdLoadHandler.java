/*
 * Stores the loaded rewarded ad in SetWallpaperActivity.videoAd, which WatchAdClickListener plays
 * when rewardedAd is null; a later load replaces it.
 */
package listeners;

import com.google.android.gms.ads.LoadHandler;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Keeps the loaded rewarded ad; from then on download and set first offer the unlock dialog.
 */
public final class VideoAdLoadHandler implements LoadHandler<RewardedAd> {
    public final SetWallpaperActivity activity;

    public VideoAdLoadHandler(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.videoAd = ad;
    }
}
