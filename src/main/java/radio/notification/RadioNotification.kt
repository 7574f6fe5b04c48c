/*
 * Builds and refreshes the radio playback notification from a RadioStreamInfo snapshot.
 * createBuilder makes the channel and a builder, and buildNotification fills that builder with
 * title, text, media style and one play-or-pause action. When the artwork URL changes, a coroutine
 * loads the bitmap, writes it into the media session metadata and posts the same builder again
 * under the same id. The builder and lastLogoUrl are shared between these updates and the
 * background load.
 */
package radio.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import app.core.LocaleManager
import org.koin.core.component.KoinComponent
import app.di6.Provider
import app.logging.Logger
import app.notification.BaseNotificationBuilder
import app.podcast.util2.AppResourceIds
import app.podcast.util2.DrawableIds
import app.radio3.NotificationHelper
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.RadioNotificationActions
import pz.NotificationListener as RadioNotificationBuilder
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import sg.com.selsadex.internal.radiomodule.model.RadioStreamInfo
import org.koin.mp.KoinPlatformTools

class RadioNotification(
    private val mediaSession: MediaSessionCompat?,
    private val channelId: String,
    private val channelName: String,
    private val pendingIntent: PendingIntent
) : RadioNotificationBuilder, KoinComponent {

    /**
     * Resolved from Koin on first access; its obtain() result is the coroutine context used for
     * artwork loading.
     */
    private val contextProvider: Provider by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(Provider::class, null, null)
    }

    /**
     * URL of the most recent artwork load that was started, so repeated state updates with the
     * same artwork do not refetch it.
     */
    private var lastLogoUrl: String = ""

    /**
     * The single action added here sits at index 0, which is the one MediaStyle shows in compact
     * view.
     */
    private fun addPlaybackActions(
        context: Context,
        info: RadioStreamInfo,
        builder: NotificationCompat.Builder
    ) {
        val station = info.stationInfo
        val playbackState = info.playbackState

        val pauseAction = RadioNotificationActions.pauseIntent(context)
        val playAction = RadioNotificationActions.playIntent(context, station)

        val resumeAction = NotificationCompat.Action.Builder(
            DrawableIds.icPause, "Pause", pauseAction
        ).build()
        val pauseActionCompat = NotificationCompat.Action.Builder(
            DrawableIds.icPlay, "Play", playAction
        ).build()

        // The builder is reused across updates, so without clearing each rebuild would append
        // another button.
        builder.clearActions()

        // PLAYING and CONNECTING get resumeAction (pause icon, pause intent) and an ongoing
        // notification; IDLE, STOPPED and ERROR get pauseActionCompat (play icon, play intent for
        // this station) and a dismissible one.
        when (playbackState) {
            is PlaybackState.PLAYING -> {
                builder.addAction(resumeAction)
                builder.setOngoing(true)
            }
            is PlaybackState.CONNECTING -> {
                builder.addAction(resumeAction)
                builder.setOngoing(true)
            }
            is PlaybackState.IDLE,
            is PlaybackState.STOPPED,
            is PlaybackState.ERROR -> {
                builder.addAction(pauseActionCompat)
                builder.setOngoing(false)
            }
        }
    }

    private fun updateContent(
        context: Context,
        info: RadioStreamInfo,
        stationName: String,
        stationLogo: String,
        notificationId: Int,
        builder: NotificationCompat.Builder,
    ) {
        val metadata = info.cuePointMetadata
        val playbackState = info.playbackState

        val playingFallback = LocaleManager.getString(AppResourceIds.defaultContentText)

        val title: String
        val text: String
        var logoToLoad: String

        // For example, an ERROR whose exception has no message gets the default error text as
        // title, empty text and the station logo.
        if (playbackState is PlaybackState.ERROR) {
            title = playbackState.ex.localizedMessage ?: LocaleManager.getString(AppResourceIds.defaultErrorMessage)
            text = ""
            logoToLoad = stationLogo
        } else {
            val cuePoint = metadata?.cuePoint()
            if (cuePoint != null) {
                title = cuePoint.title()
                // A blank artist falls back to the default content text, and a blank cue image
                // falls back to the station logo.
                text = cuePoint.artist().let { if (it.isBlank()) playingFallback else it }
                logoToLoad = cuePoint.imageUrl().let { if (it.isBlank()) stationLogo else it }
            } else {
                title = stationName
                text = playingFallback
                logoToLoad = stationLogo
            }
        }

        // Artwork is reloaded only when the logo URL changes
        if (lastLogoUrl != logoToLoad) {
            // The URL is recorded before the load finishes, so a failed load is not retried until
            // a different URL comes up.
            lastLogoUrl = logoToLoad
            // A new scope is created per load; the builder handed over is the same one returned
            // from buildNotification.
            CoroutineScope(contextProvider.obtain()).launch {
                loadArtwork(context, logoToLoad, stationLogo, notificationId, builder)
            }
        }

        builder
            .setSmallIcon(DrawableIds.icNotification)
            .setContentTitle(title)
            .setContentText(text)
            .setSubText(stationName)
            .setShowWhen(false)

        // MediaStyle is applied only when a session with a token exists; otherwise the
        // notification keeps the builder's default style.
        if (mediaSession != null && mediaSession.sessionToken != null) {
            builder.setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
            )
        }
    }

    private fun applyArtwork(
        context: Context,
        artUri: String?,
        bitmap: Bitmap,
        notificationId: Int,
        builder: NotificationCompat.Builder,
    ) {
        // The copy has the source bitmap's size and config, so the artwork is drawn unscaled at
        // the origin.
        val colored = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()!!)

        // Draw the artwork over a dark grey background
        val canvas = android.graphics.Canvas(colored)
        canvas.drawColor(0xFF444444.toInt())
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // The large icon is set only up to API level 30; above that the artwork reaches the system
        // only through the session metadata.
        if (Build.VERSION.SDK_INT <= 30) {
            builder.setLargeIcon(colored)
        }

        val mediaMetadata = MediaMetadataCompat.Builder()
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, colored)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, colored)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, colored)
        // URI keys are written only for artwork loaded from a URL; the bundled default image
        // passes null.
        if (artUri != null) {
            mediaMetadata
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, artUri)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artUri)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artUri)
        }
        mediaSession?.setMetadata(mediaMetadata.build())

        val notificationManager = androidx.core.app.NotificationManagerCompat.from(context)
        // Reposting under the same id replaces the notification built earlier, now with the
        // artwork.
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Example: a cue image that fails to load is retried with the station logo, and if that also
     * fails the bundled default logo is decoded. Recursion goes at most one level deep, because
     * the retry passes the fallback as both arguments.
     */
    private fun loadArtwork(
        context: Context,
        logoToLoad: String,
        fallbackLogo: String,
        notificationId: Int,
        builder: NotificationCompat.Builder,
    ) {
        val bitmap = BaseNotificationBuilder.loadBitmap(
            logoToLoad
        )
        if (bitmap != null) {
            applyArtwork(context, logoToLoad, bitmap, notificationId, builder)
        } else {
            Logger.forest.log("Bitmap load failed for: $logoToLoad")
            if (logoToLoad != fallbackLogo) {
                loadArtwork(context, fallbackLogo, fallbackLogo, notificationId, builder)
            } else {
                // If the resource cannot be decoded either, nothing is posted and the notification
                // keeps no artwork.
                BitmapFactoryInstrumentation.decodeResource(context.getResources(), DrawableIds.defaultStationLogo)?.let {
                    applyArtwork(context, null, it, notificationId, builder)
                }
            }
        }
    }

    override fun createBuilder(context: Context): NotificationCompat.Builder {
        // The channel is created before the builder, so a builder from here can be posted on the
        // channel.
        NotificationHelper.createChannel(context, channelId, channelName)
        return NotificationHelper.createNotificationBuilder(
            context,
            channelId,
            pendingIntent
        )
    }

    override fun buildNotification(
        context: Context,
        id: Int,
        notificationBuilder: NotificationCompat.Builder,
        radioStreamInfo: RadioStreamInfo,
    ): Notification {
        val extras = radioStreamInfo.stationInfo?.extras
        // Missing station info or missing keys give empty strings for the name and logo.
        val stationName = extras?.getString("BUNDLE_KEY_STATION_NAME", "") ?: ""
        val stationLogo = extras?.getString("BUNDLE_KEY_STATION_LOGO", "") ?: ""

        // Content is set before the actions, and both change the shared builder; build() then
        // takes a snapshot of its current state.
        updateContent(context, radioStreamInfo, stationName, stationLogo, id, notificationBuilder)
        addPlaybackActions(context, radioStreamInfo, notificationBuilder)
        return notificationBuilder.build()
    }

}
