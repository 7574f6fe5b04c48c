/*
 * Drives the social search screen's widgets from view-model events. It inflates one
 * DetailScreenBinding and switches visibility between a content area and a header area. It also
 * fills a shared HomeAdapter, toggles the search bar between its clear and search buttons together
 * with the soft keyboard, and adds or removes a SocialSearchFragment. The binding and
 * FragmentManager are nullable, and every helper returns quietly while they are null. Calls made
 * before inflateView or setFragmentManager, or after destroyView, therefore do nothing. The host
 * calls setFragmentManager and inflateView before bindListeners and the render methods.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.lists.HomeAdapter;
import ids.ViewIds;
import app.scroll.KeyboardHelper;
import app.social.search.SearchEventListener;
import binding.DetailScreenBinding;
import app.ui.binding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchFragment;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

public final class SocialSearchViewImpl implements SocialSearchView {

    /**
     * Created with the instance and kept across destroyView, which only detaches it from the
     * RecyclerView, so a later inflate reuses the same adapter.
     */
    private HomeAdapter adapter = new HomeAdapter();
    private DetailScreenBinding binding;
    private FragmentManager fragmentManager;

    private final KeyboardHelper keyboardHelper = new KeyboardHelper();

    /**
     * Used for the Error state. Here 8 and 0 are View.GONE and View.VISIBLE, so the content area
     * is hidden and the header area is shown.
     */
    private final void showPlaceholder() {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            binding.contentBinding.getRoot().setVisibility(8);
            binding.headerBinding.getRoot().setVisibility(0);
        }
    }

    private final void openSearchFragment() {
        FragmentManager manager = this.fragmentManager;
        // The empty check stops repeated Loading states from replacing the container again. It
        // also means nothing is added while any other fragment is attached to this manager.
        if (manager != null && manager.getFragments().isEmpty()) {
            manager.beginTransaction().replace(ViewIds.socialSearchContainer, SocialSearchFragment.class, null).commit();
        }
    }

    private final void openSearchBar() {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            SearchBarBinding searchBar = binding.sheetBinding;
            if (searchBar != null) {
                // Search-bar mode used for ClearQuery: the clear button replaces the search
                // button, the text is emptied and the keyboard opens on the field.
                searchBar.clearButton.setVisibility(View.VISIBLE);
                searchBar.searchButton.setVisibility(View.GONE);
                searchBar.inSearch.setText("");
                KeyboardHelper keyboardHelper = this.keyboardHelper;
                Context context = searchBar.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatEditText editText = searchBar.inSearch;
                Intrinsics.checkNotNullExpressionValue(editText, "inSearch");
                keyboardHelper.showKeyboard(context, editText);
                searchBar.getRoot().requestFocus();
            }
        }
    }

    private final void closeSearchBar() {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            SearchBarBinding searchBar = binding.sheetBinding;
            if (searchBar != null) {
                searchBar.clearButton.setVisibility(View.GONE);
                searchBar.searchButton.setVisibility(View.VISIBLE);
                // Unlike openSearchBar, this requests no focus and hides the keyboard instead of
                // showing it.
                searchBar.inSearch.setText("");
                KeyboardHelper keyboardHelper = this.keyboardHelper;
                Context context = searchBar.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                keyboardHelper.hideKeyboard(context);

            }
        }
    }

    private final void restoreSearchText(String query) {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            SearchBarBinding searchBar = binding.sheetBinding;
            if (searchBar != null) {
                searchBar.clearButton.setVisibility(View.GONE);
                searchBar.searchButton.setVisibility(View.VISIBLE);
                searchBar.inSearch.setText(query);
                // Only a non-empty query moves the cursor and opens the keyboard. For example,
                // "jazz" puts the cursor at 4, while an empty query leaves the keyboard as it was.
                if ((query.length() > 0 ? 1 : 0) != 0) {
                    searchBar.inSearch.setSelection(query.length());
                    KeyboardHelper keyboardHelper = this.keyboardHelper;
                    Context context = searchBar.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatEditText editText = searchBar.inSearch;
                    Intrinsics.checkNotNullExpressionValue(editText, "inSearch");
                    keyboardHelper.showKeyboard(context, editText);
                }
            }
        }
    }

    private final void removeFragments() {
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            List<Fragment> fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

            // Each fragment is removed in its own transaction. commitAllowingStateLoss lets this
            // run during teardown after the host has saved its state, where commit would throw.
            for (Fragment fragment : fragments) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    private final void clearFragments() {
        removeFragments();
    }

    private final void showResults() {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            // Used for UiState.Idle: the reverse of showPlaceholder, showing the content area and
            // hiding the header.
            binding.contentBinding.getRoot().setVisibility(0);
            binding.headerBinding.getRoot().setVisibility(8);
        }
    }

    private final void showSuggestions(List items) {
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            binding.contentBinding.getRoot().setVisibility(8);
            // Both areas are hidden and only the adapter's list changes. If the binding is already
            // gone, the items are dropped and never stored.
            binding.headerBinding.getRoot().setVisibility(8);

            this.adapter.setItems(items);
        }

    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so adding the returned root to container is left to the caller.
        this.binding = DetailScreenBinding.inflate(inflater, container, false);
        DetailScreenBinding binding = this.binding;
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void renderSocialState(SocialSearchViewModel.SearchState searchState) {
        Intrinsics.checkNotNullParameter(searchState, "state");
        // Only Idle and Loading are handled; any other SearchState leaves the fragments as they
        // are.
        if (searchState instanceof SocialSearchViewModel.SearchState.Idle) {
            clearFragments();
        } else if (searchState instanceof SocialSearchViewModel.SearchState.Loading) {
            openSearchFragment();
        }
    }

    @Override
    public void renderState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        if (uiState instanceof UiState.Idle) {
            showResults();
        } else if (uiState instanceof UiState.Refreshed) {
            showSuggestions(((UiState.Refreshed) uiState).getItems());
        } else if (uiState instanceof UiState.Error) {
            showPlaceholder();
        }
    }

    @Override
    public void destroyView() {
        // Fragments are removed before fragmentManager is cleared. Reversing these steps would
        // make removeFragments find no manager and leave the fragments attached.
        removeFragments();
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            // Detaching drops the RecyclerView's reference to the long-lived adapter before the
            // binding is released.
            binding.recyclerView.setAdapter(null);
        }
        this.fragmentManager = null;
        this.binding = null;
    }

    @Override
    public void release() {
    }

    @Override
    public void bindListeners(SearchEventListener searchEventListener) {
        Intrinsics.checkNotNullParameter(searchEventListener, "listener");
        DetailScreenBinding binding = this.binding;
        if (binding != null) {
            // One listener receives adapter actions, both button clicks, and the search field's
            // focus and key events, so its handlers tell them apart by the view passed in.
            this.adapter.addShowActionListener(searchEventListener);
            binding.recyclerView.setAdapter(this.adapter);

            SearchBarBinding search = binding.sheetBinding;
            search.clearButton.setOnClickListener(searchEventListener);
            search.searchButton.setOnClickListener(searchEventListener);
            search.inSearch.setOnFocusChangeListener(searchEventListener);
            search.inSearch.setOnKeyListener(searchEventListener);
        }
    }

    @Override
    public void renderSearchState(SocialSearchViewModel.SearchAction action) {
        Intrinsics.checkNotNullParameter(action, "state");
        // QueryChanged restores the text with the search button showing, Submit closes the bar,
        // and ClearQuery opens it; other actions do nothing.
        if (action instanceof SocialSearchViewModel.SearchAction.QueryChanged) {
            restoreSearchText(((SocialSearchViewModel.SearchAction.QueryChanged) action).getQuery());
        } else if (action instanceof SocialSearchViewModel.SearchAction.Submit) {
            closeSearchBar();
        } else if (action instanceof SocialSearchViewModel.SearchAction.ClearQuery) {
            openSearchBar();
        }
    }
}
