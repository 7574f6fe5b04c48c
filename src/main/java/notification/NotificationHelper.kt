/*
 * Posts a media-style notification for a media session and removes it later. The channel is
 * created before each post. One shared field holds the id of the last notification posted
 * successfully, and cancelNotification removes only that one.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle

/**
 * The media service's own notification: posted on the channel with the session's media style and
 * removed again when the service ends.
 */
object NotificationHelper {
    /**
     * Null until a post succeeds and again after a cancel; a later post with another id replaces
     * the one cancel will remove.
     */
    private var shownId: Int? = null

    fun showNotification(
        context: Context,
        mediaSession: MediaSessionCompat,
        id: Int,
        channelId: String,
        channelName: String,
        pendingIntent: PendingIntent,
        @DrawableRes icon: Int,
    ) {
        app.radio3.NotificationHelper.createChannel(context, channelId, channelName)
        val notification = app.radio3.NotificationHelper.createNotificationBuilder(context, channelId, pendingIntent)
            .setSmallIcon(icon)
            .setContentTitle(channelName)
            .setOnlyAlertOnce(true)
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken))
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
            // Set only after notify returns, so a refused post keeps the earlier id.
            shownId = id
        } catch (e: SecurityException) {
            // Without the notification permission nothing is shown.
        }
    }

    fun cancelNotification(context: Context) {
        shownId?.let { NotificationManagerCompat.from(context).cancel(it) }
        // Cleared so a second cancel does nothing.
        shownId = null
    }
}
