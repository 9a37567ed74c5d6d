/*
 * Checks paging of the wallpaper grid on MainActivity's first tab, against paths answered by the
 * Backend base. open finds the flipper and recycler on the first pager page and waits until the
 * flipper leaves child 0. In these tests child 1 is the list, 2 a failed load with a refresh
 * button and 3 an empty result. The last argument of wallpapers marks the final page, and request
 * counts prove that no page after it is fetched.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import ui.gallery.WallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class PopularTabTest extends Backend {
    /**
     * Both are reassigned by every open, or by the hosting steps in the last test.
     */
    ViewFlipper flipper;
    RecyclerView list;

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = main.viewPager.getChildAt(0);
        flipper = page.findViewById(R.id.viewFtWallp);
        list = page.findViewById(R.id.listWallpRv);
        await(() -> flipper.getDisplayedChild() != 0);
    }

    /**
     * Idles 100 ms so pending layout and load callbacks run first. Scrolling to the top and then
     * far down makes the recycler see a change even when it already rests at the bottom.
     */
    private void scrollToEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollTo(0, 0);
        list.scrollTo(0, 100000);
    }

    /**
     * Returns 0 while no adapter is attached yet.
     */
    private int items() {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pagesLoadOnScrollUntilTheLastOne() {
        answer("/wallpapers?page=0", wallpapers(1, 12, false));
        answer("/wallpapers?page=1", wallpapers(13, 15, true));
        open();
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(12, items());
        // The first child holds 4 groups of 3 views: the 12 items laid out three to a row.
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        assertEquals(4, rows.getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        scrollToEnd();
        await(() -> items() == 15);
        // After the page marked last, a further scroll must not request page 2.
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requestCount("/wallpapers?page=2"));
    }

    @Test
    public void shortPagesLoadWithoutScrollingUntilTheLastOne() {
        // Pages of three items do not fill the screen, so later pages load without any scroll
        // until page 2, which is marked last. The 300 ms idle gives any extra request time to
        // appear.
        answer("/wallpapers?page=0", wallpapers(1, 3, false));
        answer("/wallpapers?page=1", wallpapers(4, 6, false));
        answer("/wallpapers?page=2", wallpapers(7, 8, true));
        open();
        await(() -> items() == 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, requestCount("/wallpapers?page=3"));
    }

    @Test
    public void failedEmptyAndRetriedPages() {
        // Page 0 has no answer yet, so the first load fails and child 2 shows.
        open();
        assertEquals(2, flipper.getDisplayedChild());
        answer("/wallpapers?page=0", "[]");
        flipper.findViewById(R.id.btn_refresh).performClick();
        await(() -> flipper.getDisplayedChild() == 3);
        answer("/wallpapers?page=0", wallpapers(1, 12, false));
        flipper.findViewById(R.id.btn_refresh).performClick();
        await(() -> flipper.getDisplayedChild() == 1);

        // A 500 fails page 1 once. After answering it, a second scroll retries it, so page 1 is
        // requested exactly twice.
        routes.put("/wallpapers?page=1", new MockResponse().setResponseCode(500));
        scrollToEnd();
        await(() -> requestCount("/wallpapers?page=1") == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        answer("/wallpapers?page=2", "[]");
        answer("/wallpapers?page=1", wallpapers(13, 14, false));
        scrollToEnd();
        await(() -> items() == 14);
        assertEquals(2, requestCount("/wallpapers?page=1"));
        // an empty later page adds nothing
        scrollToEnd();
        // Waits until page 2 was requested and the progress view is gone, meaning that load has
        // finished.
        await(() -> requestCount("/wallpapers?page=2") > 0 && flipper.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(14, items());
    }

    @Test
    public void aViewMadeAgainShowsTheListAndItsNextPages() {
        answer("/wallpapers?page=0", wallpapers(1, 12, false));
        answer("/wallpapers?page=1", wallpapers(13, 14, true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same fragment is hosted twice. Once the first view has built the adapter, the second
        // view must show the kept items and go on paging.
        WallpaperFragment fragment = new WallpaperFragment();
        host(fragment, main);
        await(() -> fragment.adapter != null);
        View page = host(fragment, main);
        flipper = page.findViewById(R.id.viewFtWallp);
        list = page.findViewById(R.id.listWallpRv);
        await(() -> flipper.getDisplayedChild() == 1);
        assertEquals(12, items());
        scrollToEnd();
        await(() -> items() == 14);
    }
}
