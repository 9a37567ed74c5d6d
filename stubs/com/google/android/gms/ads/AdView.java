// Stand-in for the ads SDK's banner view. There is no ad server: a load leaves the view blank (an
// empty frame) and marks it loaded; pause, resume and destroy only record the state.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public boolean loaded, paused, destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ad size and unit ID are not checked; the SDK throws IllegalStateException when either is
        // unset.
        loaded = !destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
