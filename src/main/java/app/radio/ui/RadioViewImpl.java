/*
 * Renders a refreshable list screen backed by one HomeAdapter. inflateView creates the binding and
 * attaches the adapter. showFilter routes each RadioState subtype either to an adapter update or
 * to visibility changes of the content and header panels, and render handles biometric states. The
 * binding field is the shared state: every method that touches views checks it and does nothing
 * while it is null, which is before inflateView and after hideProgress. bind registers listeners
 * on the adapter at any time, but the back button is wired only if inflateView ran first.
 */
package app.radio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.lists.HomeAdapter;
import app.station.presenter.BiometricEvents;
import app.ui.binding.RefreshableListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.selsadex.fm92.view.fragments.radio.RadioState;

import ui.dialog.ErrorDialogDisplay;
import ui.main.MainScreenActions;

public final class RadioViewImpl implements RadioView {
    /**
     * Created once per instance and kept across hideProgress, so a later inflateView reattaches
     * the same adapter and its items.
     */
    private HomeAdapter adapter = new HomeAdapter();
    /**
     * Null before inflateView and after hideProgress. Every view-touching method checks it first.
     */
    private RefreshableListBinding binding;
    /**
     * Set only by bind. Until then showError stops the refresh spinner but shows no dialog.
     */
    private ErrorDialogDisplay dialogHandler;

