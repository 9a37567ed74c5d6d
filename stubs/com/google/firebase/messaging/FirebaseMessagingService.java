// Stand-in for Firebase Messaging's FirebaseMessagingService. Push delivery is not rebuilt: this is a
// plain Service, and an intent delivered to it becomes a message (its extras, see RemoteMessage) handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Runs on the main thread here; Firebase calls onMessageReceived on a background
            // thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new token was issued; no token service here, so nothing calls it. */
    public void onNewToken(String token) {
    }
}
