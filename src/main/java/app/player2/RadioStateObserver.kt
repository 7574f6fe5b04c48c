package app.player2

import android.content.Context
import androidx.lifecycle.Observer
import app.core2.RadioViewModel

/**
 * Android Auto's station commands while the main screen is up (RadioViewModel.observeAutoStations):
 * AutoPlaybackCallback posts them here instead of driving the radio service itself, so the
 * screen's view model plays. Cleared is Auto's play (the current station), Unselected its pause,
 * Selected a station picked in Auto, which is saved, shown and played.
 */
class RadioStateObserver(
    private val context: Context,
    private val radioVM: RadioViewModel
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is StationState.Cleared -> radioVM.playCurrentStation(context)
            is StationState.Unselected -> radioVM.stopPlayback(context)
            is StationState.Selected -> {
                radioVM.selectStation(value.station)
                radioVM.playStation(context, value.station)
                radioVM.playCurrentStation(context)
            }
        }
    }
}
