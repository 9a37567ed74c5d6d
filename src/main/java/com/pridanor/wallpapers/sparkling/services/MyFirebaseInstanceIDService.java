package com.pridanor.wallpapers.sparkling.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import p7.x;

/**
 * Overrides d and e with empty bodies, so this service does nothing for either call.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void d(x remoteMessage) {
    }

    @Override
    public final void e() {
    }
}
