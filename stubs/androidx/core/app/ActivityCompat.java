// Stand-in for AndroidX Core's ActivityCompat: asks for permissions; the answer reaches the activity's onRequestPermissionsResult.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
