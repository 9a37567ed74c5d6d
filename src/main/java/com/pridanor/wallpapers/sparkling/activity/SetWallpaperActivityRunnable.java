/*
 * Carries an action code and the set-wallpaper activity, so that banner setup can run later. It
 * reads the ad container and config from the activity itself.
 */
package com.pridanor.wallpapers.sparkling.activity;

/**
 * Runnables of the set-wallpaper screen, picked by action. 1 places the banner for the config's
 * banner id in the activity's ad container, loads it and keeps it in adManager.
 */
public final class SetWallpaperActivityRunnable implements Runnable {
    public final int action;
    public final SetWallpaperActivity activity;

    public SetWallpaperActivityRunnable(int action, SetWallpaperActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (action == 1) {
            // activity.appConfig and adContainer must both be set before run. Other actions do
            // nothing.
            activity.adManager = MainActivityRunnable.placeBanner(activity.adContainer, activity.appConfig.getBannerId());
        }
    }
}
