/*
 * Sends the user to this app's store listing.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pridanor.wallpapers.sparkling.R;

public final class RateHelper {
    /**
     * Opens this app's page in the store app, or the store_url web page when no store app answers.
     */
    public static void rateApp(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            // Restricting the intent to the store app's package makes startActivity throw
            // ActivityNotFoundException when that app is missing.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback appends the package name directly to store_url, so that string must end
            // exactly where the package id belongs.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.store_url) + activity.getPackageName())));
        }
    }
}
