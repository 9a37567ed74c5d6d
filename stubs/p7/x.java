// Stand-in for Firebase Messaging's RemoteMessage, built from a delivered intent's extras: every
// extra is in the data map v(); the extras "title", "body" and "image" (url) make the notification w(),
// which is null when none of them is given (a data-only message).
package p7;

import android.os.Bundle;

import p.i_2;

public class x {
    private final i_2 data = new i_2();
    private a_2 notification;

    public x(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                data.put(key, value == null ? null : value.toString());
            }
        }
        if (data.containsKey("title") || data.containsKey("body") || data.containsKey("image")) {
            notification = new a_2();
            notification.a = data.get("title");
            notification.b = data.get("body");
            notification.c = data.get("image");
        }
    }

    public i_2 v() {
        return data;
    }

    public a_2 w() {
        return notification;
    }

    /** The notification part: a title, b body, c image url (each may be null). */
    public static class a_2 {
        public String a;
        public String b;
        public String c;
    }
}
