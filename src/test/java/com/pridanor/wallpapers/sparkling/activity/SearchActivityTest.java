/*
 * Covers SearchActivity's category list. When the config version differs from the one saved in the
 * "glitter_version" preferences, the categories are fetched, stored in the database and the
 * version is saved. When they match, the stored rows are shown without a request. type sets the
 * search text and returns the number of visible results.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static com.pridanor.wallpapers.sparkling.activity.CategoriesTest.count;
import static com.pridanor.wallpapers.sparkling.activity.CategoriesTest.item;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends Backend {
    /**
     * Three categories. "n" matches two of them and "cit" matches one.
     */
    static final String CATEGORIES = "[{\"name\":\"Nature\",\"url\":\"feed/1\"},{\"name\":\"Night Sky\",\"url\":\"feed/2\"},{\"name\":\"City\",\"url\":\"feed/3\"}]";

    /**
     * insertOrReplace with id 1 overwrites a single row, so the activity always sees exactly the
     * version passed in.
     */
    SearchActivity open(int version) {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao().insertOrReplace(new AppConfig(1L, "", "", "", "", version));
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    static int savedVersion(SearchActivity search) {
        return search.getSharedPreferences("glitter_version", 0).getInt("glitter_version", 0);
    }

    /**
     * Returns 0 unless the flipper shows the list (child 1), so a no-match state counts as zero
     * items.
     */
    static int type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        return search.viewFlipper.getDisplayedChild() == 1 ? count(search.recyclerView) : 0;
    }

    @Test
    public void aNewVersionFetchesAndKeepsTheCategoriesThenTypingFiltersThem() {
        answer("/categories", CATEGORIES);
        SearchActivity search = open(2);
        await(() -> count(search.recyclerView) == 3);
        assertEquals(2, savedVersion(search));
        assertEquals(3, AppDatabase.instance.daoSession.getCategoryDao().count());
        // "n" finds Nature and Night Sky; "CIT" later finds City, so matching ignores case.
        assertEquals(2, type(search, "n"));
        assertEquals(0, type(search, "xyz"));
        // Child 3 is shown when no category matches.
        assertEquals(3, search.viewFlipper.getDisplayedChild());

        // The saved version equals 2, so this open uses the stored rows, and /categories stays at
        // one request.
        SearchActivity again = open(2);
        assertEquals(1, again.viewFlipper.getDisplayedChild());
        assertEquals(1, type(again, "CIT"));
        assertEquals(1, requestCount("/categories"));
        // The only match, City, opens ListWallpActivity with its name as the title and its url.
        item(again.recyclerView, 0, 0).performClick();
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("City", intent.getStringExtra("title"));
        assertEquals("feed/3", intent.getStringExtra("url"));
    }

    @Test
    public void aFailedFetchSavesNoVersionAndRetryAsksAgain() {
        // No route answers /categories, so the fetch fails, child 2 shows and the saved version
        // stays 0. Retry then saves 5.
        SearchActivity search = open(5);
        await(() -> search.viewFlipper.getDisplayedChild() == 2);
        assertEquals(0, savedVersion(search));
        answer("/categories", CATEGORIES);
        search.findViewById(R.id.btn_refresh).performClick();
        await(() -> count(search.recyclerView) == 3);
        assertEquals(5, savedVersion(search));
    }
}
