// Stand-in for the ads SDK's rewarded ad: a blank ad, see k3.FullScreenAd. b() loads, show() plays.
package b4;

import android.app.Activity;
import android.content.Context;

import k3.FullScreenAd;
import k3.LoadHandler;
import k3.RewardListener;
import k3.e_2;

public final class b_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, e_2 request, LoadHandler<b_2> handler) {
        load(new b_2(), adUnitId, handler);
    }

    public void show(Activity activity, RewardListener rewardListener) {
        play(rewardListener);
    }
}
