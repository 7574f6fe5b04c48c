/*
 * Binds a SocialEventVideoData into a profile-style row. The row shows the title and description,
 * a cover and a station logo loaded with Glide behind placeholders, and the formatted timestamp. A
 * play entry is offered only when the video has embed HTML, and tapping it hands the video to
 * VideoCallbacks.onVideoData. bind ignores items of any other type.
 */
package app.station.ui

import actions.VideoCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProfileItemBinding
import com.bumptech.glide.Glide
import app.content.ContentItem
import app.content.SocialEventVideoData
import app.core.DateFormats
import res.Drawables
import res.Strings
import app.viewholder.EpisodeBaseViewHolder

class VideoDetailHolder(private val view: ProfileItemBinding, private val detailListener: VideoCallbacks): EpisodeBaseViewHolder(view) {

    private fun bindVideo(videoData: SocialEventVideoData) {
        view.valueView.text = videoData.title
        view.footerView.text = videoData.description
        Glide.with(view.root.context)
            .load(videoData.imageUrl)
            .placeholder(Drawables.defaultCover)
            .into(view.coverView)
        Glide.with(view.root.context)
            .load(videoData.radioStation.logo.url)
            .placeholder(Drawables.defaultStationLogo)
            .into(view.thumbView)
        view.labelView.text = DateFormats.INSTANCE.formatTime(videoData.timestamp)
        // Show the play entry only when the video can be embedded
        if (videoData.embedHtml.isEmpty()) {
            // Both branches set visibility because the holder is reused, so a row with no embed
            // could otherwise keep the entry shown for an earlier video.
            view.itemLayout.visibility = View.GONE
        } else {
            view.itemLayout.visibility = View.VISIBLE
            view.headerView.text = view.root.context.getString(Strings.playVideo)
            // The listener captures this bind's video and replaces any listener set for an earlier
            // item.
            view.itemLayout.setOnClickListener { onPlayClicked(videoData, it) }
        }
    }

    private fun onPlayClicked(video: SocialEventVideoData, view: View) {
        detailListener.onVideoData(video)
    }

    override fun bind(data: ContentItem) {
        if (data is SocialEventVideoData) {
            bindVideo(data)
        }
    }

    companion object {
        /**
         * Create an instance of VideoDetailHolder by inflating list item view
         */
        fun create(context: Context, container: ViewGroup, detailListener: VideoCallbacks): VideoDetailHolder {
            // The view is not attached here, since the RecyclerView adds the holder's view itself.
            val binding = ProfileItemBinding.inflate(LayoutInflater.from(context), container, false)
            return VideoDetailHolder(binding, detailListener)
        }
    }
}
