/*
 * Connects the consent SDK's success callback to MainActivity.updatePrivacyMenuVisibility, which
 * runs after every successful update.
 */
package listeners;

import com.google.android.ump.UpdateSuccessListener;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * Consent update success: the privacy options status may have changed, so the drawer's privacy
 * item is shown or hidden again.
 */
public final class ConsentSuccessListener implements UpdateSuccessListener {
    public final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        // Nothing from the update is passed along; the activity works out the visibility itself.
        activity.updatePrivacyMenuVisibility();
    }
}
