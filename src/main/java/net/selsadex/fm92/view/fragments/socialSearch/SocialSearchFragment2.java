/*
 * Drives the social search screen through one DetailPanelBinding holding five panels: message,
 * loading, results list, error and history. showOnly makes each state change show only the wanted
 * panels. Search results and errors arrive through showSearchState and history through
 * showHistoryState. bind wires the presenter into both adapters and the buttons, and clear drops
 * the binding and the history adapter. bind and the show methods need inflateView to have run
 * first; without a binding they do nothing.
 */
package net.selsadex.fm92.view.fragments.socialSearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.LoadMoreScrollListener;
import common.NetworkException;
import app.scroll.ServerException;
import app.scroll.SilentException;
import app.core.LocaleManager;
import app.ui.binding.DetailPanelBinding;
import app.ui.list.ListingAdapter;
import app.podcast.util2.AppResourceIds;
import app.search.SearchHistoryAdapter;
import app.social.search.SocialSearchPresenter;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.dialog.ErrorDialogDisplay;

public final class SocialSearchFragment2 implements SocialSearchView {

    @Nullable
    private DetailPanelBinding binding;

    /**
     * Created in bind and set back to null in clear, so history data that arrives outside that
     * window is not listed.
     */
    @Nullable
    private SearchHistoryAdapter historyAdapter;

    /**
     * Lives as long as this object and is attached again on each bind. It receives both appended
     * search pages and history Success data.
     */
    @NonNull
    private ListingAdapter resultAdapter = new ListingAdapter();

    @Nullable
    private ErrorDialogDisplay dialogHandler;

    private static void onClearClick(@NonNull SocialSearchPresenter listener, View v) {
        listener.clearSearch();
    }

