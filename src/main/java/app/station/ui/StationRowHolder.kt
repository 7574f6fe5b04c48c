package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListWithButtonBinding
import app.content.ContainerItem as ListItem
import app.content.MessageSection
import search3.Refreshable
import app.home.lists.MixedAdapter
import app.viewholder.BaseViewHolder

/*
* Row with a title, a horizontal list and an optional message
* */
class StationRowHolder(
    private val view: ListWithButtonBinding,
    private val listener: Refreshable,
    private val adapter: MixedAdapter
): BaseViewHolder(view) {

    /**
     * The adapter comes from the caller; every bind replaces its items.
     */
    init {
        view.recyclerView.layoutManager = LinearLayoutManager(view.root.context, LinearLayoutManager.HORIZONTAL, false)
        view.recyclerView.adapter = adapter
        view.retryButton.setOnClickListener(this::onShowAllClicked)

    }

    private fun onShowAllClicked(view: View) {
        listener.refresh()
    }

    override fun bind(data: ListItem) {
        // Any other ListItem is ignored, so the row keeps whatever it showed before.
        if (data is MessageSection) {
            // Set title then pass data to adapter
            view.footerText.text = data.title
            adapter.setItems(data.list)
            // The button shows only when there are more than five items, e.g. 6 shows it and 5
            // hides it. Clicking it calls listener.refresh().
            view.retryButton.visibility = when (data.list.size > 5) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            view.emptyMessage.text = data.message
            // A blank message, whether empty or only whitespace, hides the message view.
            view.emptyMessage.visibility = when (data.message.isBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Create an instance of StationRowHolder by inflating list item view
         */
        fun create(context: Context, container: ViewGroup, listener: Refreshable, adapter: MixedAdapter): StationRowHolder {
            // inflate layout using LayoutInflater and container ViewGroup, don't attach to parent
            val binding = ListWithButtonBinding.inflate(LayoutInflater.from(context), container, false)
            return StationRowHolder(binding, listener, adapter)
        }
    }
}
