/*
 * Intercepts OneSignal pushes as they arrive and reshapes them before they are displayed.
 * routeNotification reads the payload's "type" and picks a clip, show or generic builder. Each
 * builder takes the launch URL, title, body and big picture from the notification, falls back to
 * payload values where they are missing, and registers an extender that later hands a
 * NotificationData to NotificationHelper.applyToBuilder. The clip and show builders first parse
 * the payload's "data" string with Moshi and map it, so they can supply an image of their own. A
 * builder's non-null result is what completes the received event.
 */
package net.selsadex.fm92.notification.onesignal

import android.content.Context
import androidx.core.app.NotificationCompat
import app.branding.NotificationData
import app.logging.Logger
import util.endsWithIgnoreCase
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import net.selsadex.fm92.network.model.PodcastClipsApiData
import net.selsadex.fm92.network.model.ShowDataApiResponse
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper
import net.selsadex.fm92.network.model.mapper.ShowApiMapper
import net.selsadex.fm92.notification.NotificationHelper
import org.json.JSONObject

/**
 * Implements OneSignal's remote-notification handler and holds no state, so every event is
 * processed on its own.
 */
class OneSignalServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        routeNotification(context, notificationReceivedEvent)
    }

    private fun routeNotification(context: Context, event: OSNotificationReceivedEvent) {
        // additionalData can be null; an empty object lets the optString lookups below run without
        // null checks.
        val data = event.notification.additionalData ?: JSONObject()
        // The builders change this copy, and it is the copy that is passed to complete.
        val notification = event.notification.mutableCopy()
        val type = data.optString("type")

        // When the chosen builder returns null, complete is not called from here.
        when {
            type endsWithIgnoreCase "clip" -> {
                buildClipNotification(context, data, notification)?.let { event.complete(it) }
            }
            type endsWithIgnoreCase "show" -> {
                buildShowNotification(context, data, notification)?.let { event.complete(it) }
            }
            else -> {
                // The result only signals success; the same mutable copy is what gets passed to
                // complete.
                buildGenericNotification(context, data, notification)?.let { event.complete(notification) }
            }
        }
    }

    private fun buildClipNotification(
        context: Context,
        data: JSONObject,
        mutableNotification: OSMutableNotification
    ): OSMutableNotification? {
        val clipJson = data.optString("data")
        val moshi = Moshi.Builder().build()
        // A failure to create the adapter returns null, so the event is not completed, unlike a
        // parse failure further down.
        val adapter: JsonAdapter<PodcastClipsApiData> = try {
            moshi.adapter(PodcastClipsApiData::class.java)
        } catch (ex: IOException) {
            Logger.forest.error(ex)
            return null
        } catch (ex: Exception) {
            Logger.forest.error(ex)
            return null
        }

        // A payload that cannot be parsed still leaves the notification to be shown unchanged.
        try {
            val clipsDto = adapter.fromJson(clipJson)
            // A null DTO skips decoration, yet the copy is still returned as received.
            if (clipsDto != null) {
                val clipData = PodcastDataApiMapper().fromJson(clipsDto)
                val launchUrl = mutableNotification.h() ?: ""
                // The pushed big picture wins; the clip's own image is used only when the push
                // carries none.
                val imageUrl = mutableNotification.f() ?: clipData.imageUrl
                // The title falls back to the payload's "header" field when the push has no title.
                val header = mutableNotification.n() ?: (data.optString("header") ?: "")
                val message = mutableNotification.g() ?: ""

                val dataType = NotificationHelper.NotificationType.DataType(
                    NotificationData(launchUrl, header, message, imageUrl)
                )

                // The extender runs later, when OneSignal builds the Android notification, so the
                // captured dataType is applied to that builder at that point.
                mutableNotification.setExtender { builder ->
                    decorateClipBuilder(context, dataType, builder)
                }
            }
        } catch (ex: Exception) {
            Logger.forest.error(ex)
        }

        return mutableNotification
    }

    /**
     * All three decorate helpers delegate in the same way to NotificationHelper.applyToBuilder;
     * they differ only in which builder registers them.
     */
    private fun decorateClipBuilder(
        context: Context,
        dataType: NotificationHelper.NotificationType.DataType,
        builder: NotificationCompat.Builder
    ): NotificationCompat.Builder {
        return NotificationHelper.applyToBuilder(context, dataType, builder)
    }

    /**
     * Used for every type that is neither clip nor show; it parses no payload, so a missing big
     * picture becomes an empty string.
     */
    private fun buildGenericNotification(
        context: Context,
        data: JSONObject,
        mutableNotification: OSMutableNotification
    ): OSMutableNotification? {
        try {
            val launchUrl = mutableNotification.h() ?: ""
            val header = mutableNotification.n() ?: (data.optString("header") ?: "")
            val message = mutableNotification.g() ?: ""
            val imageUrl = mutableNotification.f() ?: ""

            val dataType = NotificationHelper.NotificationType.DataType(
                NotificationData(launchUrl, header, message, imageUrl)
            )

            mutableNotification.setExtender { builder ->
                decorateGenericBuilder(context, dataType, builder)
            }
        } catch (ex: Exception) {
            // Any failure yields null, so routeNotification leaves the event uncompleted.
            Logger.forest.error(ex)
            return null
        }

        return mutableNotification
    }

    private fun decorateGenericBuilder(
        context: Context,
        dataType: NotificationHelper.NotificationType.DataType,
        builder: NotificationCompat.Builder
    ): NotificationCompat.Builder {
        return NotificationHelper.applyToBuilder(context, dataType, builder)
    }

    /**
     * Unlike the clip path, any failure here, whether in creating the adapter or in parsing,
     * returns null rather than the undecorated notification.
     */
    private fun buildShowNotification(
        context: Context,
        data: JSONObject,
        mutableNotification: OSMutableNotification
    ): OSMutableNotification? {
        val showJson = data.optString("data")
        val moshi = Moshi.Builder().build()

        try {
            val adapter: JsonAdapter<ShowDataApiResponse> = moshi.adapter(ShowDataApiResponse::class.java)
            val showDto = adapter.fromJson(showJson)
            if (showDto != null) {
                val showData = ShowApiMapper().fromJson(showDto)
                val launchUrl = mutableNotification.h() ?: ""
                // The pushed big picture is used first, else the show's cover image.
                val imageUrl = mutableNotification.f() ?: showData.coverImage
                val header = mutableNotification.n() ?: (data.optString("header") ?: "")
                val message = mutableNotification.g() ?: ""

                val dataType = NotificationHelper.NotificationType.DataType(
                    NotificationData(launchUrl, header, message, imageUrl)
                )

                mutableNotification.setExtender { builder ->
                    decorateShowBuilder(context, dataType, builder)
                }
            }
        } catch (ex: IOException) {
            Logger.forest.error(ex)
            return null
        } catch (ex: Exception) {
            Logger.forest.error(ex)
            return null
        }

        return mutableNotification
    }

    private fun decorateShowBuilder(
        context: Context,
        dataType: NotificationHelper.NotificationType.DataType,
        builder: NotificationCompat.Builder
    ): NotificationCompat.Builder {
        return NotificationHelper.applyToBuilder(context, dataType, builder)
    }

}

/**
 * The notification's fields under the short names the calls above use: h the launch URL, f the
 * big picture, n the title, g the body (OneSignal's OSNotification getters).
 */
private fun OSNotification.h(): String? = launchURL

private fun OSNotification.f(): String? = bigPicture

private fun OSNotification.n(): String? = title

private fun OSNotification.g(): String? = body
