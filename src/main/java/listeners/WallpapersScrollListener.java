/*
 * Links PaginationScrollListener's hooks to ListWallpActivity's paging fields.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;

import api.ApiClient;

/**
 * Pages through ListWallpActivity's feed: isRefreshing while a page loads, isLoaded once the last
 * page has arrived.
 */
public final class WallpapersScrollListener extends PaginationScrollListener {
    public final ListWallpActivity activity;

    public WallpapersScrollListener(ListWallpActivity activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return activity.isRefreshing;
    }

    @Override
    public boolean isLastPage() {
        return activity.isLoaded;
    }

    @Override
    public void loadMoreItems() {
        // isRefreshing is set before the request so further scroll events do not start a second
        // one; WallpapersCallback clears it.
        activity.isRefreshing = true;
        // page is raised before the call, e.g. from 3 to 4; a failed fetch of a later page lowers
        // it back.
        activity.page++;
        activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getWallpapers(activity.url, activity.page).enqueue(new WallpapersCallback(activity));
    }
}
