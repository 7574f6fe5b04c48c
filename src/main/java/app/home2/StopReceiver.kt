package app.home2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.store2.SessionPrefs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A broadcast receiver for the stop-player and schedule-update alarms.
 */
class StopReceiver(private val func: (Context) -> Unit) : BroadcastReceiver(), KoinComponent {

    private val player: SessionPrefs by inject()

    override fun onReceive(context: Context, intent: Intent) {
        val intentType = intent.action

        // The stop action runs func and then resets newsletterOptIn and expiry. The schedule
        // action only runs func, and any other action is ignored.
        if (intentType == stopAction) {

            func(context)

            player.newsletterOptIn = false
            player.expiry = 0

        } else if (intentType == scheduleAction) {
            func(context)
        }
    }

    companion object IntentActions {
        /** The stop action under the name the player screens call (Java reads it as getStopAction()). */
        @JvmName("stopActionName")
        fun getStopAction(): String = stopAction

        /**
         * The action for stopping the player
         */
        val stopAction = "${AlarmScheduler::class.java.simpleName}.STOP_PLAYER_INTENT_FILTER"

        /**
         * The action for performing station updates
         */
        val scheduleAction = "${AlarmScheduler::class.java.simpleName}.SCHEDULE_STATION_UPDATE_INTENT_FILTER"
    }
}

/** The sleep timer's toggle (SessionPrefs keeps it under the newsletter opt-in name). */
private var SessionPrefs.newsletterOptIn: Boolean
    get() = (account.blockingFirst(false) as? Boolean) ?: false
    set(value) = setNewsletterOptIn(value)
