/*
 * Shows one show as a card with a title and a cover image, and reports taps to a
 * PlaybackCallbacks. bind stores the ShowDataResponse so that onClick can send it later. Until the
 * first bind, a tap sends a default-constructed response.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.PlaybackCallbacks
import app.content.ContentItem
import app.content.ShowDataResponse
import app.podcast.util2.DrawableIds
import app.ui.binding.CardItemBinding4
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide

internal class ShowCardHolder(
    private val view: CardItemBinding4,
    private val listener: PlaybackCallbacks
) : EpisodeBaseViewHolder(view), View.OnClickListener {

    companion object Factory {
        fun create(context: Context, container: ViewGroup, listener: PlaybackCallbacks): ShowCardHolder {
            val binding = CardItemBinding4.inflate(LayoutInflater.from(context), container, false)
            return ShowCardHolder(binding, listener)
        }
    }

    init {
        // A single listener, registered once, serves every bind, because onClick reads the stored
        // showData.
        view.root.setOnClickListener(this)
    }

    private var showData: ShowDataResponse = ShowDataResponse()

    override fun bind(data: ContentItem) {
        when (data) {
            is ShowDataResponse -> {
                showData = data
                val context = view.root.context
                view.caption.text = data.show
                // A blank cover URL skips the Glide request entirely.
                if (!data.coverImage.isBlank()) {
                    Glide.with(context)
                        .load(data.coverImage)
                        .placeholder(DrawableIds.placeholderImage)
                        .into(view.image)
                }
            }
        }
    }

    override fun onClick(v: View) {
        listener.onPlaybackError(showData)
    }
}
