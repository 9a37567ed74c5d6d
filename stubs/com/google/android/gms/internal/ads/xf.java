// Stand-in for the ads SDK's counter, started at the value given.
package com.google.android.gms.internal.ads;

public final class xf {
    public int a;

    public xf(int a) {
        this.a = a;
    }
}
