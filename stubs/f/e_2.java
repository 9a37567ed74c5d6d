// Stand-in for AppCompat's AppCompatActivity: the toolbar as action bar, and the back key handed to OnBackPressedCallbacks.
package f;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

public class e_2 extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();

    public AppCompatDelegate C() {
        return new AppCompatDelegate(this);
    }

    public ActionBar D() {
        return new ActionBar(getActionBar());
    }

    public OnBackPressedDispatcher a() {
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
