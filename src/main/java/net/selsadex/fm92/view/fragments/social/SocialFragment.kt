/*
 * Builds the social search sheet around an injected view object that does all inflation and
 * rendering. In onCreateView the order is: inflate, hand over the child fragment manager, release,
 * bind a SocialSearchPresenter that wraps this fragment and the search ViewModel, then subscribe
 * to the three state streams. Each stream forwards its value unchanged to one render method.
 * Teardown is split: the view is dropped in onDestroyView, while the shared search state is
 * cleared only in onDestroy.
 */
package net.selsadex.fm92.view.fragments.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core2.ScreenNavigator.HomeNavigation
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screens.ScreensViewModel
import app.screens.SocialSearchView
import app.screens.UiState
import app.social.search.SocialSearchPresenter
import app.settings.BaseSheetFragment

/**
 * Social screen. The UI is rendered by [SocialSearchView] via [presenter]. This fragment owns the
 * ViewModels, binds the presenter to the SocialSearch actions and forwards the observed states to it.
 */
class SocialFragment : BaseSheetFragment() {

    private val presenter: SocialSearchView by inject()

    /**
     * Scoped to this fragment, unlike searchViewModel, so its state goes away with the fragment.
     */
    private val eventSource: ScreensViewModel by viewModel()
    // Scoped to the hosting activity rather than to this fragment.
    private val searchViewModel: SocialSearchViewModel by viewModel(ownerProducer = { requireActivity() })

    private fun observeViewModels() {
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh on the next onCreateView without piling up.
        eventSource.observeState(viewLifecycleOwner, ::onEventReceived)
        searchViewModel.observeState(viewLifecycleOwner, ::onSearchResult)
        searchViewModel.observeQueryState(viewLifecycleOwner, ::onSearchQuery)
    }

    private fun onEventReceived(state: UiState) {
        presenter.renderState(state)
    }

    private fun onSearchResult(state: SocialSearchViewModel.SearchState) {
        presenter.renderSocialState(state)
    }

    private fun onSearchQuery(action: SocialSearchViewModel.SearchAction) {
        presenter.renderSearchState(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = presenter.inflateView(inflater, container)
        presenter.setFragmentManager(childFragmentManager)
        // The presenter is released before new listeners are bound, the same order
        // SocialDetailFragment uses.
        presenter.release()
        presenter.bindListeners(SocialSearchPresenter(this@SocialFragment, searchViewModel))
        // Observation starts only after the view is inflated and listeners are bound, so the first
        // emitted states render into a ready view.
        observeViewModels()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity holds this ViewModel, so without this reset its state would carry over to
        // the next SocialFragment.
        searchViewModel.resetState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first display.
        HomeNavigation.INSTANCE.openSocialHome()
    }
}
