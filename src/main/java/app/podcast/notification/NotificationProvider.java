/*
 * Contract for a notification source: create a builder for a context, then turn that builder plus
 * the current stream info into a Notification for a given id.
 */
package app.podcast.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import sg.com.selsadex.internal.podcastmodule.model.PodcastStreamInfo;

public interface NotificationProvider {
    NotificationCompat.Builder createBuilder(Context context);
    Notification buildNotification(Context context, int notificationId, NotificationCompat.Builder builder, PodcastStreamInfo podcastStreamInfo);

    // The builder under the name the player's view model asks for it.
    default NotificationCompat.Builder createNotificationBuilder(Context context) {
        return createBuilder(context);
    }
}
