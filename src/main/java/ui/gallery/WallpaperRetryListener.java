/*
 * On click, shows the flipper's first child and asks again for the fragment's current page through
 * WallpaperLoadCallback, which replaces the loaded wallpapers on success.
 */
package ui.gallery;

import android.view.View;

import api.ApiClient;

public final class WallpaperRetryListener implements View.OnClickListener {
    public final WallpaperFragment fragment;

    public WallpaperRetryListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.viewFlipper.setDisplayedChild(0);
        ApiClient.getApi().getWallpapers(fragment.pageNumber).enqueue(new WallpaperLoadCallback(fragment));
    }
}
