// Stand-in for AppCompat's AppCompatDelegate (what AppCompatActivity.getDelegate() returns): setSupportActionBar makes the toolbar the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public final class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
