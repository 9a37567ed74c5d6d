package v2;

/**
 * Keeps the loaded interstitial for the set-wallpaper screen.
 */
public final class AdHolder {
    public static u3.a_2 interstitialAd;

    private AdHolder() {
    }
}
