// Stand-in for the ads SDK's signal timing: a when collecting started, b when it finished
// (System.nanoTime, 0 until then).
package com.google.android.gms.internal.ads;

public final class rs0 {
    public long a;
    public long b;
}
