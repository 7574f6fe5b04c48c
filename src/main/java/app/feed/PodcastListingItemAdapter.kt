package app.feed

import android.view.ViewGroup
import app.content.PodcastEpisodeData
import app.ui.list.BaseListAdapter
import app.ui.podcast.EpisodeViewHolder
import search3.MessageSink

/**
 * Horizontal row of podcast cards for one listing section; a tap on a card goes to [listener].
 */
class PodcastListingItemAdapter(
    private val listener: MessageSink
) : BaseListAdapter<PodcastEpisodeData, EpisodeViewHolder>() {

    /** Title of the section whose podcasts this row shows. */
    private var categoryTitle: String = ""

    fun setCategoryTitle(title: String) {
        categoryTitle = title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
        EpisodeViewHolder.create(parent.context, parent, listener)

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
