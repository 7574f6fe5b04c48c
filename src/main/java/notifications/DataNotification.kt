package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.branding.NotificationData
import app.notification.BaseNotificationBuilder

/**
 * Builds a big text notification from a push message (header, message and optional image); a tap
 * opens the message's launch URL.
 */
class DataNotification(fileName: String, directoryName: String) :
    BaseNotificationBuilder(fileName, directoryName) {

    companion object {
        fun applyStyle(builder: NotificationCompat.Builder, data: NotificationData): NotificationCompat.Builder {
            val style = NotificationCompat.BigTextStyle(builder)
            style.setBigContentTitle(data.header)
            style.bigText(data.message)
            builder.setContentTitle(data.header)
            builder.setContentText(data.message)
            // The image is optional; a failed load leaves the notification without it.
            if (data.imageUrl.isNotBlank()) {
                loadBitmap(data.imageUrl)?.let { builder.setLargeIcon(it) }
            }
            builder.setStyle(style)
            return builder
        }
    }

    private var data: NotificationData = NotificationData()

    fun setData(data: NotificationData): DataNotification {
        this.data = data
        return this
    }

    fun setContentIntent(pendingIntent: PendingIntent): DataNotification {
        setPendingIntent(pendingIntent)
        return this
    }

    override fun build2(context: Context, builder: NotificationCompat.Builder): Notification =
        applyStyle(builder, data).build()
}
