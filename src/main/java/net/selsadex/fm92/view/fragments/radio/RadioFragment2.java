/*
 * Shows the radio home list through one HomeAdapter inside a ListScreenBinding, and switches a
 * header, a row and a toolbar between visible and gone as states arrive. inflateView creates the
 * binding and attaches the adapter, and showPage then stores the dialog handler and registers the
 * MainCallbacks on the adapter. showFilter and render route each incoming state to the adapter or
 * to a visibility change. The binding is the shared state: it is null before inflateView and after
 * hideProgress, and view work is skipped while it is null. The adapter lives as long as this
 * object does.
 */
package net.selsadex.fm92.view.fragments.radio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.LifecycleCallbacks;
import actions.MainCallbacks;
import app.ui.binding.ItemBinding;
import app.ui.binding.ListScreenBinding;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import kotlin.jvm.functions.Function0;
import app.home.lists.HomeAdapter;
import app.station.presenter.BiometricEvents;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import app.podcast.util2.ViewIds;
import app.radio.listing2.RadioScreen;

import java.util.List;

import net.selsadex.fm92.model.StationModel;

import ui.dialog.ErrorDialogDisplay;

public class RadioFragment2 implements RadioScreen {

    /**
     * Every method that touches views copies this field into a local and skips its view work when
     * it is null.
     */
    @Nullable
    private ListScreenBinding binding;

    /**
     * Created once with this object and never replaced, so its items survive a hideProgress and
     * inflateView cycle; hideProgress only detaches it from the RecyclerView.
     */
    @NonNull
    private HomeAdapter adapter = new HomeAdapter();

    /**
     * Stays null until showPage runs; before that, showError still changes the header and row but
     * shows no dialog.
     */
    @Nullable
    private ErrorDialogDisplay dialogHandler;

    /**
     * With an empty adapter the header is shown, the row is hidden and the station is dropped; the
     * station reaches the adapter only when the list has items and the station is not null.
     */
    private void updateStation(StationModel station) {
        var binding = this.binding;
        if (binding == null) {
           return;
        } else {
            if (adapter.getItemCount() == 0) {
                binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
                binding.rowBinding.getRoot().setVisibility(View.GONE);
            } else {
                if (station != null) {
                    adapter.updateStation(station);
                }
            }
            return;
        }
    }

