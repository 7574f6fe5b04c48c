/*
 * Fills a card from a SocialEventVideoData item. The title goes into dateView, the formatted
 * timestamp into subtitleView, and the item image and station logo are loaded through Glide with
 * placeholders. A tap on the whole card sends the video id to the LinkCallbacks listener. An info
 * area, shown only when embedHtml is non-empty, sends the whole item instead. Other item types are
 * ignored by bindData.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import actions.LinkCallbacks
import app.content.ContentItem
import app.content.SocialEventVideoData
import app.core.DateFormats
import app.podcast.util2.AppResourceIds
import app.podcast.util2.DrawableIds
import app.ui.binding.CardItemBinding
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide

class VideoViewHolder(
    private val binding: CardItemBinding,
    private val listener: LinkCallbacks
) : EpisodeBaseViewHolder(binding) {

    private fun bindVideo(videoData: SocialEventVideoData) {
        // The root listener is set on every bind, so it always refers to the item bound last.
        binding.root.setOnClickListener { onItemClick(videoData, it) }

        binding.dateView.text = videoData.title
        binding.subtitleView.text = DateFormats.INSTANCE.formatDateTime(videoData.timestamp)
        binding.subtitleView.isSelected = true

        Glide.with(binding.root.context)
            .load(videoData.imageUrl)
            .placeholder(DrawableIds.imagePlaceholder)
            .into(binding.imageView)

        Glide.with(binding.root.context)
            .load(videoData.radioStation.logo.url)
            .placeholder(DrawableIds.stationPlaceholder)
            .into(binding.photoView)

        // An empty embedHtml hides the info area. Otherwise it gets a fixed label and icon from
        // resources, and its tap calls onVideoData with the full item.
        when {
            videoData.embedHtml.isEmpty() -> binding.infoLayout.visibility = View.GONE

            else -> {
                binding.infoLayout.visibility = View.VISIBLE
                binding.nameView.text = binding.root.context.getString(AppResourceIds.resIdMessage)
                binding.badgeView.setImageResource(DrawableIds.videoLinkIcon)
                binding.infoLayout.setOnClickListener { onDetailsClick(videoData, it) }
            }
        }
    }

    private fun onItemClick(videoData: SocialEventVideoData, view: View)
        = listener.onVideoId(videoData.id)

    private fun onDetailsClick(videoData: SocialEventVideoData, view: View)
        = listener.onVideoData(videoData)

    override fun bindData(data: ContentItem) {
        if (data is SocialEventVideoData) {
            bindVideo(data)
        }
    }

    companion object
    {
        // The grid flag decides the card's root layout params. When true, the params inflated from
        // the container are replaced with match-parent ConstraintLayout params with no top margin.
        // When false, the inflated params are kept.
        fun create(context: Context, container: ViewGroup, listener: LinkCallbacks, grid: Boolean): VideoViewHolder
            = with (CardItemBinding.inflate(LayoutInflater.from(context), container, false)) {
                if (grid) root.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    topMargin = 0
                }

                VideoViewHolder(this, listener)
            }
    }
}
