package com.pridanor.wallpapers.sparkling.services;

import app.security.util.t_2;
import app.security.util.u_2;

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

import b0.a_2;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import p.i_2;

import p7.x;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public t_2 notificationBuilder;
    public NotificationManager notificationManager;

    public final void sendNotification(x remoteMessage) {
        // Looked up once and kept in the field for later messages.
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        NotificationManager mNotifyManager;
        // Channels exist only from API 26. The channel is created on every message, and its id
        // must equal the one given to mBuilder below.
        if (Build.VERSION.SDK_INT >= 26) {
            mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "sampledev_glitterWalls";

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Glitter Wallpapers Sparkling");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        Uri notificationTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        u_2 bigPicStyle = new u_2();
        // The style gets text only when w().b is present. w() is null for a data-only message, which
        // leaves title, text and image unset.
        if (remoteMessage.w() != null && remoteMessage.w().b != null) {
            bigPicStyle.b.add(t_2.b(remoteMessage.w().b));
        }

        t_2 mBuilder = new t_2(this, "sampledev_glitterWalls");
        mBuilder.t.icon = R.drawable.ic_app;
        mBuilder.e = t_2.b(remoteMessage.w() != null ? remoteMessage.w().a : null);
        mBuilder.f = t_2.b(remoteMessage.w() != null ? remoteMessage.w().b : null);
        mBuilder.t.tickerText = t_2.b("Glitter Wallpapers Sparkling");

        Intent intent;
        // "rate" is checked before "insta". A message with neither opens MainActivity.
        if (((i_2) remoteMessage.v()).containsKey("rate")) {
            // Rate app
            intent = new Intent(Intent.ACTION_VIEW);
            // The "rate" value is appended as the package id. setPackage limits the intent to the
            // Play Store app.
            intent.setData(Uri.parse("market://details?id=" + (String) ((i_2) remoteMessage.v()).getOrDefault("rate", null)));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (((i_2) remoteMessage.v()).containsKey("insta")) {
            // View insta page
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) ((i_2) remoteMessage.v()).getOrDefault("insta", null)));
            intent.setPackage("com.instagram.android");
        } else {
            // Open main activity
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Every notification from this service uses request code 0.
        mBuilder.g = PendingIntent.getActivity(this, 0, intent, 0);


        mBuilder.c(true);
        mBuilder.e(notificationTone);
        String GROUP_KEY_STORY = "com.pridanor.wallpapers.sparkling.sampledev_glitterWalls";
        mBuilder.m = GROUP_KEY_STORY;
        mBuilder.q = 1;
        mBuilder.f(bigPicStyle);
        mBuilder.t.defaults = -1;
        mBuilder.t.flags = mBuilder.t.flags | 1;
        mBuilder.j = 4;
        mBuilder.p = a_2.c_2.a(this, R.color.color_accent);
        this.notificationBuilder = mBuilder;

        // The image is loaded from its web address only when w().c is set. If loading throws
        // IOException, it is logged and the notification is posted without it.
        Uri imageUri = remoteMessage.w() != null && remoteMessage.w().c != null ? Uri.parse(remoteMessage.w().c) : null;
        Bitmap image = null;
        if (imageUri != null) {
            try (InputStream imageStream = new URL(remoteMessage.w().c).openStream()) {
                image = BitmapFactory.decodeStream(imageStream);
                this.notificationBuilder.d(image);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A fixed id of 389 means each new notification replaces the one still showing instead of
        // stacking.
        this.notificationManager.notify(389, this.notificationBuilder.a());
    }

    @Override
    public final void d(x remoteMessage) {
        // The first "rate" message sets dontshowagain in "apprater" and is shown. Once the flag is
        // set, later "rate" messages return without any notification.
        if (((i_2) remoteMessage.v()).containsKey("rate")) {
            SharedPreferences prefs = getSharedPreferences("apprater", 0);
            if (!prefs.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit writes synchronously, so the flag is stored before the notification
                    // is built.
                    editor.commit();
                }
            } else {
                return;
            }
        }

        sendNotification(remoteMessage);
    }
}
