// Stand-in for the ads SDK's listenable future: d() runs a listener on an executor once done.
package s6;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void d(Runnable listener, Executor executor);
}