    /**
     * Replaces the adapter items, stops the spinner and hides both the content and header panels,
     * so only the list stays visible.
     */
    private final void showStations(List<? extends Object> list) {
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            this.adapter.setItems((List) list);
            hideRefresh();
            refreshableListBinding.contentBinding.getRoot().setVisibility(View.GONE);
            refreshableListBinding.headerBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Back button handler; it only asks the screen actions to pop back.
     */
    private static final void onBrowseClick$lambda$0(MainScreenActions mainScreenActions, View view) {
        Intrinsics.checkNotNullParameter(mainScreenActions, "$listener");
        mainScreenActions.popBack();
    }

    /**
     * The layout manager takes the context of the binding root, so this must run after the binding
     * is inflated.
     */
    private final void setupList() {
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            refreshableListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(refreshableListBinding.getRoot().getContext()));
            refreshableListBinding.recyclerView.setAdapter(this.adapter);
            refreshableListBinding.recyclerView.setNestedScrollingEnabled(true);
        }
    }

    private final void hideRefresh() {
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            refreshableListBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Acts only when the adapter has no items: it shows the content panel and hides the header
     * panel. A non-empty list keeps its current panels.
     */
    private final void showEmptyState() {
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null && this.adapter.getItemCount() == 0) {
            refreshableListBinding.contentBinding.getRoot().setVisibility(View.VISIBLE);
            refreshableListBinding.headerBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner. With an empty list it swaps the panels the opposite way from
     * showEmptyState, hiding content and showing the header. Then it shows a dialog if a handler
     * was bound, using the binding root's context.
     */
    public void showError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            hideRefresh();
            if (this.adapter.getItemCount() == 0) {
                refreshableListBinding.contentBinding.getRoot().setVisibility(View.GONE);
                refreshableListBinding.headerBinding.getRoot().setVisibility(View.VISIBLE);
            }
            ErrorDialogDisplay errorDialogDisplay = this.dialogHandler;
            if (errorDialogDisplay != null) {
                Context context = refreshableListBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                errorDialogDisplay.showError(context, ex);
            }
        }
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the parent here; the caller receives the root and attaches
        // it.
        this.binding = RefreshableListBinding.inflate(layoutInflater, viewGroup, false);
        setupList();
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            return refreshableListBinding.getRoot();
        }
        return null;
    }

    /**
     * Apart from the null check, the error is dropped; biometric Error states reach here and
     * produce no UI.
     */
    public void ignoreError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
    }

    @Override // app.radio.ui.RadioView
    public void setStationName(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            // The station name goes into the emptyText view. It is lost if called while no binding
            // exists.
            refreshableListBinding.emptyText.setText(stationName);
        }
    }

    /**
     * Detaches the adapter so the RecyclerView no longer references it, then drops the binding.
     * After this every binding-guarded method is a no-op until inflateView runs again.
     */
    @Override
    public void hideProgress() {
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            refreshableListBinding.recyclerView.setAdapter(null);
        }
        this.binding = null;
    }

    @Override
    public void release() {
        // Releases the adapter only; the binding, if any, is left as it is.
        this.adapter.release();
    }

    @Override // app.radio.ui.RadioView
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RefreshableListBinding refreshableListBinding = this.binding;
        // The listener is installed only when a binding exists, so calling this before inflateView
        // has no effect.
        if (refreshableListBinding != null) {
            refreshableListBinding.refreshLayout.setOnRefreshListener(listener);
        }
    }

    /**
     * The whole dispatch, adapter updates included, is skipped while the binding is null. State
     * types not matched below are ignored. Example: a ResultsState list goes to showStations,
     * which fills the adapter and hides both panels.
     */
    @Override
    public void showFilter(RadioState radioState) {
        Intrinsics.checkNotNullParameter(radioState, "state");
        if (this.binding != null) {
            if (radioState instanceof RadioState.DataState) {
                this.adapter.updateShowData(((RadioState.DataState) radioState).getData());
            } else if (radioState instanceof RadioState.ScheduleShowState) {
                this.adapter.updateSchedule(((RadioState.ScheduleShowState) radioState).getScheduleData(), ((RadioState.ScheduleShowState) radioState).getShowData());
            } else if (radioState instanceof RadioState.StationState) {
                // StationState data is not read here; it only triggers the empty-state panels, and
                // only if the adapter is empty.
                showEmptyState();
            } else if (radioState instanceof RadioState.ResultsState) {
                showStations(((RadioState.ResultsState) radioState).getResults());
            } else if (radioState instanceof RadioState.ItemsState) {
                // The items are passed as a raw List, with no element type check.
                this.adapter.updateShows((List) ((RadioState.ItemsState) radioState).getItems());
            } else if (radioState instanceof RadioState.ErrorState) {
                showError(((RadioState.ErrorState) radioState).getError());
            }
        }
    }

    @Override // app.radio.ui.RadioView
    public void bind(FragmentActivity activity, MainScreenActions mainScreenActions, ErrorDialogDisplay errorDialogDisplay) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mainScreenActions, "listener");
        Intrinsics.checkNotNullParameter(errorDialogDisplay, "dialogHandler");
        // Stored before the listener setup so later showError calls can reach the dialog.
        this.dialogHandler = errorDialogDisplay;
        this.adapter.addShowListener(mainScreenActions);
        // The player listener wraps the activity so start and stop events can look up the
        // container view in it.
        ReadyCallback readyCallback = new ReadyCallback(activity, mainScreenActions);
        this.adapter.setPlayerListener(readyCallback);
        this.adapter.removeListener(mainScreenActions);
        this.adapter.setDataListener(mainScreenActions);
        this.adapter.setShowListener(mainScreenActions);
        this.adapter.addPodcastListener(mainScreenActions);
        this.adapter.addTrackListener(mainScreenActions);
        this.adapter.addStationListener(mainScreenActions);
        this.adapter.addSocialListener(mainScreenActions);
        // The back button exists only after inflateView, so bind must follow it for the click to
        // be wired.
        RefreshableListBinding refreshableListBinding = this.binding;
        if (refreshableListBinding != null) {
            refreshableListBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RadioViewImpl.onBrowseClick$lambda$0(mainScreenActions, view);
                }
            });
        }
    }

    @Override // app.station.presenter.BiometricEvents
    public void render(BiometricEvents.BiometricState biometricState) {
        Intrinsics.checkNotNullParameter(biometricState, "state");
        if (biometricState instanceof BiometricEvents.BiometricState.Loading) {
            this.adapter.updatePlayerState(true);
        } else if (biometricState instanceof BiometricEvents.BiometricState.Success) {
        } else {
            if (biometricState instanceof BiometricEvents.BiometricState.Published) {
                this.adapter.removeShow(((BiometricEvents.BiometricState.Published) biometricState).getItem().getId());
            } else if (biometricState instanceof BiometricEvents.BiometricState.Error) {
                ignoreError(((BiometricEvents.BiometricState.Error) biometricState).getError());
            }
        }
    }
}
