package f;

import android.widget.FrameLayout;

import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;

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
        if (action == 1) {
            activity.adController = l1.c_2.placeBanner(container, activity.config.getBannerId());
        }
    }
}
