/*
 * One instance serves as the click handler, the reward listener and the full-screen callback for
 * the ad it shows. adRewarded and adShown on SetWallpaperActivity carry state between these
 * callbacks.
 */
package listeners;

import android.view.View;

import com.google.android.gms.ads.FullScreenCallback;
import com.google.android.gms.ads.RewardListener;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Watch button of the unlock dialog. It plays the rewarded interstitial when one is loaded, else
 * the rewarded ad; when the ad is closed after its reward, it does the action that opened the
 * dialog: download saves the wallpaper, otherwise it is loaded and set.
 */
public final class WatchAdClickListener implements View.OnClickListener, RewardListener, FullScreenCallback {
    public final SetWallpaperActivity activity;
    public final boolean download;

    public WatchAdClickListener(SetWallpaperActivity activity, boolean download) {
        this.activity = activity;
        this.download = download;
    }

    @Override
    public final void onClick(View v) {
        activity.adDialog.dismiss();
        // adRewarded is reset on every click, so a reward earned from an earlier ad cannot unlock
        // this action.
        activity.adRewarded = false;
        // adShown remains true until onAdClosed clears it.
        activity.adShown = true;
        if (activity.rewardedAd != null) {
            // The callback is attached before show, so the close event reaches this instance.
            activity.rewardedAd.setCallback(this);
            activity.rewardedAd.show(activity, this);
        } else {
            activity.videoAd.setCallback(this);
            activity.videoAd.show(activity, this);
        }
    }

    @Override
    public final void onReward() {
        // The reward only sets a flag; the unlocked action waits until onAdClosed.
        activity.adRewarded = true;
    }

    @Override
    public final void onAdClosed() {
        activity.adShown = false;
        // Closed before the reward: the action stays locked.
        if (!activity.adRewarded) {
            return;
        }
        if (download) {
            activity.saveWallpaper();
        } else {
            activity.startBitmapLoad();
        }
    }
}
