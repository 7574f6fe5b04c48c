/*
 * Fills a profile card from a CampaignData item. It sets the title, description and optional start
 * and end dates, and loads two images through Glide with placeholders. It also shows two optional
 * tap areas only when the matching URL is non-empty. Taps go to the PodcastActions listener: the
 * top layout calls downloadPodcast and the badge calls sharePodcast.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.CampaignData
import app.content.ContentItem
import app.core.DateFormats
import app.podcast.util2.DrawableIds
import app.syvitia.fragment.PodcastActions
import app.ui.binding.ProfileCardBinding
import app.viewholder.EpisodeBaseViewHolder
import com.bumptech.glide.Glide

class ItemViewHolder(private val binding: ProfileCardBinding, private val listener: PodcastActions)
: EpisodeBaseViewHolder(binding) {

    private fun bindItem(data: CampaignData) {
        binding.footerText.text = data.title
        binding.textOne.text = data.description
        bindDates(data)

        Glide.with(binding.root.context)
            .load(data.imageUrl)
            .placeholder(DrawableIds.imagePlaceholder)
            .into(binding.avatar)

        Glide.with(binding.root.context)
            .load(data.radioStation.logo.url)
            .placeholder(DrawableIds.stationPlaceholder)
            .into(binding.shapeImage)

        // Both branches set visibility because holders are reused by the list. Without the GONE
        // branch, a card whose webUrl is empty would keep the top layout shown by an earlier item.
        when {
            data.webUrl.isEmpty() -> binding.layoutTop.visibility = View.GONE

            else -> {
                binding.layoutTop.visibility = View.VISIBLE
                binding.nameText.text = data.voteButtonText
                binding.nameText.isSelected = true
                binding.layoutTop.setOnClickListener { onDownloadClick(data, it) }
            }
        }

        when {
            // The badge follows the same rule as the top layout, using shareUrl. An empty string
            // hides it; any other value shows it and wires the share tap.
            data.shareUrl.isEmpty() -> binding.badge.visibility = View.GONE

            else -> {
                binding.badge.visibility = View.VISIBLE
                binding.badge.setOnClickListener { onShareClick(data, it) }
            }
        }
    }

    private fun bindDates(data: CampaignData) {
        binding.textThree.isSelected = true
        binding.textTwo.isSelected = true
        // Both date lines are hidden first and only reopened below. For example, startDateDisplay
        // 0 with a positive endDateDisplay shows only the "Ends …" line.
        binding.textThree.visibility = View.GONE
        binding.textTwo.visibility = View.GONE

        when {
            // Only values above zero count as a date, so zero or negative means no start line.
            data.startDateDisplay > 0 -> {
                binding.textThree.visibility = View.VISIBLE
                binding.textThree.text = "Starts " + DateFormats.INSTANCE.formatDateTime(data.startDateDisplay)
            }
        }

        when {
            data.endDateDisplay > 0 -> {
                binding.textTwo.visibility = View.VISIBLE
                binding.textTwo.text = "Ends " + DateFormats.INSTANCE.formatDateTime(data.endDateDisplay)
            }
        }
    }

    private fun onDownloadClick(data: CampaignData, view: View)
        = listener.downloadPodcast(data)

    private fun onShareClick(data: CampaignData, view: View)
        = listener.sharePodcast(data)

    /**
     * Items of any other type are ignored, so the views keep whatever the last bind put in them.
     */
    override fun bindData(data: ContentItem) {
        if (data is CampaignData) {
            bindItem(data)
        }
    }

    companion object
    {
        fun create(context: Context, container: ViewGroup, listener: PodcastActions): ItemViewHolder
            = with (ProfileCardBinding.inflate(LayoutInflater.from(context), container, false)) {
                ItemViewHolder(this, listener)
            }
    }
}
