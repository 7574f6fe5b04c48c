/*
 * Drives an events list screen through a view binding. inflateView creates the binding,
 * bindListener hands one SocialDetailActions to the adapter, the load-more scroll listener and the
 * back button, renderState switches between the loading, content and error layouts, and
 * clearBinding drops the binding. The binding field is the shared state: methods that touch views
 * read it into a local and skip their work while it is null, so calls before inflateView or after
 * clearBinding change nothing.
 */
package ui.social.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.LocaleManager;
import app.podcast.util2.AppResourceIds;
import app.scroll.LoadMoreScrollListener;
import app.screens.UiState;
import app.social.detail.SocialDetailActions;
import app.ui.binding.MainScreenBinding2;
import app.ui.list.ListingAdapter;

import java.util.List;

public final class SocialEventsFragment implements SocialEventsView {

    private MainScreenBinding2 binding;
    /**
     * Created with the fragment object and kept across clearBinding, so a later inflateView plus
     * bindListener puts this same adapter, with whatever it already holds, back on the new list.
     */
    private ListingAdapter adapter = new ListingAdapter();

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = MainScreenBinding2.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void bindListener(SocialDetailActions listener) {
        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            adapter.setListener(listener);
            safeBinding.list.setAdapter(adapter);
            safeBinding.list.addOnScrollListener(new LoadMoreScrollListener(listener));

            safeBinding.backButton.setOnClickListener(view -> onRetryClick(listener, view));
        }
    }

    @Override
    public void renderState(UiState state) {
        // A state that is none of Idle, Success or Error falls through every branch and leaves the
        // views as they are.
        if (state instanceof UiState.Idle) {
            showLoading();
        } else if (state instanceof UiState.Success) {
            showContent(((UiState.Success) state).getItems());
        } else if (state instanceof UiState.Error) {
            showError();
        }
    }

    @Override
    public void clearBinding() {
        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            safeBinding.list.setAdapter(null);
        }
        binding = null;
    }

    @Override
    public void release() {

        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            safeBinding.emptyText.setText(LocaleManager.INSTANCE.getString(AppResourceIds.emptyEventsText));
        }
    }

    private void showLoading() {
        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            // Idle state: the toolbar root is shown and the header root hidden, the reverse of
            // showError.
            View root = safeBinding.toolbar.getRoot();
            root.setVisibility(View.VISIBLE);
            View root2 = safeBinding.header.getRoot();
            root2.setVisibility(View.GONE);
        }
    }

    private void showContent(List list) {
        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            View root = safeBinding.toolbar.getRoot();
            root.setVisibility(View.GONE);
            View root2 = safeBinding.header.getRoot();
            root2.setVisibility(View.GONE);
            // The count is read after appendItems, so it is the adapter's count at that point, not
            // the size of this list: if the adapter reports 5 items after an empty list is passed
            // in, the empty text stays hidden.
            adapter.appendItems(list);
            // The empty text shows only while no item is listed.
            safeBinding.emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static void onRetryClick(SocialDetailActions listener, View view) {
        listener.navigateBack();
    }

    private void showError() {
        MainScreenBinding2 safeBinding = binding;
        if (safeBinding != null) {
            View root = safeBinding.toolbar.getRoot();
            root.setVisibility(View.GONE);
            View root2 = safeBinding.header.getRoot();
            root2.setVisibility(View.VISIBLE);
        }
    }
}
