/*
 * Manages a tab-and-pager view over one view lifecycle. inflateView stores the binding. attach
 * creates the StationPagerAdapter, registers a PagerChangeListener and links the tabs to the
 * pager. render fills the adapter when the state is Loaded. release unregisters the listener and
 * drops the binding and adapter. attach and render do nothing until inflateView has run, and
 * render does nothing after release.
 */
package net.selsadex.fm92.view.fragments.starwars.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.PagerChangeListener
import app.pager.StationSelectionListener
import app.settings.BaseSheetFragment
import app.station.pager.StationPagerAdapter
import app.ui.binding.TabPagerBinding
import app.view.base.ViewHost
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TrackTabsController : ViewHost {

    private var binding: TabPagerBinding? = null
    private var adapter: StationPagerAdapter? = null
    private var pageChangeListener: PagerChangeListener? = null

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflated = TabPagerBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return inflated.root
    }

    override fun release() {
        binding?.run {
            // The callback is unregistered through the binding, so this must happen before binding
            // is set to null below.
            pageChangeListener?.let {
                pager.unregisterOnPageChangeCallback(it)
            }
        }
        adapter = null
        binding = null
    }

    fun render(state: State) {
        // Only Loaded changes the view; Loading and Error leave the pager as it is.
        when (state) {
            is State.Loading -> {
            }
            is State.Loaded -> {
                populateTabs(state.stations, state.selectedStationId)
            }
            is State.Error -> {
            }
        }
    }

    private fun populateTabs(list: List<Any>, s: String) {
        val binding = this.binding ?: return
        val adapter = this.adapter ?: return
        // The cast is unchecked for the element type, so callers must put RadioStationResponse
        // items in Loaded.stations.
        adapter.setStations(list as List<app.content.RadioStationResponse>)
        // Keeps every station page alive off screen. ViewPager2 rejects a limit of 0, so an empty
        // list gives a limit of 1 instead of 0.
        binding.pager.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        binding.pager.currentItem = adapter.indexOfStation(s)
    }

    fun attach(fragment: BaseSheetFragment, listener: StationSelectionListener) {
        binding?.run {
            // Pager and adapter:
            val adapter = StationPagerAdapter(fragment).also {
                this@TrackTabsController.adapter = it
            }
            pager.adapter = adapter
            PagerChangeListener(adapter, listener).also {
                pageChangeListener = it
                pager.registerOnPageChangeCallback(it)
            }

            // Tabs:
            val tabMediator = TabLayoutMediator(tabs, pager) { tab: TabLayout.Tab, i: Int ->
                tab.text = this@TrackTabsController.adapter?.getStationId(i)
            }
            tabMediator.attach()

            // UI Buttons
            closeButton.setOnClickListener { listener.onBack() }
        }
    }

    /**
     * Loaded carries the station list and the id of the page to select.
     */
    sealed class State {
        class Loading : State()
        class Loaded(val stations: List<Any>, val selectedStationId: String) : State()
        class Error(private val error: Throwable) : State()
    }
}
