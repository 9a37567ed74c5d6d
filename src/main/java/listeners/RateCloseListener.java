/*
 * Dismisses MainActivity.rateDialog whatever action holds; unlike the send button, it writes no
 * preference.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * Action 0: closes MainActivity's rate dialog.
 */
public final class RateCloseListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RateCloseListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateDialog.dismiss();
    }
}
