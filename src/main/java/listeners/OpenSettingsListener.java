/*
 * Dialog button handler for SetWallpaperActivity that starts the system's app details settings
 * screen.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Opens the app's settings page, where the refused storage permission can be granted.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SetWallpaperActivity activity;

    public OpenSettingsListener(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package URI built from getPackageName makes the settings screen open on this app's
        // own entry instead of the general app list.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
