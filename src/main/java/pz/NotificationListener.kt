package pz

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import sg.com.selsadex.internal.radiomodule.model.RadioStreamInfo

/**
 * Builds the radio service's foreground notification: the builder once (channel, tap action), then
 * a notification for each stream state.
 */
interface NotificationListener {
    fun createBuilder(context: Context): NotificationCompat.Builder

    fun buildNotification(
        context: Context,
        id: Int,
        notificationBuilder: NotificationCompat.Builder,
        radioStreamInfo: RadioStreamInfo,
    ): Notification
}
