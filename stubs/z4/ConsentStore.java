// Stand-in for the consent SDK's local store: b is the SharedPreferences file "consent", whose int
// "consent_status" is 0 unknown, 1 not required, 2 required and refused, 3 given.
package z4;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences b;

    public ConsentStore(Context context) {
        b = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int status() {
        return b.getInt("consent_status", 0);
    }

    public boolean store(int status) {
        return b.edit().putInt("consent_status", status).commit();
    }
}
