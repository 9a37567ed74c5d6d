// Stand-in for the ads SDK's full-screen ad (interstitial, rewarded, rewarded interstitial). There
// is no ad server: a load hands a blank ad to its handler on the main looper, and showing one runs
// at once what a watched ad reports: the reward (rewarded kinds), then the closed callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public String adUnitId;
    public FullScreenCallback callback;
    public int timesShown;

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    protected static <T extends FullScreenAd> void load(final T ad, String adUnitId, final LoadHandler<T> handler) {
        ad.adUnitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> handler.onAdLoaded(ad));
    }

    protected final void play(RewardListener rewardListener) {
        // Plays on every call; a real full-screen ad shows once and then reports a failure to
        // show.
        timesShown++;
        if (rewardListener != null) {
            rewardListener.onReward();
        }
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
