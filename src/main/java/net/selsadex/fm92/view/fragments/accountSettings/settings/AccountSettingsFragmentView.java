/*
 * Runs an account settings screen built on a ProgressPageBinding. inflateView creates and keeps
 * the binding. showPaymentOptions attaches a TopicListAdapter and click handlers that forward to
 * SettingsActions, and showSettingsItem feeds list events into that adapter. showSettingsMenu
 * switches visibility by ConsentState, and showError fills in the footer, header and username
 * text. Every method that uses the binding returns early while it is null, so calls only take
 * effect after inflateView and before showLoading or release drops it.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.core.LocaleManager;
import app.login6.ConsentState;
import app.podcast.util2.AppResourceIds;
import app.settings.actions.SettingsActions;
import app.settings3.AccountSettingsView;
import app.ui.binding.ProgressPageBinding;

import app.topics.adapter.TopicListAdapter;

/**
 * AccountSettingsFragmentView
 *
 * This view displays the account settings panel and renders the list of settings items.
 * It forwards clicks to the SettingsActions interface and switches between content and
 * progress for the given state.
 */
public final class AccountSettingsFragmentView implements AccountSettingsView {
    /**
     * Created in showPaymentOptions. While it is still null, showSettingsItem ignores every event.
     */
    private TopicListAdapter adapter;
    /**
     * Set by inflateView and cleared by showLoading. Null means there is no live view to update.
     */
    private ProgressPageBinding binding;

    @Override
    public void showSettingsMenu(final ConsentState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Each state touches only some views. Success shows content and headerOne and hides
        // progress. Loading hides content and headerOne and shows progress. Error hides the
        // content and progress.
        if (state instanceof ConsentState.Success) {
            ProgressPageBinding progressPageBinding = binding;
            if (progressPageBinding == null) {
                return;
            }
            progressPageBinding.contentLayout.setVisibility(View.VISIBLE);
            progressPageBinding.headerOne.setVisibility(View.VISIBLE);
            progressPageBinding.progress.setVisibility(View.GONE);
        } else if (state instanceof ConsentState.Loading) {
            ProgressPageBinding progressPageBinding = binding;
            if (progressPageBinding == null) {
                return;
            }
            progressPageBinding.contentLayout.setVisibility(View.GONE);
            progressPageBinding.headerOne.setVisibility(View.GONE);
            progressPageBinding.progress.setVisibility(View.VISIBLE);
        } else if (state instanceof ConsentState.Error) {
            // headerOne is left as the previous state set it; for example, after Success it stays
            // visible.
            ProgressPageBinding progressPageBinding = binding;
            if (progressPageBinding == null) {
                return;
            }
            progressPageBinding.contentLayout.setVisibility(View.GONE);
            progressPageBinding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(final String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        ProgressPageBinding progressPageBinding = binding;
        if (progressPageBinding == null) {
            return;
        }
        // Only headerTwo gets the username argument. The footer and headerThree get fixed strings,
        // looked up through LocaleManager by resource id on each call.
        progressPageBinding.footerText.setText(LocaleManager.INSTANCE.getString(AppResourceIds.accountFooterText));
        progressPageBinding.headerThree.setText(LocaleManager.INSTANCE.getString(AppResourceIds.accountHeaderText));
        progressPageBinding.headerTwo.setText(username);
    }

    @Override
    public View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the root to container to the caller; container only
        // supplies layout parameters.
        ProgressPageBinding inflate = ProgressPageBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate != null ? inflate.getRoot() : null;
    }

    /** Frees the view (the same work as showLoading: the adapter is detached, the binding dropped). */
    @Override
    public void release() {
        showLoading();
    }

    @Override
    public void showLoading() {
        ProgressPageBinding progressPageBinding = binding;
        if (progressPageBinding == null) {
            return;
        }
        // The adapter is detached from the RecyclerView before the binding reference is dropped.
        progressPageBinding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public void showPaymentOptions(final SettingsActions listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ProgressPageBinding progressPageBinding = binding;
        if (progressPageBinding == null) {
            return;
        }
        // Each call replaces any earlier adapter, so a list submitted before is not carried over.
        this.adapter = new TopicListAdapter(listener);
        progressPageBinding.recyclerView.setAdapter(adapter);
        progressPageBinding.logo.setOnClickListener(view -> listener.navigateBack());
        progressPageBinding.headerOne.setOnClickListener(view -> listener.logout());
    }

    @Override
    public void showSettingsItem(final AccountSettingsEvent state) {
        Intrinsics.checkNotNullParameter(state, "state");

        final TopicListAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            return;
        }
        // ResetEvent is dropped before the type checks below, so it never reaches submitList and
        // the adapter keeps its last list.
        if (state instanceof AccountSettingsEvent.ResetEvent) {
            return;
        }
        if (state instanceof AccountSettingsEvent.ListEvent) {
            // The items are cast to a list of SettingItem and handed to the adapter to display.
            currentAdapter.submitList((java.util.List<app.content.SettingItem>) ((AccountSettingsEvent.ListEvent) state).getItems());
        } else if (state instanceof AccountSettingsEvent.EventBase) {
            // Nothing to update for this event
        }
    }

}
