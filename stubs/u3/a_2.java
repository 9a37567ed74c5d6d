// Stand-in for the ads SDK's interstitial ad: a blank ad, see k3.FullScreenAd. b() loads, e() shows.
package u3;

import android.app.Activity;
import android.content.Context;

import k3.FullScreenAd;
import k3.LoadHandler;
import k3.e_2;

public final class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, e_2 request, LoadHandler<a_2> handler) {
        load(new a_2(), adUnitId, handler);
    }

    public void e(Activity activity) {
        play(null);
    }
}
