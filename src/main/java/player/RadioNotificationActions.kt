/*
 * Makes the service pending intents behind the play and pause buttons of the radio notification.
 */
package player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.radio.service.RadioIntents
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo
import sg.com.selsadex.internal.radiomodule.player.RadioStreamService

/** The notification's play and pause buttons: pending intents to the radio service. */
object RadioNotificationActions {
    /**
     * Distinct request codes keep the play and pause pending intents from being matched as one,
     * since both target the same service.
     */
    private const val REQUEST_PLAY = 1
    private const val REQUEST_PAUSE = 2

    fun pauseIntent(context: Context): PendingIntent {
        val intent = RadioIntents.instance.pauseRadio(Intent(context, RadioStreamService::class.java))
        // FLAG_UPDATE_CURRENT makes an existing matching pending intent take the newest intent's
        // extras, and FLAG_IMMUTABLE stops receivers from changing it.
        return PendingIntent.getService(context, REQUEST_PAUSE, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun playIntent(context: Context, station: RadioStationInfo?): PendingIntent {
        val intent = RadioIntents.instance.playRadio(Intent(context, RadioStreamService::class.java), station)
        return PendingIntent.getService(context, REQUEST_PLAY, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
