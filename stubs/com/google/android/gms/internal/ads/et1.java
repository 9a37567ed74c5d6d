// Stand-in for the ads SDK's settable future, on the JDK's CompletableFuture.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class et1 extends CompletableFuture<Object> implements s6.a_2 {
    @Override
    public void d(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
