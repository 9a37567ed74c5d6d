package androidx.appcompat.widget;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

import k3.e_2;
import k3.g_2;

/**
 * Runnables of the set-wallpaper screen, picked by action. 1 places the banner for the config's
 * banner id in the activity's ad container, loads it and keeps it in adManager.
 */
public final class r1_2 implements Runnable {
    public final int action;
    public final SetWallpaperActivity activity;

    public r1_2(int action, SetWallpaperActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1:
                g_2 banner = new g_2(activity);
                banner.setAdUnitId(activity.appConfig.getBannerId());
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(banner);
                banner.loadAd(new e_2(new e_2.a_2()));
                activity.adManager = banner;
                return;
            default:
                return;
        }
    }
}
