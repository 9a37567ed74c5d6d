// Stand-in for the ads SDK's signal collection step (l11's lambda): it marks the start on the
// signal and hands back the request component's signal data.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class hx0 implements Function<Object, Object> {
    public final l11 a;
    public final ye1 b;
    public final hf1 c;
    public final rs0 d;

    public hx0(l11 a, ye1 b, hf1 c, rs0 d, int action) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object apply(Object ignored) {
        d.a = System.nanoTime();
        return b.s.a;
    }
}
