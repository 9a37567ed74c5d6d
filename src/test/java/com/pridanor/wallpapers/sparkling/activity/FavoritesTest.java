/*
 * Checks that the favorites tab, index 2, shows rows from the database: when empty it shows
 * flipper child 3, and rows inserted straight through the DAO appear after the next pause and
 * resume. A new FavoriteFragment given its view twice must also fill the second view's list on
 * resume.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static com.pridanor.wallpapers.sparkling.activity.CategoriesTest.count;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;
import com.pridanor.wallpapers.sparkling.model.WallpaperDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import data.AppDatabase;
import ui.gallery.FavoriteFragment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends Backend {
    @Test
    public void favoritesShowTheStoredRowsEachTimeTheyResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.tabLayout.getTabAt(2).performClick();
        View page = main.viewPager.getChildAt(main.viewPager.getChildCount() - 1); // the page shown last
        ViewFlipper flipper = page.findViewById(R.id.viewFtWallp);
        RecyclerView list = page.findViewById(R.id.listWallpRv);
        // Backend cleared the database singletons, so the favorites start empty here.
        assertEquals(3, flipper.getDisplayedChild());

        WallpaperDao dao = AppDatabase.getInstance(main).daoSession.getWallpaperDao();
        dao.insert(new Wallpaper(7L, null, null, "http://localhost:1/t.png", false));
        // Rows are checked only after a pause and resume, the point where the list is expected to
        // reload.
        controller.pause().resume();
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(1, count(list));
        dao.insert(new Wallpaper(8L, null, null, "http://localhost:1/t.png", false));
        controller.pause().resume();
        assertEquals(2, count(list));

        FavoriteFragment fragment = new FavoriteFragment();
        host(fragment, main);
        fragment.onResume();
        // onResume runs against the first view and then again after the view is made anew, and the
        // new list must hold both rows.
        RecyclerView again = host(fragment, main).findViewById(R.id.listWallpRv);
        fragment.onResume();
        assertEquals(2, count(again));
    }
}
