// Stand-in for AndroidX Activity's OnBackPressedCallback: a back handler that AppCompatActivity's dispatcher calls while it is enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Fixed once constructed, unlike AndroidX, where setEnabled can change it later.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
