// Stand-in for AndroidX Core's ContextCompat: the permission check, and (c_2) a colour resource.
package b0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final class c_2 {
        /** The colour of a colour resource. */
        public static int a(Context context, int colorRes) {
            return context.getColor(colorRes);
        }
    }
}
