// Stand-in for AppCompat's ActionBarDrawerToggle: toggle() opens or closes the start drawer (the activity sends it the home
// button), and the action bar's up button tells whether the drawer is open.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pridanor.wallpapers.sparkling.R;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The indicator drawable. */
    public final Drawable mSlider;
    /** Descriptions of the button while the drawer is closed (0: the platform's) and open. */
    public int mOpenDrawerContentDescRes = 0;
    /**
     * Both descriptions are fixed here; AppCompat takes them from its constructor.
     */
    public int mCloseDrawerContentDescRes = R.string.close;
    /** Warned that the button may not show. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        mActivityImpl = new Delegate(activity);
        mDrawerLayout = drawerLayout;
        // A plain platform icon stands in for AppCompat's animated DrawerArrowDrawable.
        mSlider = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
    }

    /** Sets the indicator position (0 closed, 1 open) as the drawable's level. */
    public void setPosition(float position) {
        mSlider.setLevel(Math.round(position * 10000));
    }

    /** Toggles the start drawer. */
    public void toggle() {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        // With no start drawer the stub does nothing, where AndroidX's openDrawer throws
        // IllegalArgumentException.
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.isDrawerOpen(drawer)) {
            mDrawerLayout.closeDrawer(drawer);
        } else {
            mDrawerLayout.openDrawer(drawer);
        }
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        setPosition(offset);
        mActivityImpl.setActionBarUpIndicator(mSlider, offset >= 1f ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    /** Sets the action bar's up button. */
    public static final class Delegate {
        private final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Whether the up button shows. */
        public boolean isNavigationVisible() {
            android.app.ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        /** Sets the up button's icon and description. */
        public void setActionBarUpIndicator(Drawable indicator, int description) {
            android.app.ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(description);
            }
        }
    }
}
