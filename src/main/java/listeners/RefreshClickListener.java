/*
 * Retry handler for ListWallpActivity's failure view.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;

import api.ApiClient;

/**
 * Action 0: ListWallpActivity's refresh button asks for the current page again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final int action;
    public final ListWallpActivity activity;

    public RefreshClickListener(int action, ListWallpActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Child 0 is shown while the request runs; WallpapersCallback moves the flipper on.
        activity.viewFlipper.setDisplayedChild(0);
        // url and page are used as they are and page is not advanced, so the same page is asked
        // for again.
        ApiClient.getApiService().getWallpapers(activity.url, activity.page).enqueue(new WallpapersCallback(activity));
    }
}
