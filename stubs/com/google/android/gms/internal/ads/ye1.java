// Stand-in for the ads SDK's request component: s.a is the signal data a collector needs.
package com.google.android.gms.internal.ads;

public class ye1 {
    public a_2 s;

    public static final class a_2 {
        public Object a;
    }
}
