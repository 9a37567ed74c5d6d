/*
 * Tests register bodies with answer, drive the screens, and then check which pages were fetched
 * with requestCount, because the dispatcher logs every path it is asked for. The server address
 * reaches the app through the wallpapers.api system property, and the app's static singletons are
 * cleared, so no store, repository or ad carries over between tests. await pumps the main looper
 * so that posted UI work and delivered network results run while the test waits.
 */
package com.pridanor.wallpapers.sparkling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Base of the screen tests: a MockWebServer backend answering the bodies a test puts under a path
 * and query (others get 404), a fresh database, and a wait that runs the main looper.
 */
public abstract class Backend {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, MockResponse> routes = new HashMap<>();
    public final List<String> requests = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The dispatcher runs on the server's thread while requestCount reads on the test
                // thread, so both lock the list.
                synchronized (requests) {
                    requests.add(request.getPath());
                }
                // The key includes the query, so "/categories?page=0" and "/categories?page=1" are
                // separate routes.
                MockResponse response = routes.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set in @Before, ahead of any activity a test builds.
        System.setProperty("wallpapers.api", server.url("/").toString());
        data.AppDatabase.instance = null;
        data.LocalStore.instance = null;
        database.DatabaseManager.instance = null;
        data.WallpaperRepository.instance = null;
        utils.AdHolder.interstitialAd = null;
    }

    @After
    public void stopBackend() throws Exception {
        server.shutdown();
    }

    public void answer(String path, String json) {
        routes.put(path, new MockResponse().setBody(json));
    }

    /**
     * Builds a JSON array for ids from through to inclusive; isLast is true only on the final
     * element and only when last is set, so wallpapers(13, 14, true) marks 14 but not 13.
     */
    public static String wallpapers(int from, int to, boolean last) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"image\":\"http://localhost:1/full/").append(i)
                    .append(".png\",\"imageM\":\"http://localhost:1/m/").append(i).append(".png\",\"thumb\":\"http://localhost:1/t/").append(i)
                    .append(".png\",\"isLast\":").append(last && i == to).append("}");
        }
        return json.append("]").toString();
    }

    public int requestCount(String path) {
        synchronized (requests) {
            return (int) requests.stream().filter(path::equals).count();
        }
    }

    /** Makes the fragment's view anew in the activity and runs onViewCreated, as its host does when a view is made again. */
    public static View host(Fragment fragment, Activity activity) {
        fragment.host = activity;
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // Uses a null saved state, as for a first creation; the view is added to the box before
        // onViewCreated runs, and calling host twice gives the same fragment a second view.
        View view = fragment.onCreateView(LayoutInflater.from(activity), box, null);
        box.addView(view);
        fragment.onViewCreated(view, null);
        return view;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first runs anything already posted, so a condition met by queued work passes
            // without sleeping; the 10 ms sleep lets server and background threads progress
            // between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
