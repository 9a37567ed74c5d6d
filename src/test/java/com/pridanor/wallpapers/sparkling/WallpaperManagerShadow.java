/*
 * Stands in for Robolectric's own WallpaperManager shadow, in every run (robolectric.properties):
 * Robolectric 4.18.1's shadow names an API 36 class (android.app.wallpaper.WallpaperDescription),
 * so under sdk 35 setting a wallpaper ends in NoClassDefFoundError. This one keeps the bitmap set.
 */
package com.pridanor.wallpapers.sparkling;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * Static so a test can read the bitmap set last; nothing here clears it, so it can still hold
     * a value from an earlier test.
     */
    public static Bitmap set;

    /**
     * Only this four-argument setBitmap is replaced; returning 1, a nonzero id, reports success to
     * the caller.
     */
    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect hint, boolean backup, int which) {
        set = bitmap;
        return 1;
    }
}
