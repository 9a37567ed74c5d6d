/*
 * Completes each page request started by WallpapersScrollListener or RefreshClickListener. On
 * success the page is appended to activity.wallpapers, isLoaded is updated from the page's last
 * item, and the single WallpaperAdapter is created or refreshed. Both success and failure end in
 * done, which hides the progress bar and clears isRefreshing so the scroll listener can ask again.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import java.util.List;

import adapters.WallpaperAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives each page of ListWallpActivity's feed. A failed first page shows the refresh view; a
 * failed later page is asked again on the next scroll.
 */
public final class WallpapersCallback implements Callback<List<Wallpaper>> {
    public final ListWallpActivity activity;

    public WallpapersCallback(ListWallpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<Wallpaper>> call, Throwable t) {
        failed();
    }

    @Override
    public void onResponse(Call<List<Wallpaper>> call, Response<List<Wallpaper>> response) {
        // A non-2xx response, or one with no body, is handled the same way as a network failure.
        if (!response.isSuccessful() || response.body() == null) {
            failed();
            return;
        }
        List<Wallpaper> page = response.body();
        activity.wallpapers.addAll(page);
        // An empty page leaves isLoaded unchanged; otherwise the last item's getIsLast decides
        // whether paging stops.
        if (!page.isEmpty()) {
            activity.isLoaded = page.get(page.size() - 1).getIsLast();
        }
        // Child 3 is shown only when the whole accumulated list is empty, not merely when the
        // latest page is empty.
        if (activity.wallpapers.isEmpty()) {
            ((android.widget.TextView) activity.findViewById(R.id.title_page_no_items)).setText(R.string.title_Favorite);
            activity.viewFlipper.setDisplayedChild(3);
        } else {
            if (activity.wallpaperAdapter == null) {
                // The adapter is built on the activity's own list, so later addAll calls only need
                // notifyDataSetChanged.
                activity.wallpaperAdapter = new WallpaperAdapter(activity.title, activity.wallpapers, activity);
                activity.recyclerView.setAdapter(activity.wallpaperAdapter);
            } else {
                activity.wallpaperAdapter.notifyDataSetChanged();
            }
            activity.viewFlipper.setDisplayedChild(1);
        }
        done();
    }

    private void failed() {
        if (activity.page == ListWallpActivity.INITIAL_PAGE) {
            activity.viewFlipper.setDisplayedChild(2);
        } else {
            // Lowering page undoes the increment made in loadMoreItems, so the next scroll asks
            // for the same page again.
            activity.page--;
        }
        done();
    }

    private void done() {
        activity.progressBar.setVisibility(View.GONE);
        activity.isRefreshing = false;
    }
}
