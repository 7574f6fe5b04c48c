package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.content.ContentItem

/**
 * Holder of one content item of a listing. bind hands the item to bindData unless a holder
 * binds it itself.
 */
abstract class EpisodeBaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: ContentItem) {
        bindData(data)
    }

    open fun bindData(data: ContentItem) {}
}
