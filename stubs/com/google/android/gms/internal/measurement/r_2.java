// Stand-in for the measurement SDK's name value: s is the name, which is also its text.
package com.google.android.gms.internal.measurement;

public final class r_2 extends n {
    public final String s;

    public r_2(String s) {
        this.s = s;
    }

    @Override
    public String f() {
        return s;
    }
}
