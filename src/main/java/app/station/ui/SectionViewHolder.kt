/*
 * Binds an EventSection into a panel with a title, two optional navigation buttons and a nested
 * list. The title comes from the first ShareTarget item's timestamp as a relative date, or from
 * headerDate when there is none. The second button is shown when prevEvent is non-empty and the
 * first when nextEvent is non-empty. Each sends that value to the VideoCallbacks listener. Each
 * bind builds a new DetailAdapter over the section's items.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.VideoCallbacks
import app.content.ContainerItem
import app.content.EventSection
import app.content.ShareTarget
import app.core.DateFormats
import app.home.lists.DetailAdapter
import app.ui.binding.RecyclerPanelBinding
import app.viewholder.BaseViewHolder

class SectionViewHolder(private val binding: RecyclerPanelBinding, private val listener: VideoCallbacks)
    : BaseViewHolder(binding) {

    override fun bindData(data: ContainerItem) {
        if (data is EventSection) {
            // Only items of type ShareTarget are considered, and the first of them wins. With no
            // such items, headerDate is shown as it stands.
            binding.titleText.text = data.items.filterIsInstance<ShareTarget>().let {
                when {
                    it.isNotEmpty() -> DateFormats.INSTANCE.formatRelativeDate(it.first().timestamp)

                    else -> data.headerDate
                }
            }
            binding.secondButton.visibility = if (data.prevEvent.isNotEmpty()) View.VISIBLE else View.GONE
            binding.secondButton.setOnClickListener { onMoreClick(data, it) }
            binding.firstButton.visibility = if (data.nextEvent.isNotEmpty()) View.VISIBLE else View.GONE
            binding.firstButton.setOnClickListener { onTitleClick(data, it) }
            binding.recyclerView.adapter = DetailAdapter(listener, data.items)
        }
    }

    /**
     * The click listeners are attached only inside the EventSection branch of bindData, so this
     * cast holds for every call made through them.
     */
    private fun onMoreClick(data: ContainerItem, view: View)
        = listener.onVideoShare((data as EventSection).prevEvent)

    private fun onTitleClick(data: ContainerItem, view: View)
        = listener.onVideoUrl((data as EventSection).nextEvent)

    companion object
    {
        fun create(context: Context, container: ViewGroup, listener: VideoCallbacks): SectionViewHolder
            = with (RecyclerPanelBinding.inflate(LayoutInflater.from(context), container, false)) {
                SectionViewHolder(this, listener)
            }
    }
}
