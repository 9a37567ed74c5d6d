/*
 * Carries an activity, an action code and an ad container, so that a banner can be set up later
 * when the runnable runs. Only action 1 does anything.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.widget.FrameLayout;

/**
 * Runnables of the wallpaper list, picked by action. 1 places the banner for the config's banner
 * id in the ad container, loads it and keeps it in adController.
 */
public final class ListWallpActivityRunnable implements Runnable {
    public final ListWallpActivity activity;
    public final int action;
    public final FrameLayout container;

    public ListWallpActivityRunnable(ListWallpActivity activity, int action, FrameLayout container) {
        this.activity = activity;
        this.action = action;
        this.container = container;
    }

    @Override
    public final void run() {
        // Other actions do nothing. activity.config must already be set, because its banner id is
        // read here.
        if (action == 1) {
            activity.adController = MainActivityRunnable.placeBanner(container, activity.config.getBannerId());
        }
    }
}
