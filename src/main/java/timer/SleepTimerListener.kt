package timer

import android.content.Context
import app.color.TimerData
import app.events.ItemListener
import app.home2.SleepViewModel

/**
 * Sets the sleep timer to the duration picked in the timer list: 0 turns it off.
 */
class SleepTimerListener(private val context: Context, private val model: SleepViewModel) : ItemListener {
    override fun onItemSelected(item: Any) {
        if (item is TimerData) {
            model.setTimer(context, item.timeInMillis)
        }
    }
}
