// Stand-in for the consent SDK's information updater. There is no consent server: an update keeps
// the stored "consent_status", and stores 1 (not required) when none is stored yet. Its executor c
// runs each update task at once on the calling thread.
package z4;

import java.util.concurrent.Executor;

public final class k1_2 {
    public final ConsentStore a;
    public final Executor c = Runnable::run;

    public k1_2(ConsentStore store) {
        a = store;
    }

    // Returns false when the status could not be stored.
    public boolean update(r6.d_2 params) {
        return a.b.contains("consent_status") || a.store(1);
    }
}
