package com.pridanor.wallpapers.sparkling.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Overrides onMessageReceived and onNewToken with empty bodies, so this service does nothing for either call.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final void onNewToken(String token) {
    }
}
