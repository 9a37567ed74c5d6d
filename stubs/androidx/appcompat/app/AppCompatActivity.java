// Stand-in for AppCompat's AppCompatActivity: the toolbar as action bar, and the back key handed to OnBackPressedCallbacks.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();

    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }

    public ActionBar getSupportActionBar() {
        // Never null here, even when the activity has no action bar; AppCompat returns null then.
        return new ActionBar(getActionBar());
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    // Only the back key goes to the callbacks; onBackPressed() itself still leaves as the platform does.
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !event.isCanceled() && dispatcher.onBackPressed()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
