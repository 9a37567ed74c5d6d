// Stand-in for the ads SDK's rewarded ad: a blank ad, see FullScreenAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadHandler;
import com.google.android.gms.ads.RewardListener;

public final class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadHandler<RewardedAd> handler) {
        // The context and request go unused here, unlike the SDK.
        load(new RewardedAd(), adUnitId, handler);
    }

    public void show(Activity activity, RewardListener rewardListener) {
        play(rewardListener);
    }
}
