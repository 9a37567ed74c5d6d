// Stand-in for the ads SDK's flag store. No flag service here: b holds the values that were set,
// and a flag that was not set reads as its default.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class fl {
    public final ConcurrentHashMap<hl, Object> b = new ConcurrentHashMap<>();

    public Object a(hl flag) {
        return b.getOrDefault(flag, flag.a);
    }
}
