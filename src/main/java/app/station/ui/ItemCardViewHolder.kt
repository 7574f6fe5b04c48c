/*
 * Shows a track row with a caption built from the track and artist, plus album art. A tap reports
 * the track last bound. The click listener is set once in init and reads trackData, which bind
 * replaces, so a recycled row always reports its current track.
 */
package app.station.ui

import actions.ScreenListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContentItem
import app.content.TrackData
import app.core.LocaleManager
import app.podcast.util2.AppResourceIds
import app.podcast.util2.DrawableIds
import app.ui.binding.CardRowBinding
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide

class ItemCardViewHolder(private val binding: CardRowBinding, private val listener: ScreenListener):
    EpisodeBaseViewHolder(binding), View.OnClickListener {

    /**
     * Stays null until the first TrackData is bound, so a tap before that does nothing.
     */
    private var trackData: TrackData? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun bind(data: ContentItem) {
        if (data is TrackData) {
            trackData = data
            // The localized format string receives the track first and the artist second, so its
            // placeholders must follow that order.
            binding.caption.text = String.format(
                LocaleManager.getString(AppResourceIds.trackArtistFormat),
                data.track,
                data.artist
            )
            // A TextView must be selected for marquee scrolling to run when its layout uses
            // marquee ellipsizing.
            binding.caption.isSelected = true
            if (data.albumArtURL.isNotBlank()) {
                Glide.with(binding.root.context)
                    .load(data.albumArtURL)
                    .placeholder(DrawableIds.defaultImage)
                    .into(binding.thumbnail)
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // older request cannot replace the default image set next.
                Glide.with(binding.root.context).clear(binding.thumbnail)
                binding.thumbnail.setImageResource(DrawableIds.defaultImage)
            }
        }
    }

    /**
     * Reads the field at tap time instead of capturing data in bind, so no new listener is needed
     * for each bind.
     */
    override fun onClick(view: View) {
        trackData?.let {
            listener.onTrackClicked(it)
        }
    }

    companion object {

        fun create(context: Context, container: ViewGroup, listener: ScreenListener): ItemCardViewHolder {
            val binding = CardRowBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return ItemCardViewHolder(binding, listener)
        }
    }
}
