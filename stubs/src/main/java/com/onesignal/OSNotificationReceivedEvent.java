/*
 * Part of the push service stand-in (see OneSignal): a received push before it shows. complete shows
 * the notification it is given, with the extender the app set on it applied to the builder; a push
 * that is never completed is not shown. Tapping it opens NotificationOpenedActivity.
 */
package com.onesignal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import java.util.concurrent.atomic.AtomicInteger;

public class OSNotificationReceivedEvent {
    private static final String CHANNEL = "push";
    private static final AtomicInteger ids = new AtomicInteger();
    private final Context context;
    private final OSNotification notification;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public synchronized void complete(OSNotification shown) {
        if (shown == null) {
            return;
        }
        int id = ids.incrementAndGet();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Push notifications").build());
        Intent open = new Intent(context, NotificationOpenedActivity.class).putExtras(shown.payload);
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(shown.getTitle())
                .setContentText(shown.getBody())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (shown.extender != null) {
            builder = shown.extender.extend(builder);
        }
        manager.notify(id, builder.build());
    }
}
