// Stand-in for the ads SDK's generated-message builder: t is the message being built, g() hands it
// out, and i() copies it before a change once it has been handed out.
package com.google.android.gms.internal.ads;

import java.util.function.UnaryOperator;

public class n72 {
    public Object t;
    private final UnaryOperator<Object> copy;
    private boolean built;

    public n72(Object t, UnaryOperator<Object> copy) {
        this.t = t;
        this.copy = copy;
    }

    public final void i() {
        if (built) {
            t = copy.apply(t);
            built = false;
        }
    }

    public final Object g() {
        built = true;
        return t;
    }
}
