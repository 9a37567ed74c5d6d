/*
 * Cancel button of SetWallpaperActivity.reportDialog; it sends nothing and leaves reportText
 * unchanged.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Action 1: closes the report dialog.
 */
public final class ReportCancelClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperActivity activity;

    public ReportCancelClickListener(int action, SetWallpaperActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is read from the activity when the click happens.
        activity.reportDialog.dismiss();
    }
}
