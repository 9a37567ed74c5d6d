// Stand-in for the consent SDK's local store: preferences is the SharedPreferences file "consent",
// whose int "consent_status" is 0 unknown, 1 not required, 2 required and refused, 3 given.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int status() {
        return preferences.getInt("consent_status", 0);
    }

    public boolean store(int status) {
        return preferences.edit().putInt("consent_status", status).commit();
    }
}
