// Stand-in for the measurement SDK's function value: a() calls it with its arguments.
package com.google.android.gms.internal.measurement;

import core.Evaluator;

import java.util.List;

public abstract class h_2 extends n {
    public abstract n a(Evaluator evaluator, List<n> arguments);

    @Override
    public String f() {
        return "function";
    }
}
