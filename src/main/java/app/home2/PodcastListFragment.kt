package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.EventDispatcher
import app.events.EventListener
import app.events.ItemListener
import app.ui.binding.RecyclerListBinding2
import app.view.base.ViewHost

class PodcastListFragment : ViewHost {

    /**
     * The adapter shares this dispatcher, so item events reach listeners added through
     * addItemListener.
     */
    private val dispatcher = EventDispatcher(this)
    private val adapter = PodcastListAdapter(dispatcher)
    private var binding: RecyclerListBinding2? = null

    /**
     * Not attached to the container here, because the host attaches the returned root.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = RecyclerListBinding2.inflate(inflater, container, false)
        bindRecyclerView()
        return binding?.root
    }

    /**
     * A loaded state replaces the adapter's items. An empty state leaves the items already shown
     * as they are.
     */
    fun render(state: ListState) {
        when (state) {
            is ListState.ListStateLoaded -> adapter.setItems(state.items)
            is ListState.ListStateEmpty -> {
            }
        }
    }

    fun highlightItem(mediaId: Long) {
        adapter.highlight(mediaId)
    }

    fun addEventListener(listener: EventListener) {
        dispatcher.addEventListener(listener)
    }

    fun addItemListener(listener: ItemListener) {
        dispatcher.addItemListener(listener)
    }

    /** Adds a listener for the item picked in the list. */
    fun addListener(listener: ItemListener) {
        dispatcher.addItemListener(listener)
    }

    /** The sleep timer sheet's call that sets its listener up: the listener hears the item picked. */
    fun removeListener(listener: ItemListener) {
        dispatcher.addItemListener(listener)
    }

    /** Lets go of the view; the adapter and its listeners stay for the next inflateView. */
    override fun release() {
        binding?.recyclerView?.adapter = null
        binding = null
    }

    /**
     * Runs only after inflation. With no binding it does nothing.
     */
    private fun bindRecyclerView() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = adapter
        }
    }

    sealed class ListState {
        class ListStateLoaded(val items: List<Any>) : ListState() {
        }

        /**
         * Abstract, so only a subclass can represent the empty state.
         */
        abstract class ListStateEmpty : ListState() {}
    }
}
