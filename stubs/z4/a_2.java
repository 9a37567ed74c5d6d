// Stand-in for the consent SDK's component holder: a(context) gives the application's one holder,
// b() its consent information (z4.g1_2).
package z4;

import android.content.Context;

public final class a_2 {
    private static a_2 instance;

    public final Context context;
    public final g1_2 consentInformation;

    private a_2(Context context) {
        this.context = context;
        consentInformation = new g1_2(context);
    }

    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new a_2(app);
        }
        return instance;
    }

    public g1_2 b() {
        return consentInformation;
    }
}
