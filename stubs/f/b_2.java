// Stand-in for AppCompat's ActionBarDrawerToggle: f() opens or closes the start drawer (the activity sends it the home
// button), and the action bar's up button tells whether the drawer is open.
package f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pridanor.wallpapers.sparkling.R;

public class b_2 implements DrawerLayout.DrawerListener {
    /** Action bar access. */
    public final a_2 a;
    /** The drawer layout. */
    public final DrawerLayout b;
    /** The indicator drawable. */
    public final Drawable c;
    /** Descriptions of the button while the drawer is closed (0: the platform's) and open. */
    public int d = 0;
    public int e = R.string.close;
    /** Warned that the button may not show. */
    public boolean f_4;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        a = new a_2(activity);
        b = drawerLayout;
        c = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
    }

    /** Sets the indicator position (0 closed, 1 open) as the drawable's level. */
    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    /** Toggles the start drawer. */
    public void f() {
        View drawer = b.f(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.o(drawer)) {
            b.closeDrawer(drawer);
        } else {
            b.openDrawer(drawer);
        }
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(offset);
        a.a(c, offset >= 1f ? e : d);
    }

    /** Sets the action bar's up button. */
    public static final class a_2 {
        private final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        /** Whether the up button shows. */
        public boolean b() {
            android.app.ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        /** Sets the up button's icon and description. */
        public void a(Drawable indicator, int description) {
            android.app.ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(description);
            }
        }
    }
}
