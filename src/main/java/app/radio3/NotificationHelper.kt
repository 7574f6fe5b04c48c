/*
 * Sets up status notifications: createChannel registers a low-importance channel with the system's
 * NotificationManager, and createNotificationBuilder returns a NotificationCompat builder for that
 * channel ID with a visibility and an optional tap intent. On Android O and later a notification
 * posted to a channel ID that was never created is not shown, so createChannel must run first with
 * the same ID.
 */
package app.radio3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object NotificationHelper {
    fun createChannel(context: Context, notificationChannelID: String, channelName: String) {
        // Channels exist only from API 26, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelID,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }

    fun createNotificationBuilder(
        context: Context,
        notificationChannelID: String,
        intent: PendingIntent? = null,
        visibility: Int = NotificationCompat.VISIBILITY_PUBLIC
    ): NotificationCompat.Builder {
        var builder = NotificationCompat.Builder(context, notificationChannelID)
            .setVisibility(visibility)
        // A null intent leaves the content intent unset.
        intent?.let { builder = builder.setContentIntent(it) }
        return builder
    }
}
