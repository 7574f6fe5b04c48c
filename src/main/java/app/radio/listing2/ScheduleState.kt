/*
 * Models schedule screen outcomes as a closed set: an error, a plain or refresh-flagged list, a
 * single possibly-null station, or a chosen show within its schedule.
 */
package app.radio.listing2

import app.content.ScheduleData
import app.content.ShowDataResponse
import net.selsadex.fm92.model.StationModel

sealed class ScheduleState {
    class ScheduleError(val ex: Throwable) : ScheduleState() {
        val error: Throwable get() = ex
    }
    class ScheduleList(val list: List<*>) : ScheduleState()
    class ScheduleListFlagged(val list: List<*>, val refreshing: Boolean = false) :
        ScheduleState()

    class ScheduleStation(val station: StationModel?) : ScheduleState()
    class ScheduleSelection(val scheduleData: ScheduleData, val selectedShow: ShowDataResponse) :
        ScheduleState()
}
