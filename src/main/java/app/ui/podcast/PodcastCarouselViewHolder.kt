/*
 * Binds a SeeAllSection to a title, a ViewPager2 carousel and a "see all" button. create builds
 * one FeedAdapter per holder with the same EventRouter, so page clicks and the button reach one
 * listener. Each bind refills that adapter and sets up the pager again. Data that is not a
 * SeeAllSection leaves the previous content in place.
 */
package app.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.content.ContainerItem
import app.content.ContentItem
import app.content.SeeAllSection
import app.feed.FeedAdapter
import app.home.lists.EventRouter
import app.podcast.util2.DimenIds
import app.ui.binding.PagerButtonBinding
import app.viewholder.BaseViewHolder

/**
 * Carousel section: a title, a ViewPager2 filled by [FeedAdapter] and a "see all" button.
 */
class PodcastCarouselViewHolder(
    private val view: PagerButtonBinding,
    private val pagerAdapter: FeedAdapter,
    private val listener: EventRouter
) : BaseViewHolder(view) {

    override fun bind(data: ContainerItem) {
        if (data is SeeAllSection) {
            view.title.text = data.sectionTitle

            // filterIsInstance drops entries that are not ContentItem, so the pager can show fewer
            // pages than data.items counts.
            setupPager(view.pager, data.items.filterIsInstance<ContentItem>())

            // Show the button only when there is a tag and more than five items
            val shouldShowSeeAll = data.seeAllTag.isNotEmpty() && data.items.size > 5

            // The count uses all items, not only ContentItem ones. For example, a non-empty tag
            // with 6 items shows the button, while 5 items or an empty tag hides it.
            view.button.visibility = if (shouldShowSeeAll) View.VISIBLE else View.GONE

            // The listener is set again on every bind, so a click uses the newest section's tag
            // and title. It is set even when the button is hidden.
            view.button.setOnClickListener {
                listener.onLinkOpened(data.seeAllTag, data.sectionTitle)
            }
        }
    }

    private fun setupPager(pager: ViewPager2, items: List<ContentItem>) {
        pagerAdapter.setItems(items)
        // The adapter is reassigned on each bind, after its items are replaced.
        pager.adapter = pagerAdapter

        // Keep the neighbouring pages loaded
        pager.offscreenPageLimit = 1

        // Margin between pages
        val margin = view.pager.resources.getDimensionPixelOffset(DimenIds.pageMargin)

        // The page gap comes from the pageMargin dimension, converted to pixels.
        pager.setPageTransformer(
            MarginPageTransformer(margin)
        )
    }

    companion object {
        fun create(context: Context, container: ViewGroup, listener: EventRouter): PodcastCarouselViewHolder {
            val binding = PagerButtonBinding.inflate(LayoutInflater.from(context), container, false)

            val pagerAdapter = FeedAdapter(listener)

            return PodcastCarouselViewHolder(binding, pagerAdapter, listener)
        }
    }
}
