/*
 * Names the package used for resource lookup, which is always the context's own package name.
 */
package internal;

import android.content.Context;

public final class ResourcePackages {
    private ResourcePackages() {
    }

    /** The package the context's own resources are looked up under. */
    public static String getResourcePackageName(Context context) {
        return context.getPackageName();
    }
}
