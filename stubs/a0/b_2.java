// Stand-in for AndroidX Core's ActivityCompat: asks for permissions; the answer reaches the activity's onRequestPermissionsResult.
package a0;

import android.app.Activity;

public class b_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
