/*
 * Gives every position of ListWallpActivity's grid a span of 1, so no item is ever stretched
 * across several columns.
 */
package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;

/**
 * Each wallpaper of ListWallpActivity's grid takes one of the three columns.
 */
public final class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListWallpActivity activity;

    public WallpaperSpanSizeLookup(ListWallpActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
