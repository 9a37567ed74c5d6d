/*
 * Resolves the source once at construction, wraps the result in a y30, and passes the stored text
 * to that y30's i method each time run is called.
 */
package app.store;

import android.content.Context;

import com.google.android.gms.internal.ads.y30;

import core.Services;

public final class ActionRunner extends BaseTask {
    public final y30 multiPartEntity;
    public final String text;

    public ActionRunner(Context context, String source, String text) {
        super();
        String resolved = Services.instance.util.resolve(context, source);
        this.multiPartEntity = new y30(resolved);
        this.text = text;
    }

    @Override
    public final void run() {
        this.multiPartEntity.i(this.text);
    }
}
