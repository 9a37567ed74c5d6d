// Stand-in for the support library's notification builder: keeps what the caller sets and a()
// builds the platform Notification with android.app.Notification.Builder.
package app.security.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class t_2 {
    /** Icon, ticker, defaults and flags are set on t directly. */
    public Notification t = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String m;
    /** Visibility. */
    public int q;
    public int j;
    public int p;
    private final Context context;
    private final String channel;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private Uri sound;
    private u_2 style;

    public t_2(Context context, String channel) {
        this.context = context;
        this.channel = channel;
    }

    public static CharSequence b(CharSequence text) {
        return text;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void d(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void e(Uri sound) {
        this.sound = sound;
    }

    public void f(u_2 style) {
        this.style = style;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channel)
                .setSmallIcon(t.icon).setTicker(t.tickerText).setDefaults(t.defaults)
                .setContentTitle(e).setContentText(f).setContentIntent(g).setGroup(m)
                .setVisibility(q).setPriority(j).setColor(p).setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon).setSound(sound);
        if (style != null) {
            Notification.InboxStyle inbox = new Notification.InboxStyle();
            for (CharSequence line : style.b) {
                inbox.addLine(line);
            }
            builder.setStyle(inbox);
        }
        Notification notification = builder.build();
        notification.flags |= t.flags;
        return notification;
    }
}
