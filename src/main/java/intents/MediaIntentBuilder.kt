package intents

import android.content.Intent
import sg.com.selsadex.internal.podcastmodule.model.ServiceControls

/**
 * The podcast service's commands for the notification buttons: each sets the command's action
 * (and its extra) on the intent passed in and returns that same intent.
 */
object MediaIntentBuilder {
    fun playIntent(intent: Intent): Intent = intent.setAction(ServiceControls.Podcast.Actions.PLAY_PODCAST)

    fun pauseIntent(intent: Intent): Intent = intent.setAction(ServiceControls.Podcast.Actions.PAUSE_PODCAST)

    fun forwardIntent(intent: Intent, skipMillis: Long): Intent =
        intent.setAction(ServiceControls.Podcast.Actions.FORWARD_PODCAST)
            .putExtra(ServiceControls.Podcast.Extras.FORWARD_MILLIS, skipMillis)

    fun rewindIntent(intent: Intent, skipMillis: Long): Intent =
        intent.setAction(ServiceControls.Podcast.Actions.REWIND_PODCAST)
            .putExtra(ServiceControls.Podcast.Extras.REWIND_MILLIS, skipMillis)
}
