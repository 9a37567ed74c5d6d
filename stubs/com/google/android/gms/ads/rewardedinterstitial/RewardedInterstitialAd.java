// Stand-in for the ads SDK's rewarded interstitial ad: a blank ad, see
// FullScreenAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadHandler;
import com.google.android.gms.ads.RewardListener;

public final class RewardedInterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadHandler<RewardedInterstitialAd> handler) {
        // The context and request go unused here, unlike the SDK's load.
        load(new RewardedInterstitialAd(), adUnitId, handler);
    }

    public void show(Activity activity, RewardListener rewardListener) {
        play(rewardListener);
    }
}
