// Stand-in for the consent SDK's update task: runs the updater (z4.k1_2), then tells the success
// listener, or the failure listener when the status could not be stored, on the main thread.
package z4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class j1_2 implements Runnable {
    public final k1_2 updater;
    public final Activity activity;
    public final r6.d_2 params;
    public final UpdateSuccessListener successListener;
    public final UpdateFailureListener failureListener;

    public j1_2(k1_2 updater, Activity activity, r6.d_2 params, UpdateSuccessListener successListener,
            UpdateFailureListener failureListener) {
        this.updater = updater;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        final boolean stored = updater.update(params);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (stored) {
                successListener.onConsentInfoUpdated();
            } else {
                failureListener.onConsentInfoUpdateFailed("The consent status could not be stored");
            }
        });
    }
}
