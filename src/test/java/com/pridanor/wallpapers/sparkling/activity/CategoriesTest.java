/*
 * Drives category and feed paging against Backend routes. The category tab and ListWallpActivity
 * each load page 0, fetch the next page when scrolled to the end, stop after a page whose final
 * item has isLast, and ask again for a failed page on the next scroll. The helpers reach into the
 * views by position, so they rely on a ViewFlipper whose child 1 holds the RecyclerView, and on
 * grid rows that are children of the list's first child.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.gallery.CategoryFragment;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends Backend {
    /**
     * Same shape as wallpapers(): categories(20, 21, true) gives "Cat 20" and "Cat 21", with
     * isLast true only on Cat 21, and each url is "feed/" plus the number.
     */
    static String categories(int from, int to, boolean last) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append("{\"name\":\"Cat ").append(i).append("\",\"thumb\":\"http://localhost:1/c.png\",\"url\":\"feed/")
                    .append(i).append("\",\"isLast\":").append(last && i == to).append("}");
        }
        return json.append("]").toString();
    }

    /**
     * Reads zero while no adapter is attached, so an await on a count also waits for the adapter
     * to appear.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Rows hold two columns, so item(list, 1, 1) is the fourth item, and the click below opens Cat
     * 3.
     */
    static View item(RecyclerView list, int row, int column) {
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(row)).getChildAt(column);
    }

    static RecyclerView list(ViewFlipper flipper) {
        return (RecyclerView) ((ViewGroup) flipper.getChildAt(1)).getChildAt(0);
    }

    /** Scrolls from the top to the end, then waits until the page asked for (if any) is handled. */
    static void scrollToEnd(ViewFlipper flipper) {
        // Waits until the list is laid out before scrolling; the target 1 << 20, which is
        // 1,048,576 pixels, is far beyond the height of any list these tests build.
        await(() -> list(flipper).getHeight() > 0);
        list(flipper).scrollTo(0, 0);
        list(flipper).scrollTo(0, 1 << 20);
        await(() -> flipper.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    static ViewFlipper tab(MainActivity main) {
        // Tab 1 is the categories page.
        main.tabLayout.getTabAt(1).performClick();
        return main.findViewById(R.id.view_flipper_main);
    }

    @Test
    public void categoriesPageByPageAndATapOpensTheirFeedPageByPage() {
        answer("/categories?page=0", categories(0, 9, false));
        answer("/categories?page=1", categories(10, 19, false));
        answer("/categories?page=2", categories(20, 21, true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewFlipper categories = tab(main);
        RecyclerView list = list(categories);
        await(() -> count(list) == 10);
        // Each scroll fetches one more page: 10, then 20, then 22 after page 2, which is marked
        // last, so the third scroll requests nothing.
        scrollToEnd(categories);
        assertEquals(20, count(list));
        scrollToEnd(categories);
        scrollToEnd(categories);
        assertEquals(22, count(list));
        assertEquals(0, requestCount("/categories?page=3"));

        item(list, 1, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cat 3", intent.getStringExtra("title"));
        assertEquals("feed/3", intent.getStringExtra("url"));

        // No feed route exists yet, so the first load fails and the flipper shows child 2; routes
        // are added only after that, and refresh then loads page 0.
        ListWallpActivity activity = Robolectric.buildActivity(ListWallpActivity.class, intent).setup().get();
        assertEquals("Cat 3", ((TextView) activity.findViewById(R.id.actionBarTitle)).getText().toString());
        ViewFlipper flipper = activity.viewFlipper;
        await(() -> flipper.getDisplayedChild() == 2);
        answer("/feed/3?page=0", wallpapers(1, 12, false));
        answer("/feed/3?page=1", wallpapers(13, 14, true));
        activity.findViewById(R.id.btn_refresh).performClick();
        await(() -> count(activity.recyclerView) == 12 && flipper.getDisplayedChild() == 1);
        scrollToEnd(flipper);
        scrollToEnd(flipper);
        assertEquals(14, count(activity.recyclerView));
        assertEquals(0, requestCount("/feed/3?page=2"));
    }

    @Test
    public void failedPagesAreAskedAgain() {
        ViewFlipper categories = tab(Robolectric.buildActivity(MainActivity.class).setup().get());
        await(() -> categories.getDisplayedChild() == 2);
        answer("/categories?page=0", categories(0, 9, false));
        categories.findViewById(R.id.btn_refresh).performClick();
        await(() -> categories.getDisplayedChild() == 1);
        // Page 1 has no route yet, so this scroll gets a 404; the next scroll must ask for it
        // again once it is answered.
        scrollToEnd(categories);
        answer("/categories?page=2", "[]");
        answer("/categories?page=1", categories(10, 10, false));
        scrollToEnd(categories);
        // an empty later page adds nothing
        scrollToEnd(categories);
        await(() -> requestCount("/categories?page=2") > 0);
        assertEquals(11, count(list(categories)));

        answer("/feed/3?page=0", wallpapers(1, 12, false));
        ViewFlipper flipper = Robolectric.buildActivity(ListWallpActivity.class,
                new Intent().putExtra("title", "t").putExtra("url", "feed/3")).setup().get().viewFlipper;
        // Feed page 1 is also missing at the first scroll and is expected to be asked for again,
        // giving 12 + 1 = 13 items.
        await(() -> flipper.getDisplayedChild() == 1);
        scrollToEnd(flipper);
        answer("/feed/3?page=1", wallpapers(13, 13, true));
        scrollToEnd(flipper);
        assertEquals(13, count(list(flipper)));
    }

    @Test
    public void aViewMadeAgainShowsTheList() {
        answer("/categories?page=0", categories(0, 9, true));
        CategoryFragment fragment = new CategoryFragment();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host(fragment, main);
        await(() -> fragment.adapter != null);
        // The second host gives the fragment a fresh view, and its new list must still fill with
        // the 10 categories loaded before.
        RecyclerView list = host(fragment, main).findViewById(R.id.main_rv);
        await(() -> count(list) == 10);
    }

    @Test
    public void aFirstPageThatIsTheLastAsksNoMore() {
        answer("/categories?page=0", categories(0, 9, true));
        ViewFlipper categories = tab(Robolectric.buildActivity(MainActivity.class).setup().get());
        await(() -> categories.getDisplayedChild() == 1);
        scrollToEnd(categories);
        assertEquals(0, requestCount("/categories?page=1"));
    }
}
