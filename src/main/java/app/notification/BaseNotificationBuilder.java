package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;

/**
 * Common part of the app's notifications: the channel (created on first build), the builder with
 * its visibility and tap intent, and loading of a remote image for the large icon.
 */
public abstract class BaseNotificationBuilder {
    private final String notificationChannelID;
    private final String channelName;
    private final int importance;
    private final int visibility;
    private PendingIntent pendingIntent;

    public BaseNotificationBuilder(String notificationChannelID, String channelName, int importance, int visibility) {
        this.notificationChannelID = notificationChannelID;
        this.channelName = channelName;
        this.importance = importance;
        this.visibility = visibility;
    }

    /**
     * Bits of mask leave arguments at their defaults: 4 the importance, 8 the visibility.
     */
    public BaseNotificationBuilder(String notificationChannelID, String channelName, int importance, int visibility, int mask, Object unused) {
        this(notificationChannelID, channelName,
                (mask & 4) != 0 ? NotificationManager.IMPORTANCE_DEFAULT : importance,
                (mask & 8) != 0 ? NotificationCompat.VISIBILITY_PUBLIC : visibility);
    }

    public BaseNotificationBuilder(String notificationChannelID, String channelName) {
        this(notificationChannelID, channelName, 0, 0, 12, null);
    }

    public final String getNotificationChannelID() {
        return this.notificationChannelID;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public final void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Makes sure the channel exists and returns a builder on it, with the tap intent if one is set.
     */
    public NotificationCompat.Builder createBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(this.notificationChannelID, this.channelName, this.importance));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, this.notificationChannelID)
                .setVisibility(this.visibility)
                .setAutoCancel(true);
        if (this.pendingIntent != null) {
            builder.setContentIntent(this.pendingIntent);
        }
        return builder;
    }

    public Notification createNotification(Context context, NotificationCompat.Builder builder) {
        return build2(context, builder);
    }

    protected Notification build2(Context context, NotificationCompat.Builder builder) {
        return builder.build();
    }

    /**
     * Downloads the image at url; null when the url is empty or the load or decode fails.
     * Blocks, so callers run it off the main thread.
     */
    public static Bitmap loadBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        try (InputStream stream = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }
}
