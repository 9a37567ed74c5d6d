package p0;

import com.google.android.ump.UpdateSuccessListener;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;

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
