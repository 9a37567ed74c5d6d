/*
 * Keeps the rate dialog's send button in step with the rating bar; every change, whether made by
 * the user or by code, sets its state again.
 */
package listeners;

import android.view.View;
import android.widget.RatingBar;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

/**
 * A rating above zero enables the rate dialog's send button; none dims it again.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final View sendButton;

    public RatingChangeListener(MainActivity activity, View sendButton) {
        this.activity = activity;
        this.sendButton = sendButton;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 0 disables the button and dims it to 0.2 alpha; any positive rating, e.g.
        // 0.5, enables it at full opacity.
        sendButton.setEnabled(rating > 0);
        sendButton.setAlpha(rating > 0 ? 1f : 0.2f);
    }
}
