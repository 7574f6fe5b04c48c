package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.content.ShowDataResponse

/**
 *
 * Class is used to build a big text style Notification from the show data and a header
 *
 */
class NotificationBuilder(
    notificationChannelID: String, channelName: String, private val notificationId: Int
) : BaseNotificationBuilder(notificationChannelID, channelName) {

    /**
     * The style step lives in the companion object so it needs no instance; it edits and returns
     * the same builder it was given.
     */
    companion object {
        fun applyStyle(
            builder: NotificationCompat.Builder,
            payload: ShowDataResponse,
            header: String,
            message: String
        ): NotificationCompat.Builder {
            val BIG_STYLE = NotificationCompat.BigTextStyle(builder)
            BIG_STYLE.setBigContentTitle(header)
            BIG_STYLE.bigText(message)

            builder.setContentTitle(header)
            builder.setContentText(message)

            // The cover image is fetched only when coverImage has non-blank text. If loadBitmap
            // returns null, the notification is still built, just without the image.
            if (!payload.coverImage.isBlank()
            ) {
                val bitmap = BaseNotificationBuilder.loadBitmap(
                    payload.coverImage
                )
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
            }
            // BIG_STYLE is attached last, after its header and message and the optional image are
            // set.
            builder.setStyle(BIG_STYLE)
            return builder
        }
    }

    private var showData: ShowDataResponse = ShowDataResponse()
    private val channelId = notificationChannelID
    private val channelName = channelName

    private var header: String = ""

    /**
     * Builds a notification from the current show data and header.
     * @param context the Context from the caller
     */
    override fun build2(context: Context, builder: NotificationCompat.Builder): Notification {
        // The message is showData.show. Without setShowData it comes from a default
        // ShowDataResponse(), and without setHeader the header is "".
        val showDataTxt = showData.show
        return applyStyle(builder, showData, header, showDataTxt).build()
    }

    /**
     * Sets a simple string for header
     * @param header the title text of the notification
     * @return same Builder instance to allow chain-call
     */
    fun setHeader(header: String): NotificationBuilder {
        this.header = header
        return this
    }

    /**
     * Sets ShowData object for notification which contains information about show i.e. title,
     * description etc
     * @param showdata the ShowData object containing infos like title, image url etc for notification
     *should be passed here
     * @return same Builder instance to allow chain-call
     */
    fun setShowData(showdata: ShowDataResponse): NotificationBuilder {
        this.showData = showdata
        return this
    }

    /**
     * Sets pending intent for content Intent that will be executed on click on the notification.
     * @param pendingIntent Pending Intent to be invoked on active notification itself
     * @return Same Builder instance to enable chain-calling
     */
    fun setContentIntent(pendingIntent: PendingIntent): NotificationBuilder {
        setPendingIntent(pendingIntent)
        return this
    }
}
