/*
 * Holds an image card for a list row. create inflates the card layout against the given container
 * without attaching it, then wraps it with the callbacks passed in.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.ActionCallbacks
import app.content.ContentItem
import app.ui.binding.ItemImageCardBinding
import app.viewholder.EpisodeBaseViewHolder

class ActionViewHolder(private val binding: ItemImageCardBinding, private val listener: ActionCallbacks)
    : EpisodeBaseViewHolder(binding), View.OnClickListener {

    init {
        // The holder itself is registered as the image's click listener, so taps on the image are
        // routed to onClick below.
        binding.image.setOnClickListener(this)
    }

    override fun bindData(data: ContentItem) {}

    override fun onClick(v: View) {}

    companion object
    {
        fun create(context: Context, container: ViewGroup, listener: ActionCallbacks): ActionViewHolder
            = with (ItemImageCardBinding.inflate(LayoutInflater.from(context), container, false)) {
                ActionViewHolder(this, listener)
            }
    }
}