    /**
     * Stops the refresh spinner, replaces the items, and hides both the header and the row
     * whatever the list size, so an empty list also leaves both hidden.
     */
    private void showStations(List stations) {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            hideRefresh();
            adapter.setItems(stations);
            binding.headerBinding.getRoot().setVisibility(View.GONE);
            binding.rowBinding.getRoot().setVisibility(View.GONE);
            return;
        }
    }

    private static void onRootClick(@NonNull MainCallbacks listener, View v) {
        listener.onCampaignList();
    }

    /**
     * Must run after binding is assigned, because the layout manager takes the context of the
     * inflated root.
     */
    private void setupRecyclerView() {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.recyclerView.setAdapter(adapter);
            return;
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the returned root to container to the caller.
        this.binding = ListScreenBinding.inflate(inflater, container, false);
        setupRecyclerView();
        ListScreenBinding binding = this.binding;
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Called from showStations, showError and the true branch of BooleanState, so the spinner
     * stops when results, an error or a shown toolbar arrive.
     */
    private final void hideRefresh() {
        var binding = this.binding;
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The header and row switch only when the list is empty. For example, with 0 items the header
     * goes gone and the row visible; with 5 items the list stays as it is. In both cases the
     * dialog is shown if showPage has stored a handler.
     */
    public void showError(@NonNull Throwable ex) {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            hideRefresh();
            if (this.adapter.getItemCount() == 0) {
                binding.headerBinding.getRoot().setVisibility(View.GONE);
                binding.rowBinding.getRoot().setVisibility(View.VISIBLE);
            }
            var dialogHandler = this.dialogHandler;
            if (dialogHandler != null) {
                var context = binding.getRoot().getContext();
                dialogHandler.showError(context, ex);
            }
            return;
        }
    }

    public void handleError(@NonNull Throwable ex) {
    }

    /**
     * Detaches the adapter before dropping the binding, because the adapter outlives this view.
     * Later view calls do nothing until inflateView runs again.
     */
    @Override
    public void hideProgress() {
        var binding = this.binding;
        if (binding != null) {
            binding.recyclerView.setAdapter(null);
        }
        this.binding = null;
    }

    /**
     * Only the adapter's listeners are released, and showPage has to run again to register them.
     * The binding is not touched.
     */
    @Override
    public void release() {
        adapter.releaseListeners();
    }

    /**
     * Only has an effect after inflateView; a listener passed while the binding is null is not
     * stored anywhere.
     */
    @Override
    public void setRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener listener) {
        var tmp = this.binding;
        if (tmp != null) {
            SwipeRefreshLayout incLoader = tmp.swipeRefresh;
            if (incLoader != null) {
                incLoader.setOnRefreshListener(listener);
            }
        }
    }

    /**
     * DataState and ItemsState reach the adapter even without a binding. State subtypes not listed
     * here are ignored.
     */
    @Override
    public void showFilter(@NonNull RadioState state) {
        if (state instanceof RadioState.DataState) {
            adapter.updateShowData(((RadioState.DataState) state).getData());
        } else if (state instanceof RadioState.StationState) {
            updateStation(((RadioState.StationState) state).getStation());
        } else if (state instanceof RadioState.ResultsState) {
            showStations(((RadioState.ResultsState) state).getResults());
        } else if (state instanceof RadioState.BooleanState) {
            // True shows the toolbar and stops the spinner; false hides the toolbar and leaves the
            // spinner as it is.
            if (((RadioState.BooleanState) state).getFlag()) {
                var tmp = this.binding;
                View it = null;
                if (tmp != null) {
                    ItemBinding toolbarBinding;
                    if (tmp != null && (toolbarBinding = tmp.toolbarBinding) != null) {
                        it = toolbarBinding.getRoot();
                    }
                } else {
                    it = null;
                }
                if (it != null) {
                    it.setVisibility(View.VISIBLE);
                }
                hideRefresh();
            } else {
                var tmp = this.binding;
                View it = null;
                if (tmp != null) {
                    ItemBinding toolbarBinding;
                    if (tmp != null && (toolbarBinding = tmp.toolbarBinding) != null) {
                        it = toolbarBinding.getRoot();
                    }
                } else {
                    it = null;
                }
                if (it != null) {
                    it.setVisibility(View.GONE);
                }
            }
        } else if (state instanceof RadioState.ItemsState) {
            // The items are passed on through a raw List cast, with no element check.
            adapter.updateShows((List) ((RadioState.ItemsState) state).getItems());
        } else if (state instanceof RadioState.ErrorState) {
            showError(((RadioState.ErrorState) state).getError());
        }
    }

    /**
     * Only hands off to the adapter; the binding and the visibility of the views are left alone.
     */
    @Override
    public void refresh() {
        adapter.release();
    }

    /**
     * Without a binding no dialog is built and onClose is never passed on. Otherwise onClose
     * becomes the close action of a dialog titled with the same radioTitle string that
     * getScreenTitle returns.
     */
    @Override
    public void showPlayer(Function0 onClose) {
        var binding = this.binding;
        if (binding == null) {
            return;
        } else {
            var dialogFactory = new DialogFactory();
            var context = binding.getRoot().getContext();
            dialogFactory.createDialog(
                    context,
                    new DialogAction.ColorCloseAction(
                            DrawableIds.dialogIcon,
                            AppResourceIds.radioTitle,
                            AppResourceIds.dialogMessage,
                            onClose
                    )
            ).show();
            return;
        }
    }

    /**
     * The handler and the adapter listeners are set whether or not a view is bound. The toolbar
     * click is wired only if inflateView has already run.
     */
    @Override
    public void showPage(@NonNull FragmentActivity activity, @NonNull MainCallbacks listener, @NonNull ErrorDialogDisplay dialogHandler) {
        this.dialogHandler = dialogHandler;
        var binding = this.binding;
        if (binding != null) {
            binding.toolbarBinding.getRoot().setOnClickListener(x -> {
                onRootClick(listener, x);
            });
        }
        this.adapter.addShowListener(listener);
        // Each callback looks up the main container again at the moment it fires instead of
        // caching it. onStart hands it to onPlayerContainer and onStop hands it to onAdsContainer.
        this.adapter.setPlayerListener(new LifecycleCallbacks() {
            @Override
            public void onStart() {
                ViewGroup container = (ViewGroup) activity.findViewById(ViewIds.mainContainer);
                listener.onPlayerContainer(container);
            }

            @Override
            public void onStop() {
                ViewGroup container = (ViewGroup) activity.findViewById(ViewIds.mainContainer);
                listener.onAdsContainer(container);
            }
        });
        this.adapter.removeListener(listener);
        this.adapter.addEventListener(listener);
        this.adapter.addScheduleListener(listener);
        this.adapter.addPodcastListener(listener);
        this.adapter.addSocialListener(listener);
        this.adapter.addTrackListener(listener);
        this.adapter.addListener(listener);
    }

    /**
     * Returns null whenever there is no binding, for example after hideProgress.
     */
    @Override
    @Nullable
    public String getScreenTitle() {
        var binding = this.binding;
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                Context context = root.getContext();
                if (context != null) {
                    return context.getString(AppResourceIds.radioTitle);
                }
            }
        }
        return null;
    }

    @Override
    public void render(@org.jetbrains.annotations.NotNull BiometricEvents.BiometricState state) {
        // Loading updates player state only while a view is bound. Published reaches the
        // adapter even without a binding. Success is ignored.
        if (state instanceof BiometricEvents.BiometricState.Loading) {
            if (this.binding != null) {
                adapter.updatePlayerState(true);
            }
        } else if (state instanceof BiometricEvents.BiometricState.Success) {
        } else if (state instanceof BiometricEvents.BiometricState.Published) {
            // Removes the show from the adapter by the id of the published show.
            adapter.removeShow(((BiometricEvents.BiometricState.Published) state).getShow().getId());
        } else if (state instanceof BiometricEvents.BiometricState.Error) {
            handleError(((BiometricEvents.BiometricState.Error) state).getError());
        }
    }

}
