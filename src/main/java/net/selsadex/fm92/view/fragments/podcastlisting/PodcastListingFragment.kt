/*
 * Hosts a sheet that shows a Compose podcast landing screen, built from two presenters that share
 * fragment-scoped and activity-scoped view models obtained through Koin. onCreateView replaces the
 * placeholder listeners with these presenters. It then wires observers so that updates from the
 * view models flow into the list view model, and finally hands both presenters to the composable.
 * The observer objects are kept in fields so onDestroyView can detach them from view models that
 * outlive the view. Dismissal first leaves the list's On mode before the base sheet's rule
 * applies.
 */
package net.selsadex.fm92.view.fragments.podcastlisting

import app.podcast.listener.PodcastListener
import net.selsadex.fm92.view.fragments.accounts.DefaultAccountsListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.clips2.ClipsPresenter
import app.clips2.ErrorAwareClipActions
import app.content.PodcastClipsData
import app.content.state.PodcastViewModel
import app.core2.PodcastQueueViewModel
import app.core2.RadioViewModel
import app.core2.ScreenNavigator
import ui.dialog.ErrorDialogDisplay
import kotlinx.coroutines.launch
import landing.LandingStateObserver
import app.podcast.list2.Mode
import app.login6.LoginViewModel
import ui.observers.DetailActionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import podcast3.PodcastStateObserver
import app.podcasts.PodcastsViewModel
import app.podcasts.SearchViewModel
import podcasts.podcastLandingScreen
import search3.SearchScreenPresenter
import search3.SearchView
import app.settings.BaseSheetFragment

class PodcastListingFragment : BaseSheetFragment() {

    /**
     * Scoped to this fragment, while the activity-scoped models below live as long as the
     * activity.
     */
    private val listViewModel: PodcastsViewModel by viewModel()
    // Errors raised by the view model are passed on to the current listener
    private val subscriptionViewModel: SearchViewModel by viewModel {
        // Until onCreateView assigns the presenter, errors reach the no-op placeholder and are
        // dropped.
        parametersOf({ exception: Throwable -> listener.showError(exception) })
    }
    private val searchViewModel: LoginViewModel by activityViewModel()

    private val filterViewModel: RadioViewModel by activityViewModel()
    private val contentViewModel: PodcastQueueViewModel by activityViewModel()
    private val playbackViewModel: PodcastViewModel by activityViewModel()
    /**
     * Koin resolves this lazily on first access, and requireActivity() needs the fragment to be
     * attached at that moment; the first access is in onCreateView.
     */
    private val eventBus: ErrorDialogDisplay by inject { parametersOf(requireActivity()) }

    /**
     * Placeholder until onCreateView; PodcastListener calls go to DefaultAccountsListener, and
     * onResume does nothing.
     */
    private var uiListener: SearchView = object : SearchView, PodcastListener by DefaultAccountsListener() {
        override fun onResume() {}
    }
    /**
     * No-op placeholder, so the error lambda above has a target before the view exists;
     * onCreateView replaces it with a ClipsPresenter.
     */
    private var listener: ErrorAwareClipActions = object : ErrorAwareClipActions {
        override fun showError(ex: Throwable) {}
        override fun play(data: PodcastClipsData) {}
        override fun delete(data: PodcastClipsData) {}
        override fun share(data: PodcastClipsData) {}
        override fun follow(data: PodcastClipsData) {}
        override fun queue(data: PodcastClipsData) {}
        override fun seekTo(data: PodcastClipsData, position: Long) {}
        override fun openPodcast(data: PodcastClipsData) {}
        override fun unfollow(data: PodcastClipsData) {}
        override fun pin(id: String) {}
        override fun unpin(id: String) {}
        override fun removeDownload(data: PodcastClipsData, showDialog: Boolean) {}
        override fun onStart() {}
        override fun onStop() {}
    }
    /**
     * Held so that releaseObservers detaches exactly the registered instances; null means nothing
     * is registered.
     */
    private var stateObserver: LandingStateObserver? = null
    private var listObserver: PodcastStateObserver? = null
    private var playbackObserver: DetailActionObserver? = null


    /**
     * Must run after the view exists, since the registrations use viewLifecycleOwner. It must also
     * run after listener is assigned, because the observers built here receive the listener's
     * value at construction and would otherwise keep the no-op.
     */
    private fun setupObservers() {
        stateObserver = LandingStateObserver(listViewModel).also {
            contentViewModel.observeQueue(viewLifecycleOwner, it)
        }

        listObserver = PodcastStateObserver(subscriptionViewModel, contentViewModel, listener).also {
            contentViewModel.observeQueue(viewLifecycleOwner, it)
        }

        playbackViewModel.observeLastPlayed(viewLifecycleOwner)
        { episodes -> listViewModel.refresh(episodes) }

        // New pages are appended, while queued episodes set the first page below; both paths then
        // call refreshAll.
        playbackViewModel.observeNewest(viewLifecycleOwner)
        { page ->
            listViewModel.appendPage(page)
            subscriptionViewModel.refreshAll()
        }

        playbackViewModel.observeQueued(viewLifecycleOwner)
        { episodes ->
            listViewModel.setFirstPage(episodes)
            subscriptionViewModel.refreshAll()
        }

        // Loads more items whenever the list reports that its end was reached
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view's lifecycle scope, so it is cancelled with the view.
            // Each true emission calls loadMore with the item that is current at that moment, and
            // false is ignored.
            listViewModel.endReached.collect { reachedEnd ->
                if (reachedEnd) {
                    listViewModel.loadMore(contentViewModel.currentItem)
                }
            }
        }

        playbackViewModel.observeSearchResults(viewLifecycleOwner)
        { episodes -> listViewModel.showSearchResults(episodes) }

        // Unlike the two observers above, this one is registered on playbackViewModel, so it is
        // removed with removeQueueObserver.
        playbackObserver = DetailActionObserver(subscriptionViewModel, listener).also {
            playbackViewModel.observeQueue(viewLifecycleOwner, it)
        }
    }

    /**
     * Each field is set to null after removal, so a repeated call does nothing.
     */
    private fun releaseObservers() {
        stateObserver?.let {
            contentViewModel.removeObserver(it)
            stateObserver = null
        }

        listObserver?.let {
            contentViewModel.removeObserver(it)
            listObserver = null
        }

        playbackObserver?.let {
            playbackViewModel.removeQueueObserver(it)
            playbackObserver = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both presenters receive this fragment, the view models they act on and the error
        // display.
        uiListener = SearchScreenPresenter(
            this,
            listViewModel,
            searchViewModel,
            filterViewModel,
            contentViewModel,
            subscriptionViewModel,
            playbackViewModel,
            eventBus
        )

        listener = ClipsPresenter(
            this,
            subscriptionViewModel,
            contentViewModel,
            playbackViewModel,
            eventBus
        )

        setupObservers()

        return ComposeView(requireContext()).apply {
            setContent {
                podcastLandingScreen(
                    list = uiListener,
                    detail = listener
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observers from view models that outlive this view, so a recreated view does
        // not leave old observers registered.
        releaseObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this sheet opens the podcast home tab.
        ScreenNavigator.HomeNavigation.openPodcastHomeTab()
    }

    override fun isDismissible(): Boolean {
        // While the list is in Mode.On, this resets it to idle and returns true without consulting
        // the base class; in any other state the base rule decides.
        return if (listViewModel.getListState() is Mode.On) {
            listViewModel.setIdle()
            true
        } else {
            super.isDismissible()
        }
    }
}
