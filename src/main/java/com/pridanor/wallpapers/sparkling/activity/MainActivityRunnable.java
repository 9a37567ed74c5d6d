/*
 * Carries an activity, an action code and a container for deferred ad setup. It also holds
 * placeBanner, the banner routine that the other screens' runnables reuse.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Runnables of the main screen, picked by action. 1 places the banner for the config's banner id
 * in the ad container and keeps it in adController.
 */
public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;
    public final FrameLayout container;

    public MainActivityRunnable(MainActivity activity, int action, FrameLayout container) {
        this.activity = activity;
        this.action = action;
        this.container = container;
    }

    @Override
    public final void run() {
        if (action == 1) {
            // activity.config must be set before run, since its banner id is read here.
            activity.adController = placeBanner(container, activity.config.getBannerId());
        }
    }

    /**
     * Places a banner for the banner id in the container, alone, and loads it.
     */
    public static AdView placeBanner(FrameLayout container, String bannerId) {
        // The banner is created with the container's Context, so it is tied to the same screen as
        // the view that holds it.
        AdView banner = new AdView(container.getContext());
        banner.setAdUnitId(bannerId);
        // Clearing first keeps one banner per container. If this runs again, the old AdView is
        // dropped before the new one is added.
        container.removeAllViews();
        container.addView(banner);
        // Loading starts only after the id is set and the view is attached. Callers keep the
        // returned AdView to control it later.
        banner.loadAd(new AdRequest(new AdRequest.Builder()));
        return banner;
    }
}
