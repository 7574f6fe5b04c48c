/*
 * Shows a titled, horizontally scrolling row of tracks. init sets up the layout manager and a
 * TrackItemAdapter once, using the screen listener. bind only handles a FeaturedSection: it writes
 * the section title and hands the section's list to that adapter. Any other item is ignored.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ScreenListener
import app.content.ContainerItem
import app.content.FeaturedSection
import app.ui.binding.ListRecyclerBinding
import app.viewholder.BaseViewHolder
import app.home.lists.TrackAdapter as TrackItemAdapter

class TrackListHolder(
    private val view: ListRecyclerBinding,
    private val listener: ScreenListener
) : BaseViewHolder(view) {

    companion object Factory {
        fun create(context: Context, container: ViewGroup, listener: ScreenListener): TrackListHolder {
            val binding = ListRecyclerBinding.inflate(LayoutInflater.from(context), container, false)
            return TrackListHolder(binding, listener)
        }
    }

    init {
        view.recyclerView.layoutManager = LinearLayoutManager(
            view.root.context,
            RecyclerView.HORIZONTAL,
            false
        )
        view.recyclerView.adapter = TrackItemAdapter(listener)
    }

    override fun bind(data: ContainerItem) {
        when(data) {
            is FeaturedSection -> {
                view.emptyText.text = data.title
                (view.recyclerView.adapter as TrackItemAdapter).setTracks(data.list)
            }
        }
    }

}
