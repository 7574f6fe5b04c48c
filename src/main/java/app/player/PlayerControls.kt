package app.player

import android.content.Context
import android.content.Intent
import sg.com.selsadex.internal.podcastmodule.model.ServiceControls
import sg.com.selsadex.internal.podcastmodule.player.PodcastStreamService

/**
 * Podcast transport controls for callers outside the player screen (Android Auto): each one is a
 * command intent to the podcast stream service.
 */
object PlayerControls {
    fun pause(context: Context) = send(context, ServiceControls.Podcast.Actions.PAUSE_PODCAST)

    fun stop(context: Context) = send(context, ServiceControls.Podcast.Actions.STOP_PODCAST)

    fun fastForward(context: Context, millis: Long) =
        send(context, ServiceControls.Podcast.Actions.FORWARD_PODCAST) {
            putExtra(ServiceControls.Podcast.Extras.FORWARD_MILLIS, millis)
        }

    fun rewind(context: Context, millis: Long) =
        send(context, ServiceControls.Podcast.Actions.REWIND_PODCAST) {
            putExtra(ServiceControls.Podcast.Extras.REWIND_MILLIS, millis)
        }

    private fun send(context: Context, action: String, extras: Intent.() -> Unit = {}) {
        val intent = Intent(context, PodcastStreamService::class.java).setAction(action).apply(extras)
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            // Background start limits: the command is dropped, as the service is not running.
        }
    }
}
