// Stand-in for the consent SDK's update task: runs the updater, then tells the success
// listener, or the failure listener when the status could not be stored, on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentUpdater updater;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final UpdateSuccessListener successListener;
    public final UpdateFailureListener failureListener;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, ConsentRequestParameters params, UpdateSuccessListener successListener,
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
