// Stand-in for the measurement SDK's object value: a holds its own members by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class j_2 extends n {
    public final HashMap<String, n> a = new HashMap<>();

    /** Whether the object has its own member name. */
    public boolean a0(String name) {
        return a.containsKey(name);
    }

    /** The own member name, or null. */
    public n f0(String name) {
        return a.get(name);
    }

    @Override
    public String f() {
        return "[object Object]";
    }
}
