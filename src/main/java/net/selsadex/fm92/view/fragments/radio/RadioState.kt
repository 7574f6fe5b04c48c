/*
 * Defines a closed set of states for the radio screen, each wrapping one payload, so consumers can
 * branch on them exhaustively with when.
 */
package net.selsadex.fm92.view.fragments.radio

import app.content.ScheduleData
import app.content.ShowDataResponse
import app.radio.listing2.RadioPlayerViewData
import net.selsadex.fm92.model.StationModel

sealed class RadioState {
    class DataState(val data: RadioPlayerViewData) : RadioState()
    class ErrorState(val error: Throwable) : RadioState()
    class ItemsState(val items: List<Any>) : RadioState()
    class ResultsState(val results: List<Any>) : RadioState()
    /**
     * The station may be null, so consumers must handle an absent station.
     */
    class StationState(val station: StationModel?) : RadioState()
    class BooleanState(val flag: Boolean) : RadioState()
    class ScheduleShowState(val scheduleData: ScheduleData, val showData: ShowDataResponse) : RadioState()
}
