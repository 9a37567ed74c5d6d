// Stand-in for the consent SDK's information updater. There is no consent server: an update keeps
// the stored "consent_status", and stores 1 (not required) when none is stored yet. Its executor
// runs each update task at once on the calling thread.
package com.google.android.ump;

import java.util.concurrent.Executor;

public final class ConsentUpdater {
    public final ConsentStore store;
    public final Executor executor = Runnable::run;

    public ConsentUpdater(ConsentStore store) {
        this.store = store;
    }

    // Returns false when the status could not be stored.
    public boolean update(ConsentRequestParameters params) {
        return store.preferences.contains("consent_status") || store.store(1);
    }
}
