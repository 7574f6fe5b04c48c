package category

import actions.LinkCallbacks
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContainerItem
import app.content.ContentItem
import app.content.EventSection
import app.content.SeeAllSection
import app.screens.UiState
import app.ui.binding.MainScreenBinding2
import app.ui.list.ListingAdapter

/**
 * The social event detail's list screen: the toolbar root shows while loading, the header root on
 * an error, and each result replaces the list's items.
 */
class CategoryViewImpl : CategoryView {
    private var binding: MainScreenBinding2? = null
    private val adapter = ListingAdapter()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = MainScreenBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setListener(listener: LinkCallbacks) {
        val binding = binding ?: return
        adapter.setListener(listener)
        binding.list.adapter = adapter
    }

    override fun render(state: UiState) {
        val binding = binding ?: return
        binding.toolbar.root.visibility = if (state is UiState.Idle) View.VISIBLE else View.GONE
        binding.header.root.visibility = if (state is UiState.Error) View.VISIBLE else View.GONE
        when (state) {
            is UiState.Success -> adapter.setItems(videos(state.items))
            is UiState.Refreshed -> adapter.setItems(videos(state.items))
            else -> Unit
        }
    }

    // The detail's sections hold its videos; the list shows them one after another.
    private fun videos(items: List<ContainerItem>): List<ContentItem> = items.flatMap {
        when (it) {
            is EventSection -> it.items.filterIsInstance<ContentItem>()
            is SeeAllSection -> it.items.filterIsInstance<ContentItem>()
            else -> emptyList()
        }
    }

    override fun unbind() {
        binding?.list?.adapter = null
        binding = null
    }

    override fun release() {
    }
}
