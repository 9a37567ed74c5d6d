// Stand-in for Firebase Messaging's RemoteMessage, built from a delivered intent's extras: every
// extra is in the data map getData(); the extras "title", "body" and "image" (url) make the
// notification getNotification(), which is null when none of them is given (a data-only message).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                data.put(key, value == null ? null : value.toString());
            }
        }
        // Unlike Firebase, whose getData() holds only the data payload, these title, body and
        // image keys stay in the data map too.
        if (data.containsKey("title") || data.containsKey("body") || data.containsKey("image")) {
            notification = new Notification();
            notification.title = data.get("title");
            notification.body = data.get("body");
            notification.imageUrl = data.get("image");
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part (each may be null). */
    public static class Notification {
        public String title;
        public String body;
        public String imageUrl;
    }
}
