// Stand-in for the ads SDK's sender built for a resolved address a. There is no ad server here:
// i() keeps each text it is given in b.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class y30 {
    public final String a;
    public final ArrayList<String> b = new ArrayList<>();

    public y30(String a) {
        this.a = a;
    }

    public void i(String text) {
        b.add(text);
    }
}