    /**
     * Checks the error types in order. Network, server and unknown-host errors each put their own
     * string in the caption and show only the error panel, and any other non-silent error uses its
     * localized message as the caption.
     */
    private void showError(Throwable error) {
        var binding = this.binding;
        if (binding == null) {
           return;
        } else {
            LinearLayoutCompat layoutError;
            if (error instanceof NetworkException) {
                binding.caption.setText(LocaleManager.Companion.getString(AppResourceIds.networkError));
                View[] views = new View[1];
                layoutError = binding.layoutError;
                views[0] = layoutError;
                showOnly(views);
            } else if (error instanceof ServerException) {
                binding.caption.setText(LocaleManager.Companion.getString(AppResourceIds.serverError));
                View[] views = new View[1];
                layoutError = binding.layoutError;
                views[0] = layoutError;
                showOnly(views);
            } else if (error instanceof UnknownHostException) {
                binding.caption.setText(LocaleManager.Companion.getString(AppResourceIds.noConnectionError));
                View[] views = new View[1];
                layoutError = binding.layoutError;
                views[0] = layoutError;
                showOnly(views);
            } else if (error instanceof SilentException) {
                ErrorDialogDisplay dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    var context = binding.getRoot().getContext();
                    dialogHandler.showError(context, error);
                }
            } else {
                binding.caption.setText(error.getLocalizedMessage());
                var views = new View[1];
                layoutError = binding.layoutError;
                views[0] = layoutError;
                showOnly(views);
            }
            return;
        }
    }

    /**
     * First hides all five panels and then shows the ones passed, so a call with no arguments
     * leaves every panel hidden.
     */
    private void showOnly(View... views) {
        var binding = this.binding;
        if (binding != null) {
            binding.layoutMessage.setVisibility(View.GONE);
            binding.layoutLoading.setVisibility(View.GONE);
            binding.rvResult.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.GONE);
            binding.layoutHistory.setVisibility(View.GONE);
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
            return;
        }
    }

    /**
     * Appends, so the loaded pages add up in the list; showHistory replaces the items instead.
     */
    private void showResults(List list) {
        var binding = this.binding;
        if (binding != null) {
            RecyclerView rvResult = binding.rvResult;
            showOnly(rvResult);
            resultAdapter.appendItems(list);
        }
    }

    private void showLoading() {
        var binding = this.binding;
        if (binding != null) {
            LinearLayoutCompat layoutLoading = binding.layoutLoading;
            showOnly(layoutLoading);
        }
    }

    /**
     * Shows the results list and the loading panel together, so results already listed stay
     * visible while more load.
     */
    private void showRefreshing() {
        var binding = this.binding;
        if (binding != null) {
            View[] views = new View[2];
            RecyclerView result = binding.rvResult;
            views[0] = result;
            LinearLayoutCompat loading = binding.layoutLoading;
            views[1] = loading;
            showOnly(views);
        }
    }

    /**
     * Shows the results list and replaces its contents with the data.
     */
    private void showHistory(List list) {
        var binding = this.binding;
        if (binding != null) {
            RecyclerView result = binding.rvResult;
            showOnly(result);
            resultAdapter.setItems(list);
        }
    }

    /**
     * Wired to saveButton in bind, where it asks the presenter for the recent searches.
     */
    private static void onRetryClick(@NonNull SocialSearchPresenter listener, View v) {
        listener.showRecentSearches();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = DetailPanelBinding.inflate(inflater, container, false);
        return this.binding != null ? this.binding.getRoot() : null;
    }

    /**
     * Completed shows the refreshing layout, Loaded appends, Success replaces and Failure shows
     * the error. Any other subtype is ignored.
     */
    @Override
    public void showSearchState(@NonNull SocialSearchViewModel.SearchResult state) {
        if (state instanceof SocialSearchViewModel.SearchResult.Completed) {
            showRefreshing();
        } else if (state instanceof SocialSearchViewModel.SearchResult.Loaded) {
            showResults(((SocialSearchViewModel.SearchResult.Loaded) state).getData());
        } else if (state instanceof SocialSearchViewModel.SearchResult.Success) {
            showHistory(((SocialSearchViewModel.SearchResult.Success) state).getData());
        } else if (state instanceof SocialSearchViewModel.SearchResult.Failure) {
            showError(((SocialSearchViewModel.SearchResult.Failure) state).getException());
        }
    }

    /**
     * Detaches both adapters from their lists before dropping the binding. The result adapter is
     * kept, so the next bind attaches the same instance again.
     */
    @Override
    public void clear() {
        var tmp = this.binding;
        if (tmp != null) {
            tmp.rvResult.setAdapter(null);
            tmp.primaryList.setAdapter(null);
        }
        this.historyAdapter = null;
        this.binding = null;
    }

    /**
     * Delegates to SocialSearchView.Defaults.attach with this view.
     */
    @Override
    public void release() {
        Defaults.attach(this);
    }

    /**
     * A Failed state or a Loaded state with no items shows the message panel. A non-empty Loaded
     * state shows the history panel and fills it only if bind has created the history adapter.
     */
    @Override
    public void showHistoryState(@NonNull SocialSearchViewModel.HistoryState state) {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            if (state instanceof SocialSearchViewModel.HistoryState.Failed) {
                LinearLayoutCompat layoutMessage = binding.layoutMessage;
                showOnly(layoutMessage);
            } else if (state instanceof SocialSearchViewModel.HistoryState.Loaded) {
                if (((SocialSearchViewModel.HistoryState.Loaded) state).getData().isEmpty()) {
                    LinearLayoutCompat layoutMessage = binding.layoutMessage;
                    showOnly(layoutMessage);
                } else {
                    ConstraintLayout layoutHistory = binding.layoutHistory;
                    showOnly(layoutHistory);
                    var historyAdapter = this.historyAdapter;
                    if (historyAdapter != null) {
                        historyAdapter.replaceItems(((SocialSearchViewModel.HistoryState.Loaded) state).getData());
                    }
                }
            } else if (state instanceof SocialSearchViewModel.HistoryState.Loading) {
                showLoading();
            } else {
                // Unlike showSearchState, an unknown subtype throws here, but only while a binding
                // exists.
                throw new NoWhenBranchMatchedException();
            }
            return;
        }
    }

    /**
     * Has an effect only after inflateView. Run earlier, the handler is not stored and no listener
     * is wired.
     */
    @Override
    public void bind(@NonNull SocialSearchPresenter listener, @NonNull ErrorDialogDisplay dialogHandler) {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            this.dialogHandler = dialogHandler;
            this.resultAdapter.setListener(listener);
            binding.rvResult.setAdapter(this.resultAdapter);
            binding.rvResult.addOnScrollListener(new LoadMoreScrollListener(listener));
            this.historyAdapter = new SearchHistoryAdapter(listener);
            binding.primaryList.setAdapter(this.historyAdapter);
            // saveButton leads to showRecentSearches and cancelButton leads to clearSearch on the
            // same presenter.
            binding.saveButton.setOnClickListener((x) -> onRetryClick(listener, x));
            binding.cancelButton.setOnClickListener((x) -> onClearClick(listener, x));
            return;
        }
    }
}
