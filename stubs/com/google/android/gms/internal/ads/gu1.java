// Stand-in for the ads SDK's future helpers: u() a done future, x() a future of fn applied on
// executor to another future's value.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class gu1 {
    public static et1 u(Object value) {
        et1 future = new et1();
        future.complete(value);
        return future;
    }

    public static et1 x(s6.a_2 input, Function<Object, Object> fn, Executor executor) {
        et1 out = new et1();
        input.d(() -> {
            try {
                out.complete(fn.apply(input.get()));
            } catch (ExecutionException e) {
                out.completeExceptionally(e.getCause());
            } catch (Throwable t) {
                out.completeExceptionally(t);
            }
        }, executor);
        return out;
    }
}
