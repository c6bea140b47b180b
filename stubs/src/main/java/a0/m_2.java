package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for AndroidX's NotificationCompat.Builder: the fields are set directly and a() hands
 * them on to the platform's Notification.Builder on the given channel.
 */
public class m_2 {
    private final Context context;
    private final String channelId;
    /** Title. */
    public CharSequence e;
    /** Text. */
    public CharSequence f;
    /** Content intent. */
    public PendingIntent g;
    /** Priority. */
    public int h;
    /** The notification being built: icon, when, flags and sound. */
    public final Notification m = new Notification();

    public m_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        m.when = System.currentTimeMillis();
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(m.icon)
                .setWhen(m.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h)
                .setAutoCancel((m.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(m.sound, m.audioAttributes)
                .build();
    }
}
