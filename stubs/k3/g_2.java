// Stand-in for the ads SDK's banner view. There is no ad server: a load leaves the view blank (an
// empty frame) and marks it loaded; pause, resume and destroy only record the state.
package k3;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout implements i_2 {
    public String adUnitId;
    public boolean loaded, paused, destroyed;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(e_2 request) {
        loaded = !destroyed;
    }

    @Override
    public void a() {
        destroyed = true;
        loaded = false;
    }

    @Override
    public void c() {
        paused = true;
    }

    @Override
    public void d() {
        paused = false;
    }
}
