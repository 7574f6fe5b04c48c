/*
 * Builds a notification whose collapsed and expanded views are the same custom RemoteViews layout
 * showing one line of text. The text is held in a mutable field; setMessage replaces it and
 * returns this for chaining. setMessage must therefore run before createNotification for anything
 * other than the empty default to appear.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import app.podcast.util2.DrawableIds;
import app.podcast.util.LayoutIds;
import app.podcast.util.ViewIds;

public final class TextChannelNotification extends BaseNotificationBuilder {
    private final String channelId;
    private final String channelName;
    /**
     * Starts empty; createNotification reads it at build time, so a later change shows only on the
     * next build.
     */
    private String message;

    public TextChannelNotification(String notificationChannelID, String channelName) {
        super(notificationChannelID, channelName, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(notificationChannelID, "notificationChannelID");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        this.channelId = notificationChannelID;
        this.channelName = channelName;
        this.message = "";
    }

    private final RemoteViews buildRemoteViews(Context context, int layoutId, String message2) {
        // RemoteViews is inflated in the process that displays the notification, so it is
        // described by the package name and a layout id rather than by a View.
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), layoutId);
        remoteView.setTextViewText(ViewIds.notificationText, message2);
        return remoteView;
    }

    public Notification createNotification(Context context, NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        RemoteViews rv = buildRemoteViews(context, LayoutIds.textNotification, this.message);
        builder.setSmallIcon(DrawableIds.notificationIcon).setCustomContentView(rv).setCustomBigContentView(rv);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    public final TextChannelNotification setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        return this;
    }
}
