// Stand-in for the ads SDK's listener lambda; action 2 (the one l11 uses) marks the signal done.
package com.google.android.gms.internal.ads;

public final class y40 implements Runnable {
    public final int a;
    public final Object b;

    public y40(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a == 2) {
            ((rs0) b).b = System.nanoTime();
        }
    }
}
