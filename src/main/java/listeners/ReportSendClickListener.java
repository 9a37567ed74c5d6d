/*
 * Builds a mailto intent from the report dialog's state and starts it with the activity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;

/**
 * Action 1: sends the report text and the chosen reason by email, as AboutUsActivity's contact
 * does, and closes the dialog.
 */
public final class ReportSendClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperActivity activity;

    public ReportSendClickListener(int action, SetWallpaperActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RadioGroup reasons = activity.reportDialog.findViewById(R.id.radio_group);
        // The send button is enabled only after ReportReasonChangeListener has seen a checked id,
        // so a radio button is expected to be found for the group's checked id.
        RadioButton reason = activity.reportDialog.findViewById(reasons.getCheckedRadioButtonId());
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI targets email apps; the recipient is supplied
        // through EXTRA_EMAIL instead of the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The body is reportText, then a newline, then "Reason : " followed by the checked
        // button's label.
        intent.putExtra(Intent.EXTRA_TEXT, activity.reportText + "\nReason : " + reason.getText());
        activity.startActivity(intent);
        // The dialog is closed only after the mail intent has been started.
        activity.reportDialog.dismiss();
    }
}
