/*
 * Answers two calls over a request and its component: b is true only when the component's s and
 * s.a are both non-null, and a runs an hx0 task on executor d and returns the future that gu1.x
 * builds around it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class l11 implements b11 {
    public final vd0 a;
    public final r01 h;
    public final er f;
    public final z30 e;
    public final Executor d;
    public final lf1 c;
    public final ns0 b;
    public final boolean g;

    public l11(vd0 adSignalsHelper, Context context, Executor executor,
               ns0 signalStore, lf1 requestConfig, z30 clock, er timeoutPolicy, r01 signalListener) {
        this.a = adSignalsHelper;
        this.d = executor;
        this.b = signalStore;
        this.c = requestConfig;
        this.e = clock;
        this.f = timeoutPolicy;
        // Read once at construction, so later changes to this setting don't reach this instance.
        this.g = (Boolean) r3.r_2.d.c.a(hl.O7);
        this.h = signalListener;
    }

    @Override
    public final boolean b(hf1 adRequest, ye1 requestComponent) {
        return requestComponent.s != null && requestComponent.s.a != null;
    }

    @Override
    public final s6.a_2 a(hf1 adRequest, ye1 requestComponent) {
        rs0 signal = new rs0();
        et1 future = gu1.x(gu1.u(null), new hx0(this, requestComponent, adRequest, signal, 1), this.d);
        // The y40 listener gets the same rs0 that the hx0 task holds, and it also runs on executor
        // d.
        future.d(new y40(2, signal), this.d);
        return future;
    }
}
