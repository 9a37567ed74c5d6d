/*
 * Exposes a single Util through the shared instance field.
 */
package core;

import android.content.Context;

public final class Services {
    public static final Services instance = new Services();

    public final Util util = new Util();

    public static final class Util {
        /** The text of the app's string resource named name, or name itself where there is none. */
        public String resolve(Context context, String name) {
            // getIdentifier returns 0 when no string resource has that name, so a name such as
            // missing_label comes back unchanged.
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? name : context.getString(id);
        }
    }
}
