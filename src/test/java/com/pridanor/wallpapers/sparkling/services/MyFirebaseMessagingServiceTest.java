/*
 * Starts MyFirebaseMessagingService with a messaging-event intent built from key/value pairs, as
 * the platform delivers a push. It then reads notification 389 from the shadow manager and fires
 * its content intent to see which activity it opens. A "rate" message opens the store app and sets
 * dontshowagain in "apprater", so a later rate message posts nothing. An "insta" message opens the
 * Instagram app, and a plain message opens MainActivity.
 */
package com.pridanor.wallpapers.sparkling.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** Delivers a message with the given extras as Android would and returns notification 389. */
    private Notification push(String... extras) {
        // Clears earlier notifications so a null from getNotification means this push posted none.
        manager.cancelAll();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are read as key, value pairs. An odd count would index past the end on the
        // last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // create() then one startCommand, which hands the intent to the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf(manager).getNotification(389);
    }

    /** Taps the notification and returns the activity intent it starts. */
    private Intent tap(Notification notification) throws Exception {
        // Sending the pending intent records the started activity on the application shadow.
        notification.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void messageNotifiesAndOpensMain() throws Exception {
        // the image url can't be read: the notification still goes out
        Notification n = push("title", "New walls", "body", "Fresh glitter", "image", "file:///none/x.png");
        assertEquals("sampledev_glitterWalls", n.getChannelId());
        assertEquals("New walls", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh glitter", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The body is also the first entry of the text-lines extra.
        assertEquals("Fresh glitter", n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)[0].toString());
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    @Test
    public void rateOpensStoreOnce() throws Exception {
        Intent store = tap(push("title", "Rate us", "rate", "com.example.walls"));
        assertEquals("market://details?id=com.example.walls", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(app.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        assertNull(push("title", "Rate us", "rate", "com.example.walls"));
    }

    @Test
    public void instaOpensInstagram() throws Exception {
        Intent page = tap(push("title", "Follow", "insta", "https://instagram.com/glitter"));
        assertEquals("https://instagram.com/glitter", page.getDataString());
        assertEquals("com.instagram.android", page.getPackage());
        // a data-only message has no notification part and still notifies
        assertEquals(page.getDataString(), tap(push("insta", "https://instagram.com/glitter")).getDataString());
    }
}
