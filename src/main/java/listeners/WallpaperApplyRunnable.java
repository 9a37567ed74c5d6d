/*
 * Runnable built by SetWallpaperActivity.BitmapLoadTask that applies a bitmap through
 * WallpaperManager and then shows a snackbar on rootLayout. The activity is read from the task
 * when the runnable runs, not when it is built.
 */
package listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.google.android.material.snackbar.Snackbar;
import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

import java.io.IOException;

/**
 * Action 0: makes the loaded bitmap the device wallpaper and says so. A failure is thrown on to
 * the task, which then reports it.
 */
public final class WallpaperApplyRunnable implements Runnable {
    public final SetWallpaperActivity.BitmapLoadTask task;
    public final int action;
    public final Bitmap bitmap;

    public WallpaperApplyRunnable(SetWallpaperActivity.BitmapLoadTask task, int action, Bitmap bitmap) {
        this.task = task;
        this.action = action;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        SetWallpaperActivity activity = task.activity;
        try {
            // setBitmap can throw IOException, which Runnable.run cannot declare, so the exception
            // is wrapped in a RuntimeException.
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // This line is reached only after setBitmap returns, so the message is never shown after a
        // failure.
        Snackbar.make(activity.findViewById(R.id.rootLayout), activity.getString(R.string.wallpaper_set)).show();
    }
}
