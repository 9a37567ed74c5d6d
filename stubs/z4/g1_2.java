// Stand-in for the consent SDK's consent information: the store a (z4.ConsentStore), the updater b,
// the lock d guarding f (an update was requested), the last request's params h. a() is the privacy
// options status: 3 (the form is needed) once consent was asked, that is a stored status of 2 or 3,
// else 1. showPrivacyOptionsForm is a plain dialog that stores 3 (consent) or 2 (refused).
package z4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class g1_2 {
    public final ConsentStore a;
    public final k1_2 b;
    public final Object d = new Object();
    public boolean f;
    public r6.d_2 h;

    public g1_2(Context context) {
        a = new ConsentStore(context);
        b = new k1_2(a);
    }

    public int a() {
        int status = a.status();
        return status == 2 || status == 3 ? 3 : 1;
    }

    public void showPrivacyOptionsForm(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("Allow this app's ads to use your data?")
                .setPositiveButton("Consent", (dialog, which) -> a.store(3))
                .setNegativeButton("Do not consent", (dialog, which) -> a.store(2))
                .create().show();
    }
}
