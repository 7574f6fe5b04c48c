package app.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContentItem
import app.content.PodcastEpisodeData
import app.podcast.util2.DrawableIds
import app.ui.binding.CardItemBinding3
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide
import search3.MessageSink

/**
 * Podcast card with a name and an image; a click passes the item's id to the listener.
 */
class EpisodeViewHolder(
    private val view: CardItemBinding3,
    private val listener: MessageSink
) : EpisodeBaseViewHolder(view), View.OnClickListener {

    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    private var currentData: PodcastEpisodeData? = null

    init {
        view.root.setOnClickListener(this)
    }

    /**
     * Items that are not PodcastEpisodeData leave the previous name, image and click id in place.
     */
    override fun bind(data: ContentItem) {
        if (data is PodcastEpisodeData) {
            currentData = data
            view.captionText.text = data.name

            // into() on a recycled view replaces any earlier request for it, so an older image
            // cannot land on this item. The placeholder shows while the image loads.
            Glide.with(view.root.context)
                .load(data.imageUrl)
                .placeholder(DrawableIds.placeholderImage)
                .into(view.iconView)
        }
    }

    override fun onClick(v: View) {
        currentData?.let {
            listener.showToast(it.id)
        }
    }

    companion object {
        fun create(context: Context, container: ViewGroup, listener: MessageSink): EpisodeViewHolder {
            val binding = CardItemBinding3.inflate(LayoutInflater.from(context), container, false)
            return EpisodeViewHolder(binding, listener)
        }
    }
}
