package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.d_2;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * Titles each tab with the main screen's title for that page.
 */
public final class TabTitleStrategy implements d_2.b_2 {
    public final MainActivity activity;

    public TabTitleStrategy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
