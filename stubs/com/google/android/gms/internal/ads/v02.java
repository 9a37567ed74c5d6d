// Stand-in for the ads SDK's copy of Tink's parameters serialization: b is the key template.
package com.google.android.gms.internal.ads;

public final class v02 {
    public final o42 b;

    private v02(o42 b) {
        this.b = b;
    }

    public static v02 a(o42 template) {
        return new v02(template);
    }
}
