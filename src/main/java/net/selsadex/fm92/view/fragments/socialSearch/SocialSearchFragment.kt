/*
 * Drives a social search screen: an activity-scoped SocialSearchViewModel supplies search results,
 * query actions and history, and the injected SocialSearchView renders each of them. onCreateView
 * inflates the view, binds a search presenter and an error-dialog presenter, then starts
 * observation. onResume reruns the saved query or, if there is none, loads history. A submitted
 * query also triggers a history reload.
 */
package net.selsadex.fm92.view.fragments.socialSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.login6.LoginViewModel
import app.settings.BaseSheetFragment
import app.social.search.SocialSearchPresenter
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel.HistoryState
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel.SearchAction
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel.SearchResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.dialog.ErrorDialogPresenter

class SocialSearchFragment : BaseSheetFragment() {

    companion object

    /**
     * View that renders the UI for this fragment (inflation + bindings).
     */
    private val presenter: SocialSearchView by inject()

    /**
     * ViewModel для управления состояниями результатов и историей.
     */
    private val viewModel: SocialSearchViewModel by activityViewModel()

    /**
     * Kept so onDestroyView can remove exactly this observer; it is registered with the fragment
     * rather than viewLifecycleOwner, so it is not detached automatically when the view goes.
     */
    private var stateObserver: Observer<SearchResult>? = null

    private val resultsViewModel: LoginViewModel by activityViewModel()

    private fun observeState() {
        stateObserver = Observer { dispatchStateUpdate(it) }
        viewModel.observeResults(this, stateObserver)
        viewModel.observeQueryState(viewLifecycleOwner, Observer { handleSearchStateChange(it) })
        viewModel.observeHistory(viewLifecycleOwner) { dispatchIntent(it) }
    }


    private fun dispatchStateUpdate(
        state: SearchResult
    ) {
        presenter.showSearchState(state)
    }

    /**
     * Only a Submit action reloads history; every other action is ignored here.
     */
    private fun handleSearchStateChange(state: SearchAction) {
        if (state is SearchAction.Submit) {
            viewModel.loadHistory()
        }
    }


    private fun dispatchIntent(state: HistoryState) {
        presenter.showHistoryState(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = presenter.inflateView(inflater, container)

        presenter.bind(
            SocialSearchPresenter(this, viewModel),
            ErrorDialogPresenter(requireActivity(), resultsViewModel)
        )

        presenter.release()

        // Запускаем начальное наблюдение за состоянием поиска
        observeState()
        return view
    }

    override fun onDestroyView() {
        viewModel.removeResultsObserver(stateObserver)
        presenter.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resuming with a stored query repeats that search; without one, the history is shown
        // instead.
        if (viewModel.hasQuery()) {
            viewModel.search(viewModel.getQuery())
        } else {
            viewModel.loadHistory()
        }
    }
}
