/*
 * Builds the summary notification for a downloads group. The builder is given the notification
 * icon, a subtext from the downloads string resource, a fixed group key, the group-summary flag
 * and an inbox style, and is then built.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

public final class DownloadsGroupNotification extends BaseNotificationBuilder {
    private final String channelId;
    private final String channelName;

    public DownloadsGroupNotification(String notificationChannelID, String channelName) {
        super(notificationChannelID, channelName, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(notificationChannelID, "notificationChannelID");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        this.channelId = notificationChannelID;
        this.channelName = channelName;
    }

    public Notification createNotification(Context context, NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Because this notification is flagged as the group summary, notifications posted with
        // exactly the same group key are bundled under it.
        Notification notification = builder.setSmallIcon(DrawableIds.notificationIcon).setSubText(context.getString(AppResourceIds.downloadsGroupText)).setGroup("SPH Radio Downloads Group").setGroupSummary(true).setStyle(new NotificationCompat.InboxStyle()).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }
}
