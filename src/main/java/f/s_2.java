package f;

import android.widget.FrameLayout;

import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;

import k3.e_2;
import k3.g_2;

/**
 * Runnables of the wallpaper list, picked by action. 1 places the banner for the config's banner
 * id in the ad container, loads it and keeps it in adController.
 */
public final class s_2 implements Runnable {
    public final ListWallpActivity activity;
    public final int action;
    public final FrameLayout container;

    public s_2(ListWallpActivity activity, int action, FrameLayout container) {
        this.activity = activity;
        this.action = action;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1:
                g_2 banner = new g_2(activity);
                banner.setAdUnitId(activity.config.getBannerId());
                container.removeAllViews();
                container.addView(banner);
                banner.loadAd(new e_2(new e_2.a_2()));
                activity.adController = banner;
                return;
            default:
                return;
        }
    }
}
