/*
 * Turns search-screen events into calls on the podcasts and search view models and into screen
 * navigation. It extends PodcastActions for the shared podcast handling and hands that superclass
 * the same login, radio, queue and shared podcast view models it keeps. It implements SearchView,
 * so the screen reports page changes, query edits, retries and pauses here. Query text that is too
 * short goes to the error dialog display and never reaches the search view model.
 */
package search3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.content.state.PodcastViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.core2.ScreenNavigator;
import app.login6.LoginViewModel;
import app.podcast.listener.PodcastActions;
import app.podcasts.PodcastsViewModel;
import app.podcasts.SearchViewModel;
import app.scroll.InputTooShortException;
import app.settings.BaseSheetFragment;
import ui.dialog.ErrorDialogDisplay;

import net.selsadex.fm92.db.entity.SearchHistoryData;

public final class SearchScreenPresenter extends PodcastActions implements SearchView {
    private final BaseSheetFragment fragment;
    private final PodcastsViewModel viewModel;
    private final LoginViewModel loginViewModel;
    private final RadioViewModel radioViewModel;
    private final PodcastQueueViewModel podcastViewModel;
    private final SearchViewModel searchViewModel;
    private final PodcastViewModel sharedPodcastViewModel;
    private final ErrorDialogDisplay dialogHandler;

    public SearchScreenPresenter(BaseSheetFragment fragment, PodcastsViewModel viewModel,
                                 LoginViewModel loginVM,
                                 RadioViewModel radioVM,
                                 PodcastQueueViewModel podcastVM,
                                 SearchViewModel searchVM,
                                 PodcastViewModel sharedPodcastVM,
                                 ErrorDialogDisplay dialogHandler) {
        super(fragment, null, loginVM, radioVM, podcastVM, sharedPodcastVM, null, null, null);
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.loginViewModel = loginVM;
        this.radioViewModel = radioVM;
        this.podcastViewModel = podcastVM;
        this.searchViewModel = searchVM;
        this.sharedPodcastViewModel = sharedPodcastVM;
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void onPageChanged(int position) {
        viewModel.setPage(position);
    }

    @Override
    public void onHistoryAdded(SearchHistoryData data) {
        searchViewModel.deleteHistoryItem(data);
    }

    @Override
    public void onQuerySubmitted(String title) {
        searchViewModel.updateQuery(title);
    }

    @Override
    public void onListCleared() {
        viewModel.setIdle();
        ScreenNavigator.Search.INSTANCE.navigateToPodcastScreen();
    }

    @Override
    public void onRetry() {
        // Only resets the search; onPause does the same reset but also marks the podcasts model
        // loaded and navigates.
        searchViewModel.resetSearch();
    }

    @Override
    public void onPause() {
        searchViewModel.resetSearch();
        viewModel.setLoaded();
        ScreenNavigator.Search.INSTANCE.navigateToSearchScreen();
    }

    @Override
    public void onQueryTextChanged(String newText) {
        // The empty string and texts of one or two characters show an InputTooShortException
        // through the dialog handler instead of searching. For example, "ab" shows the error while
        // "abc" searches. A null text throws on length().
        if (newText.length() < 3) {
            // requireContext throws when the fragment is not attached, so this path needs an
            // attached fragment.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            dialogHandler.showError(requireContext, new InputTooShortException());
        } else {
            searchViewModel.search(newText);
        }
    }

    @Override
    public void onShow() {
        searchViewModel.clearHistory();
    }
}
