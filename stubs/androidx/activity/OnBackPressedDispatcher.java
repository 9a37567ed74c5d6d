// Stand-in for AndroidX Activity's OnBackPressedDispatcher (what AppCompatActivity.getOnBackPressedDispatcher() returns): hands a back press to the last added enabled callback.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored; AndroidX runs the callback only while the owner is started and
        // drops it once the owner is destroyed.
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
