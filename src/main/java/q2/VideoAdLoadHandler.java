package q2;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

import k3.LoadHandler;

/**
 * Keeps the loaded rewarded ad; from then on download and set first offer the unlock dialog.
 */
public final class VideoAdLoadHandler implements LoadHandler<b4.b_2> {
    public final SetWallpaperActivity activity;

    public VideoAdLoadHandler(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(b4.b_2 ad) {
        activity.videoAd = ad;
    }
}
