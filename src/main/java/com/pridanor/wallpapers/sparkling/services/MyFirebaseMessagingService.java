/*
 * Turns incoming push messages into status-bar notifications. onMessageReceived lets a message
 * with a rate key through only once, using the dontshowagain flag in the apprater preferences, and
 * passes every other message to sendNotification. sendNotification creates a high-importance
 * channel on Android O and later, builds the notification from the message's title, body and
 * optional image, picks the tap target from the data keys, and posts it. The manager is fetched
 * lazily and kept in a field, and the last builder is kept in notificationBuilder.
 */
package com.pridanor.wallpapers.sparkling.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Replaced by a new builder on each sendNotification call.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Null until the first send, then reused.
     */
    public NotificationManager notificationManager;

    public final void sendNotification(RemoteMessage remoteMessage) {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        NotificationManager mNotifyManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Must match the id passed to the builder below, or the notification is not tied to
            // this channel.
            String NOTIFICATION_CHANNEL_ID = "sampledev_glitterWalls";

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Glitter Wallpapers Sparkling");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(true);
            // Alternating off and on durations in milliseconds, starting with a 100 ms pause.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // Creating a channel that already exists does not fail, so this can run on every
            // message.
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        Uri notificationTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // The style gets text only when the body is present. getNotification() is null for a
        // data-only message, which leaves title, text and image unset.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().body != null) {
            inboxStyle.mTexts.add(NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.getNotification().body));
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "sampledev_glitterWalls");
        mBuilder.mNotification.icon = R.drawable.ic_app;
        // Title and text are null when the message carries no notification payload.
        mBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.getNotification() != null ? remoteMessage.getNotification().title : null);
        mBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.getNotification() != null ? remoteMessage.getNotification().body : null);
        mBuilder.mNotification.tickerText = NotificationCompat.Builder.limitCharSequenceLength("Glitter Wallpapers Sparkling");

        Intent intent;
        // Keys are tried in the order rate, insta, then main screen, so a message with both rate
        // and insta opens the store page.
        if (remoteMessage.getData().containsKey("rate")) {
            // Rate app
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + remoteMessage.getData().get("rate")));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (remoteMessage.getData().containsKey("insta")) {
            // View insta page
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.getData().get("insta")));
            intent.setPackage("com.instagram.android");
        } else {
            // Open main activity
            intent = new Intent(this, MainActivity.class);
            // Activities above an existing MainActivity in the task are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        mBuilder.mContentIntent = PendingIntent.getActivity(this, 0, intent, 0);


        mBuilder.setAutoCancel(true);
        mBuilder.setSound(notificationTone);
        String GROUP_KEY_STORY = "com.pridanor.wallpapers.sparkling.sampledev_glitterWalls";
        mBuilder.mGroupKey = GROUP_KEY_STORY;
        mBuilder.mVisibility = Notification.VISIBILITY_PUBLIC;
        mBuilder.setStyle(inboxStyle);
        mBuilder.mNotification.defaults = Notification.DEFAULT_ALL;
        // The OR keeps the flags already set and adds FLAG_SHOW_LIGHTS.
        mBuilder.mNotification.flags = mBuilder.mNotification.flags | Notification.FLAG_SHOW_LIGHTS;
        mBuilder.mPriority = 4;
        mBuilder.mColor = ContextCompat.getColor(this, R.color.color_accent);
        this.notificationBuilder = mBuilder;

        // The image is loaded from its web address only when the image url is set. If loading
        // throws IOException, it is logged and the notification is posted without it.
        Uri imageUri = remoteMessage.getNotification() != null && remoteMessage.getNotification().imageUrl != null ? Uri.parse(remoteMessage.getNotification().imageUrl) : null;
        Bitmap image = null;
        if (imageUri != null) {
            try (InputStream imageStream = new URL(remoteMessage.getNotification().imageUrl).openStream()) {
                // decodeStream yields null for data it can't decode, and that null is then set as
                // the large icon.
                image = BitmapFactory.decodeStream(imageStream);
                this.notificationBuilder.setLargeIcon(image);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Every post uses id 389, so a new message replaces the previous notification instead of
        // adding one.
        this.notificationManager.notify(389, this.notificationBuilder.build());
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Only rate messages are filtered; all others always go on to sendNotification.
        if (remoteMessage.getData().containsKey("rate")) {
            SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
            if (!prefs.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit writes synchronously, so the flag is saved before the notification is
                    // built.
                    editor.commit();
                }
            } else {
                // dontshowagain was already set by an earlier rate message, so this one is dropped
                // without a notification.
                return;
            }
        }

        sendNotification(remoteMessage);
    }
}
