package l1;

import android.widget.FrameLayout;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

import k3.e_2;
import k3.g_2;

/**
 * Runnables of the main screen, picked by action. 1 places the banner for the config's banner id
 * in the ad container and keeps it in adController.
 */
public final class c_2 implements Runnable {
    public final MainActivity activity;
    public final int action;
    public final FrameLayout container;

    public c_2(MainActivity activity, int action, FrameLayout container) {
        this.activity = activity;
        this.action = action;
        this.container = container;
    }

    @Override
    public final void run() {
        if (action == 1) {
            activity.adController = placeBanner(container, activity.config.getBannerId());
        }
    }

    /**
     * Places a banner for the banner id in the container, alone, and loads it.
     */
    public static g_2 placeBanner(FrameLayout container, String bannerId) {
        g_2 banner = new g_2(container.getContext());
        banner.setAdUnitId(bannerId);
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new e_2(new e_2.a_2()));
        return banner;
    }
}
