// Stand-in for the consent SDK's consent information: the store, the updater, the lock guarding
// updateRequested, the last request's parameters. getPrivacyOptionsRequirementStatus() is 3 (the
// form is needed) once consent was asked, that is a stored status of 2 or 3, else 1. showPrivacyOptionsForm is a plain dialog that stores 3 (consent) or 2 (refused).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class ConsentInformation {
    public final ConsentStore store;
    public final ConsentUpdater updater;
    public final Object lock = new Object();
    public boolean updateRequested;
    public ConsentRequestParameters requestParameters;

    public ConsentInformation(Context context) {
        store = new ConsentStore(context);
        updater = new ConsentUpdater(store);
    }

    public int getPrivacyOptionsRequirementStatus() {
        int status = store.status();
        return status == 2 || status == 3 ? 3 : 1;
    }

    /**
     * Unlike the SDK's form, which reports its dismissal to a listener, this dialog tells no
     * caller when or how it closes.
     */
    public void showPrivacyOptionsForm(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("Allow this app's ads to use your data?")
                .setPositiveButton("Consent", (dialog, which) -> store.store(3))
                .setNegativeButton("Do not consent", (dialog, which) -> store.store(2))
                .create().show();
    }
}
