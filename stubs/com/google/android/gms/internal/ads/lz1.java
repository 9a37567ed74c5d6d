// Stand-in for the ads SDK's map from proto enum values to key-object enums; a() maps one value.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class lz1 {
    private final HashMap<Object, Object> map = new HashMap<>();

    /** pairs: a proto value, then what it maps to, and so on. */
    public lz1(Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
    }

    public Object a(Object value) throws GeneralSecurityException {
        Object mapped = map.get(value);
        if (mapped == null) {
            throw new GeneralSecurityException("Unable to convert " + value);
        }
        return mapped;
    }
}
