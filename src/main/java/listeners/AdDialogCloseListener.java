/*
 * Click handler bound to a SetWallpaperActivity that only dismisses its adDialog, leaving
 * adRewarded and adShown as they are.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Close button of the unlock dialog: dismisses it without watching, so nothing is done.
 */
public final class AdDialogCloseListener implements View.OnClickListener {
    public final SetWallpaperActivity activity;

    public AdDialogCloseListener(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // adDialog is read when the click happens, so whichever dialog the activity holds at that
        // moment is closed.
        activity.adDialog.dismiss();
    }
}
