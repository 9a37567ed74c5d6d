/*
 * Follows the launch path: it waits until the splash screen finishes, starts MainActivity with the
 * intent the splash started, then clicks each tab, waits for its flipper to leave child 0, and
 * prints the items its list adapter holds. It does not extend Backend, so no mock server is set up
 * and requests go wherever wallpapers.api already points.
 */
package com.pridanor.wallpapers.sparkling;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;
import com.pridanor.wallpapers.sparkling.activity.SplashActivity;
import com.pridanor.wallpapers.sparkling.model.Category;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapters.CategoryAdapter;
import adapters.WallpaperAdapter;

/**
 * The README's start: opens the splash screen against the backend named by wallpapers.api,
 * follows the app to the main screen and prints what it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(splash::isFinishing);
        // Reusing the splash's started intent means MainActivity receives whatever extras the
        // splash put in it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Config version: " + (main.config == null ? "none" : main.config.getVersion()));
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = main.tabLayout.getTabAt(i);
            tab.performClick();
            // Pages are taken from the pager's children by tab index; tab 1 uses the category view
            // ids, and every other tab uses the wallpaper list ids.
            View page = main.viewPager.getChildAt(i);
            ViewFlipper flipper = page.findViewById(i == 1 ? R.id.view_flipper_main : R.id.viewFtWallp);
            RecyclerView list = page.findViewById(i == 1 ? R.id.main_rv : R.id.listWallpRv);
            Backend.await(() -> flipper.getDisplayedChild() != 0);
            System.out.println("Tab " + tab.getText() + ":");
            // A list with no adapter prints nothing; categories print their name and feed url, and
            // wallpapers print their image url.
            for (Object item : list.getAdapter() instanceof CategoryAdapter ? ((CategoryAdapter) list.getAdapter()).items
                    : list.getAdapter() == null ? java.util.List.of() : ((WallpaperAdapter) list.getAdapter()).items) {
                System.out.println("  " + (item instanceof Category ? ((Category) item).getName() + " -> " + ((Category) item).getUrl()
                        : ((Wallpaper) item).getImage()));
            }
        }
    }
}
