/*
 * Keeps the report dialog's send button in step with its radio group.
 */
package listeners;

import android.widget.Button;
import android.widget.RadioGroup;

import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Choosing a reason in the report dialog enables its send button.
 */
public final class ReportReasonChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SetWallpaperActivity activity;
    public final Button sendButton;

    public ReportReasonChangeListener(SetWallpaperActivity activity, Button sendButton) {
        this.activity = activity;
        this.sendButton = sendButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is -1 when the group is cleared, which disables the button again; any real
        // button id enables it.
        sendButton.setEnabled(checkedId != -1);
    }
}
