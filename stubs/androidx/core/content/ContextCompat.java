// Stand-in for AndroidX Core's ContextCompat: the permission check, and a colour resource.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
