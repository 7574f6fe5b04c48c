/*
 * Shows a station header made of a logo, a description, and an icon tinted with the station color.
 * A tap passes the station, mapped by StationMapper.toStationModel, to the listener's
 * onStationDetail. bind handles only RadioStationResponse items and sets the click listener again
 * on each call.
 */
package app.station.ui

import actions.DetailCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContentItem
import app.content.RadioStationResponse
import app.podcast.util2.DrawableIds
import app.radio.station.StationMapper
import app.ui.binding.ItemHeaderBinding
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide

class ImageTextViewHolder(
    private val binding: ItemHeaderBinding,
    private val listener: DetailCallbacks
) : EpisodeBaseViewHolder(binding) {

    /**
     * Each call replaces the previous listener, so a tap always refers to the station last bound.
     */
    private fun setItemClickListener(data: RadioStationResponse) {
        binding.root.setOnClickListener { onItemClicked(data, it) }
    }

    private fun onItemClicked(data: RadioStationResponse, view: View) {
        listener.onStationDetail(StationMapper.toStationModel(data))
    }

    /**
     * Non-station items are ignored, and the header keeps its earlier image, text and listener.
     * The logo URL is loaded center-cropped, with the default drawable shown until it arrives.
     */
    override fun bind(data: ContentItem) {
        if (data is RadioStationResponse) {
            setItemClickListener(data)
            Glide.with(binding.root.context)
                .load(data.logo.url)
                .placeholder(DrawableIds.defaultImage)
                .centerCrop()
                .into(binding.avatar)
            binding.title.text = data.description
            // The station color int is applied as a color filter, tinting the icon.
            binding.icon.setColorFilter(data.color)
        }
    }

    companion object {

        fun create(context: Context, container: ViewGroup, listener: DetailCallbacks): ImageTextViewHolder {
            val binding = ItemHeaderBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return ImageTextViewHolder(binding, listener)
        }
    }
}
