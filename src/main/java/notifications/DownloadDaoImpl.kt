/*
 * Builds a clip's notification in two steps: the setters store the clip data and header and pass
 * the tap intent to the base builder, each returning this so calls chain. build2 then hands the
 * stored values to applyStyle and builds the result. Setters never called leave a default
 * PodcastClipsData and a blank header.
 */
package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.content.PodcastClipsData
import app.notification.BaseNotificationBuilder

/**
 * Builds a big text notification for a podcast clip (a header and the clip's name, with its
 * image); a tap opens the clip's share URL. The podcast counterpart of NotificationBuilder.
 */
class DownloadDaoImpl(fileName: String, directoryName: String, private val notificationId: Int) :
    BaseNotificationBuilder(fileName, directoryName) {

    companion object {
        /**
         * Sits in the companion so it can style any builder without an instance. The header serves
         * as both the collapsed and the expanded title, and the message as both the short and the
         * expanded text.
         */
        fun applyStyle(
            builder: NotificationCompat.Builder,
            payload: PodcastClipsData,
            header: String,
            message: String
        ): NotificationCompat.Builder {
            val style = NotificationCompat.BigTextStyle(builder)
            style.setBigContentTitle(header)
            style.bigText(message)
            builder.setContentTitle(header)
            builder.setContentText(message)
            // A blank image URL skips the bitmap load, and a null bitmap leaves the large icon
            // unset.
            if (payload.imageUrl.isNotBlank()) {
                loadBitmap(payload.imageUrl)?.let { builder.setLargeIcon(it) }
            }
            builder.setStyle(style)
            return builder
        }
    }

    private var podcastClipsData: PodcastClipsData = PodcastClipsData()
    private var header: String = ""

    fun setPodcastClipsData(data: PodcastClipsData): DownloadDaoImpl {
        this.podcastClipsData = data
        return this
    }

    fun setHeader(header: String): DownloadDaoImpl {
        this.header = header
        return this
    }

    fun setContentIntent(pendingIntent: PendingIntent): DownloadDaoImpl {
        setPendingIntent(pendingIntent)
        return this
    }

    /** The message is the clip's name. */
    override fun build2(context: Context, builder: NotificationCompat.Builder): Notification =
        applyStyle(builder, podcastClipsData, header, podcastClipsData.name).build()
}
