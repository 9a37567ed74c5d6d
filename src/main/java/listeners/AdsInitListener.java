/*
 * Implements the ads SDK's initialization callback with an empty body, so it can be passed where
 * the SDK requires a listener.
 */
package listeners;

import com.google.android.gms.ads.InitializationListener;

/**
 * Told when the ads SDK has started for the set-wallpaper screen. The ads themselves are loaded by the screen,
 * so there is nothing more to do.
 */
public final class AdsInitListener implements InitializationListener {
    @Override
    public final void onInitialized() {
    }
}
