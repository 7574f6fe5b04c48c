/*
 * Shows a section's list as a horizontal row. Its adapter is an EpisodeAdapter, imported as
 * StationDetailItemAdapter, created once per holder with the detail listener. Each bind hands the
 * section's list to that adapter through setEpisodes.
 */
package app.station.ui

import actions.DetailCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.ContainerItem
import app.content.SectionWithMessage
import app.home.lists.EpisodeAdapter as StationDetailItemAdapter
import app.ui.binding.RecyclerListBinding
import app.viewholder.BaseViewHolder

class StationListViewHolder(
    private val binding: RecyclerListBinding,
    private val listener: DetailCallbacks,
) : BaseViewHolder(binding) {

    init {
        with(binding.list) {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // Each holder owns its own adapter instance. bind relies on this when it casts the
            // list's adapter back to this type.
            adapter = StationDetailItemAdapter(listener)
        }
    }

    /**
     * Only SectionWithMessage items update the row. Any other item leaves the previous list shown.
     */
    override fun bind(data: ContainerItem) {
        if (data is SectionWithMessage) {
            (binding.list.adapter as StationDetailItemAdapter).setEpisodes(data.list)
        }
    }

    companion object {

        fun create(context: Context, container: ViewGroup, listener: DetailCallbacks): StationListViewHolder {
            val binding = RecyclerListBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return StationListViewHolder(binding, listener)
        }
    }
}
