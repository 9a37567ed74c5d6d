// Stand-in for AndroidX Core's NotificationCompat: its Builder keeps what the caller sets and build()
// makes the platform Notification with android.app.Notification.Builder; InboxStyle holds the lines.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Builder {
        /** Icon, ticker, defaults and flags are set on mNotification directly. */
        public Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public String mGroupKey;
        public int mVisibility;
        public int mPriority;
        public int mColor;
        private final Context context;
        private final String channelId;
        private boolean autoCancel;
        private Bitmap largeIcon;
        private Uri sound;
        private InboxStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            // Returns the text whole; NotificationCompat cuts text longer than 5120 characters.
            return text;
        }

        /**
         * These setters return void, not the builder as in NotificationCompat, so calls cannot be
         * chained.
         */
        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }

        public void setStyle(InboxStyle style) {
            this.style = style;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon).setTicker(mNotification.tickerText).setDefaults(mNotification.defaults)
                    .setContentTitle(mContentTitle).setContentText(mContentText).setContentIntent(mContentIntent).setGroup(mGroupKey)
                    .setVisibility(mVisibility).setPriority(mPriority).setColor(mColor).setAutoCancel(autoCancel)
                    .setLargeIcon(largeIcon).setSound(sound);
            if (style != null) {
                Notification.InboxStyle inbox = new Notification.InboxStyle();
                for (CharSequence line : style.mTexts) {
                    inbox.addLine(line);
                }
                builder.setStyle(inbox);
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    /** The lines style. */
    public static class InboxStyle {
        public final ArrayList<CharSequence> mTexts = new ArrayList<>();
    }
}
