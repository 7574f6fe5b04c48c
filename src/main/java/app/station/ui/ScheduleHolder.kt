/*
 * Shows one schedule's shows as a vertical list inside a card that can scroll between schedules.
 * bind copies the ScheduleData entries into scheduleItems and then calls bindSchedule, which uses
 * that list to decide which arrows to show. bindSchedule is public, but its arrow logic depends on
 * scheduleItems, so bind has to run first. The adapter is created once in init and is reused for
 * every bind.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.PlayerCallbacks
import app.content.ContainerItem
import app.content.ScheduleData
import app.content.ScheduleList
import app.content.ShowDataResponse
import app.core.DateFormats
import app.ui.binding.ImageListBinding
import app.viewholder.BaseViewHolder
import net.selsadex.fm92.model.StationModel
import app.home.lists.ShowAdapter as ScheduleViewAdapter

class ScheduleHolder(
    private val view: ImageListBinding,
    private val listener: PlayerCallbacks
) : BaseViewHolder(view) {

    companion object Factory {
        fun create(context: Context, container: ViewGroup, listener: PlayerCallbacks): ScheduleHolder {
            val binding = ImageListBinding.inflate(LayoutInflater.from(context), container, false)
            return ScheduleHolder(binding, listener)
        }
    }

    /**
     * Holds only the ScheduleData entries of the last bound list; entries of other types are
     * dropped by mapNotNull.
     */
    private val scheduleItems = mutableListOf<ScheduleData>()

    init {
        view.recyclerView.layoutManager = LinearLayoutManager(view.root.context)
        view.recyclerView.adapter = ScheduleViewAdapter(listener)
        view.secondIcon.setOnClickListener { this.onPrevClick(this, it) }
        view.firstIcon.setOnClickListener { this.onNextClick(this, it) }
        // On a move, asks the parents not to intercept so a drag stays on this list. Returning
        // false leaves normal RecyclerView handling in place.
        view.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Keep parents from taking over drags on this list
                if (e.action == MotionEvent.ACTION_MOVE) {
                    view.root.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Both arrows call the listener and then jump back to the top of the list.
     */
    private fun onPrevClick(holder: ScheduleHolder, v: View) {
        holder.listener.onRefresh()
        view.recyclerView.scrollToPosition(0)
    }

    private fun onNextClick(holder: ScheduleHolder, v: View) {
        holder.listener.onClose()
        view.recyclerView.scrollToPosition(0)
    }

    private fun bindStation(model : StationModel) {
        view.layout.background.setTint(model.data.color)
        (view.recyclerView.adapter as ScheduleViewAdapter).setStation(model)
    }

    override fun bind(data: ContainerItem) {
        when (data) {
            is ScheduleList -> {
                data.station?.let {
                    bindStation(it)
                }
                scheduleItems.clear()
                scheduleItems.addAll(data.list.mapNotNull { it as? ScheduleData })
                bindSchedule(data.selectedSchedule, data.selectedShow)
            }
        }
    }

    fun bindSchedule(schedule: ScheduleData, showData: ShowDataResponse) {
        view.emptyText.text = DateFormats.INSTANCE.formatLongDate(showData.startTime)
        (view.recyclerView.adapter as ScheduleViewAdapter).setShows(schedule.shows, showData)

        // indexOf returns -1 when the show is not in the list, and max turns that into 0, the top.
        val pos = Math.max(schedule.shows.indexOf(showData), 0)
        view.recyclerView.scrollToPosition(pos)

        // The previous arrow is hidden for the first schedule and also when the schedule is not
        // found (index -1). For example, with 3 schedules, index 0 hides it and index 2 shows it.
        if (scheduleItems.indexOf(schedule) <= 0) {
            view.secondIcon.visibility = View.GONE
        } else {
            view.secondIcon.visibility = View.VISIBLE
        }
        // The next arrow is hidden when the schedule is the last one. With 3 schedules, index 2 is
        // at least lastIndex 2, so it is hidden. An empty list has lastIndex -1, and -1 ≥ -1 hides
        // it as well.
        if (scheduleItems.indexOf(schedule) >= scheduleItems.lastIndex) {
            view.firstIcon.visibility = View.GONE
        } else {
            view.firstIcon.visibility = View.VISIBLE
        }
    }

}
