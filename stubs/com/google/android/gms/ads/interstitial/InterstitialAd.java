// Stand-in for the ads SDK's interstitial ad: a blank ad, see FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadHandler;

public final class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadHandler<InterstitialAd> handler) {
        load(new InterstitialAd(), adUnitId, handler);
    }

    public void show(Activity activity) {
        // The activity is ignored; the SDK presents the ad over it.
        play(null);
    }
}
