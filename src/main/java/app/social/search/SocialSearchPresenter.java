/*
 * Turns the social search screen's clicks, focus changes, key presses, link taps, history picks
 * and scroll-end events into calls on SocialSearchViewModel, or into navigation from the owning
 * fragment. The presenter keeps no search state of its own: it only reads the view model's current
 * query. Clicking the search bar or giving it focus re-sends that query and sets the state to
 * Loading. The clear button resets both the query and the state, and Enter in the input runs a
 * search and then hides the soft keyboard.
 */
package app.social.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.content.SocialEventVideoData;
import app.core.VideoLauncher;
import app.core2.ScreenNavigator;
import app.podcast.util2.ViewIds;
import app.scroll.KeyboardHelper;
import app.settings.BaseSheetFragment;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.db.entity.SearchHistoryData;
import net.selsadex.fm92.view.fragments.socialDetail.SocialDetailFragment;
import net.selsadex.fm92.view.fragments.socialListing.SocialListingFragment;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

/**
 * Presenter for social search UI logic. Handles user events and coordinates
 * between the search ViewModel and navigation actions.
 */
public final class SocialSearchPresenter implements SearchEventListener {

    private final BaseSheetFragment fragment;
    private final KeyboardHelper keyboardHelper;
    private final SocialSearchViewModel searchViewModel;

    public SocialSearchPresenter(BaseSheetFragment fragment, SocialSearchViewModel searchVM) {
        this.fragment = fragment;
        this.searchViewModel = searchVM;
        this.keyboardHelper = new KeyboardHelper();
    }

    /**
     * Emits the ClearQuery action, drops the state to Idle, and only then clears the stored query.
     */
    public void clearSearch() {
        searchViewModel.sendAction(SocialSearchViewModel.SearchAction.ClearQuery.INSTANCE);
        searchViewModel.setState(SocialSearchViewModel.SearchState.Idle.INSTANCE);
        searchViewModel.clearQuery();
    }

    /**
     * Re-sends the query already held by the view model, not the text currently in the input, and
     * marks the state Loading.
     */
    private void showResults() {
        searchViewModel.sendAction(new SocialSearchViewModel.SearchAction.QueryChanged(searchViewModel.getCurrentQuery()));
        searchViewModel.setState(SocialSearchViewModel.SearchState.Loading.INSTANCE);
    }

    @Override
    public void onLinkOpened(String type, String label) {
        SocialListingFragment.Companion.navigate(
                FragmentKt.findNavController(fragment), type, label
        );
    }

    @Override
    public void onHistoryItem(SearchHistoryData data) {
        searchViewModel.addHistoryEntry(data);
    }

    /**
     * Runs the search through updateQuery first, then emits QueryChanged for the same text.
     */
    @Override
    public void onSearchQuery(String query) {
        updateQuery(query);
        searchViewModel.sendAction(new SocialSearchViewModel.SearchAction.QueryChanged(query));
    }

    public void reloadHistory() {
        searchViewModel.clearHistory();
    }

    public void showRecentSearches() {
        searchViewModel.sendAction(SocialSearchViewModel.SearchAction.Submit.INSTANCE);
    }

    public void updateQuery(String query) {
        searchViewModel.search(query);
    }

    @Override
    public void onVideoId(String eventId) {
        SocialDetailFragment.Companion.open(
                FragmentKt.findNavController(fragment), eventId
        );
    }

    /**
     * Hands the data to ScreenNavigator before launching playback. requireContext throws
     * IllegalStateException if the fragment has no context at that moment.
     */
    @Override
    public void onVideoData(SocialEventVideoData videoData) {
        ScreenNavigator.ScreenActions.INSTANCE.showPlaybackData(videoData);
        VideoLauncher videoLauncher = VideoLauncher.INSTANCE;
        Context requirecontext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requirecontext, "requireContext(...)");
        videoLauncher.launchVideo(requirecontext, videoData);
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and clear button ids react; clicks from any other view are ignored.
        int vid = v.getId();
        if (vid == ViewIds.searchBar) {
            showResults();
        } else if (vid == ViewIds.clearButton) {
            clearSearch();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showResults();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int vid = v.getId();
        // Enter on the search input is consumed (returns true) even when the view is not an
        // AppCompatEditText. Every other key returns false, so normal key handling continues.
        if (vid == ViewIds.searchInput && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (v instanceof AppCompatEditText) {
                AppCompatEditText editInput = (AppCompatEditText) v;
                // String.valueOf turns a null Editable into the text "null", which would then be
                // searched.
                String query = String.valueOf(editInput.getText());
                updateQuery(query);
                keyboardHelper.hideKeyboard(editInput.getContext(), v);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The RecyclerView argument is not read; reaching the end of the list only asks the view
        // model for suggestions.
        searchViewModel.loadSuggestions();
    }

}
