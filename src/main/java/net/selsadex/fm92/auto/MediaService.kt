/*
 * Serves a one-level browse tree of radio stations to media browser clients and owns the shared
 * media session for the service's lifetime. onCreate first sets up the session through
 * MediaSessionManager and publishes its token. It then shows the playback notification, attaches
 * RadioSessionManager with a listener and a title formatter, and only then creates the
 * AccessChecker. onGetRoot checks each client against that checker, and onLoadChildren hands a
 * detached result to StationViewModel to answer later. onDestroy undoes the same setup: it stops
 * playback, removes the listener, cancels the notification, releases the session and clears the
 * view model.
 */
package net.selsadex.fm92.auto

import access.AccessChecker
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import app.analytics.ContentApi
import app.core.MediaSessionManager
import app.logging.Logger
import app.player3.RadioPlaybackViewModel
import app.podcast.util2.DrawableIds
import app.radio.station2.StationViewModel
import net.selsadex.fm92.network.model.TrackCoverData
import net.selsadex.fm92.view.main.MainActivity
import notification.NotificationHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import radio.notification.RadioNotification
import radio.session.RadioSessionManager
import sg.com.selsadex.internal.radiomodule.model.NotificationProperties

/**
 * implementation of MediaBrowser
 */
class MediaService : MediaBrowserServiceCompat(), KoinComponent {
    /**
     * @see MediaBrowserServiceCompat.onGetRoot
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Verify that the specified package is authorized to connect to this service
        return if (accessChecker?.isAllowed(this, clientPackageName, clientUid) == true) {
            // Allowed clients get the root "/", which is the only id onLoadChildren fills with
            // stations.
            BrowserRoot("/", Bundle().apply {
                putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            })
        } else {
            // Denied clients get "@empty@", which onLoadChildren answers with an empty list; this
            // is also the result while accessChecker is still null, since null == true is false.
            BrowserRoot("@empty@", Bundle().apply {
                putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            })
        }
    }

    /**
     * @see MediaBrowserServiceCompat.onLoadChildren
     */
    override fun onLoadChildren(
        parentMediaId: String, result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Every id other than "/", including the empty root and station ids, gets an empty list at
        // once.
        if (parentMediaId != "/") {
            return result.sendResult(emptyList())
        }
        // the result is sent later, once the stations are loaded
        result.detach()
        // After detach the browser service waits until sendResult is called on this result, so
        // loadStations owns that call.
        repository.loadStations(result)
    }

    private var accessChecker: AccessChecker? = null


    /**
     * Resolved from Koin on first access; sessionCallback below reads it during construction, so
     * this field must stay declared above that one.
     */
    private val repositoryLazy: Lazy<StationViewModel> = inject()
    private val repository: StationViewModel
        get() = repositoryLazy.value

    override fun onCreate() {
        super.onCreate()
        MediaSessionManager.INSTANCE.initSession(applicationContext)
        // Must follow initSession; setting sessionToken lets connected browser clients reach the
        // session.
        sessionToken = MediaSessionManager.INSTANCE.getSessionToken()
        // If no session exists, neither the notification nor the playback wiring is set up.
        MediaSessionManager.INSTANCE.getMediaSession()?.run {
            createNotification(this)
            initPlaybackSession(this)
        }
        accessChecker = AccessChecker()
        accessChecker?.setup(applicationContext)
    }

    /**
     * creates playback radio notification
     */
    private fun createNotification(mediaSession: MediaSessionCompat) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Uses the same intent and request code 0 as initPlaybackSession, so both resolve to one
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        NotificationHelper.showNotification(
            context = applicationContext,
            mediaSession = mediaSession,
            id = 191608,
            channelId = "SPHNotificationChannel",
            channelName = "Example Radio Player",
            pendingIntent = pendingIntent,
            icon = DrawableIds.notificationIcon
        )
    }

    private val sessionCallback = RadioPlaybackViewModel(repository)
    /**
     * setup background playback
     */
    private fun initPlaybackSession(mediaSession: MediaSessionCompat) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        val contentApi: ContentApi = get()
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val radioManager = RadioSessionManager.instance

        // Attaches with the same notification id and channel as createNotification, so both
        // address one notification.
        radioManager.attach(
            applicationContext,
            mediaSession,
            RadioNotification(
                mediaSession = mediaSession,
                channelId = "SPHNotificationChannel",
                channelName = "Example Radio Player",
                pendingIntent = pendingIntent
            ).let { NotificationProperties(191608, it) })

        // The same sessionCallback instance is removed in onDestroy.
        radioManager.addListener(sessionCallback)
        // blockingFirst blocks the calling thread until getSearchSuggestions emits, and the
        // formatter returns that response's data.image. Any failure, such as a failed cast to
        // TrackCoverData or an empty stream, is logged and yields an empty string.
        radioManager.setTitleFormatter { track: String, artist: String, stationId: String ->
        try {
            contentApi.getSearchSuggestions(stationId, artist, track)
                .map { gson ->
                    (gson as TrackCoverData).data.image
                }
                .blockingFirst()
        } catch (exp: Exception){
            "".also {
                Logger.forest.logError(exp)
            }
        }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RadioSessionManager.instance.apply {
            stop(applicationContext)
            removeListener(sessionCallback)
        }
        NotificationHelper.cancelNotification(applicationContext)
        MediaSessionManager.INSTANCE.release()
        repository.clear()
    }
}
