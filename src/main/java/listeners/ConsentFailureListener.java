/*
 * Implements the consent SDK's failure callback; the SDK's message is appended to a warning logged
 * under the MainActivity tag, and no UI state is changed.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.UpdateFailureListener;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * Consent update failure: only logged; the stored status stays as it was.
 */
public final class ConsentFailureListener implements UpdateFailureListener {
    public final MainActivity activity;

    public ConsentFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailed(String message) {
        Log.w("MainActivity", "Consent update failed: " + message);
    }
}
