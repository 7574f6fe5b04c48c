/*
 * Shows ContentItem entries in a RecyclerView and passes the EventRouter to each view holder it
 * creates. The integer from getItemViewType reaches onCreateViewHolder, where ViewType maps it to
 * a holder. onBindViewHolder then binds the item at that position, taken from the items list in
 * BaseListAdapter.
 */
package app.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.station.ui.ActionViewHolder
import app.station.ui.VideoViewHolder
import app.viewholder.EpisodeBaseViewHolder
import app.ui.list.BaseListAdapter
import app.content.ContentItem
import app.home.lists.EventRouter

class FeedAdapter(
    private val callback: EventRouter
) : BaseListAdapter<ContentItem, EpisodeBaseViewHolder>() {

    override fun onBindViewHolder(holder: EpisodeBaseViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeBaseViewHolder =
        when (ViewType.fromCode(viewType)) {
            ViewType.Banner -> ActionViewHolder.create(parent.context, parent, callback)
            ViewType.SocialEvent -> VideoViewHolder.create(
                parent.context,
                parent,
                callback,
                true
            )
        }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the SocialEvent code for every position, so onCreateViewHolder builds a
     * VideoViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return ViewType.SocialEvent.code
    }

    /**
     * The codes must stay distinct so that fromCode matches exactly one entry.
     */
    private enum class ViewType(val code: Int) {
        Banner(1),
        SocialEvent(3);

        companion object {
            // Unknown codes fall back to SocialEvent
            fun fromCode(code: Int): ViewType =
                entries.find { code == it.code } ?: SocialEvent
        }
    }
}
