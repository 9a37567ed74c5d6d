/*
 * Send button of MainActivity's rate dialog, which stores the opt-out flag before handing off to
 * RateHelper.
 */
package listeners;

import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

import utils.RateHelper;

/**
 * Action 0: opens the store page from the rate dialog and stops further prompts.
 */
public final class RateSendListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RateSendListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so dontshowagain is stored before the store page is
        // started.
        activity.appRaterPrefsEditor.putBoolean("dontshowagain", true).commit();
        activity.rateDialog.dismiss();
        RateHelper.rateApp(activity);
    }
}
