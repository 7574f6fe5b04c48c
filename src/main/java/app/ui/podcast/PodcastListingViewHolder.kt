/*
 * Binds a PodcastListingContainer to a scrolling title, an action button and a horizontal
 * RecyclerView. The list adapter is created once in init with the same MessageSink, and each bind
 * replaces its items and category title. The bound container is kept so that a button click can
 * pass its id and title to showDialog.
 */
package app.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.ContainerItem
import app.content.PodcastListingContainer
import app.core.LocaleManager
import app.feed.PodcastListingItemAdapter
import app.podcast.util2.AppResourceIds
import app.ui.binding.ButtonListBinding
import app.viewholder.BaseViewHolder
import search3.MessageSink

/**
 * Section with a title, an action button and a horizontal list of podcast items.
 */
class PodcastListingViewHolder(
    private val view: ButtonListBinding,
    private val listener: MessageSink
) : BaseViewHolder(view), View.OnClickListener {

    /**
     * Starts as a default-constructed container, so onClick never sees null before the first bind.
     * It is replaced on each matching bind.
     */
    private var currentContainer: PodcastListingContainer = PodcastListingContainer()

    init {
        view.actionButton.setOnClickListener(this)
        // Horizontal list
        view.recyclerView.layoutManager = LinearLayoutManager(view.root.context, LinearLayoutManager.HORIZONTAL, false)

        view.recyclerView.adapter = PodcastListingItemAdapter(listener)

        // The label is set here and again on each bind, so it reflects the LocaleManager string at
        // bind time.
        view.actionButton.text = LocaleManager.getString(AppResourceIds.actionButtonLabel)
    }

    override fun bind(data: ContainerItem) {
        // Other ContainerItem types are ignored, which leaves the last bound content and click
        // target.
        if (data is PodcastListingContainer) {
            currentContainer = data
            view.messageText.text = data.title
            // A TextView's marquee scrolling runs only while the view is selected.
            view.messageText.isSelected = true

            view.actionButton.text = LocaleManager.getString(AppResourceIds.actionButtonLabel)
            // The button needs an id and more than five items
            val shouldShowButton = data.list.size > 5 && !data.id.isBlank()
            // For example, 6 items with id "42" show the button, while an id of only spaces hides
            // it, because isBlank is true.
            view.actionButton.visibility = if (shouldShowButton) View.VISIBLE else View.GONE

            (view.recyclerView.adapter as PodcastListingItemAdapter).setItems(data.list)
            (view.recyclerView.adapter as PodcastListingItemAdapter).setCategoryTitle(data.title)
        }
    }

    /**
     * Only the action button registers this listener, and the check ties the dialog to that
     * button.
     */
    override fun onClick(v: View) {
        if (v == view.actionButton) {
            listener.showDialog(currentContainer.id, currentContainer.title)
        }
    }

    companion object {
        fun create(context: Context, container: ViewGroup, listener: MessageSink): PodcastListingViewHolder {
            val binding = ButtonListBinding.inflate(LayoutInflater.from(context), container, false)
            return PodcastListingViewHolder(binding, listener)
        }
    }
}
