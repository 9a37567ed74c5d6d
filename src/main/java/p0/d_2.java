package p0;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

import z4.UpdateSuccessListener;

/**
 * Consent update success: the privacy options status may have changed, so the drawer's privacy
 * item is shown or hidden again.
 */
public final class d_2 implements UpdateSuccessListener {
    public final MainActivity activity;

    public d_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        activity.updatePrivacyMenuVisibility();
    }
}
