/*
 * TabLayoutMediator calls onConfigureTab once for each tab position, and the title is read from
 * MainActivity.tabTitles at that index, so the array needs at least as many entries as there are
 * pages.
 */
package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * Titles each tab with the main screen's title for that page.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;

    public TabTitleStrategy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
