// Stand-in for the ads SDK's parcelled value that o00 reads: a string (field 2) and an int (field 3).
package com.google.android.gms.internal.ads;

public final class n00 {
    public final String a;
    public final int b;

    public n00(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
