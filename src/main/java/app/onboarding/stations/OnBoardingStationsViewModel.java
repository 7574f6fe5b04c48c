/*
 * Holds the state of the station-picking onboarding screen. The constructor starts a load right
 * away: the state begins as Loading and the network result later sets Loaded or Error. The screen
 * reads the state and the selection list during composition, so changes made here redraw it.
 * saveSelectedStations writes the result, picks a current station and marks onboarding done.
 */
package app.onboarding.stations;

import app.analytics.ContentApi;
import app.analytics.SessionStore;
import app.settings.BaseViewModel;
import app.content.RadioStationResponse;
import app.errors.NoDataException;
import app.store2.UserPrefs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class OnBoardingStationsViewModel extends BaseViewModel {
    private final ContentApi networkUseCase;
    private final MutableState state;
    private final UserPrefs onBoardingRepo;
    private final SnapshotStateList selectedStations;
    private final SessionStore stationUseCase;
    private final List<RadioStationResponse> stations;

    public OnBoardingStationsViewModel(ContentApi networkUseCase, SessionStore stationUseCase, UserPrefs onBoardingRepo) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        Intrinsics.checkNotNullParameter(stationUseCase, "stationUseCase");
        Intrinsics.checkNotNullParameter(onBoardingRepo, "onBoardingRepo");
        this.networkUseCase = networkUseCase;
        this.stationUseCase = stationUseCase;
        this.onBoardingRepo = onBoardingRepo;
        // Snapshot-backed, so composables that read it re-run when it changes; structural equality
        // skips updates that are equal.
        this.state = SnapshotStateKt.mutableStateOf(ScreenState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedStations = SnapshotStateKt.mutableStateListOf();
        this.stations = new ArrayList<>();
        // Loading starts during construction, so the first read of state already reflects a
        // request in flight.
        loadStations();
    }

    /**
     * Static accessors let the load callbacks reach private members.
     */
    public static final List accessStations(OnBoardingStationsViewModel viewModel) {
        return viewModel.stations;
    }

    public static final void accessSetState(OnBoardingStationsViewModel viewModel, ScreenState newState) {
        viewModel.setState(newState);
    }

    private static final void forwardSuccess(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void forwardError(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private final void setState(ScreenState newState) {
        this.state.setValue(newState);
    }

    /**
     * No duplicate check; adding the same station twice stores it twice, though the screen's
     * id-keyed map shows it once.
     */
    public final void addSelectedStation(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        this.selectedStations.add(station);
    }

    /**
     * Does nothing when nothing is selected. Otherwise the last station of getOrderedStations
     * becomes the current station, then the selection is saved and onboarding is marked completed.
     */
    public final void saveSelectedStations() {
        if (!this.selectedStations.isEmpty()) {
            RadioStationResponse station = (RadioStationResponse) CollectionsKt.last(
                    this.stationUseCase.getOrderedStations(this.selectedStations));
            this.stationUseCase.setCurrentStation(station.getId());
            this.onBoardingRepo.saveStations(this.selectedStations);
            this.onBoardingRepo.setOnBoardingCompleted(true);
        }
    }

    public final void loadStations() {
        CompositeDisposable disposables = getDisposables();
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where the state is updated.
        Single single = this.networkUseCase.getFollowList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class StationsLoaded extends Lambda implements Function1 {
            StationsLoaded() {
                super(1);
            }

            public final void onStations(List list) {
                OnBoardingStationsViewModel viewModel = OnBoardingStationsViewModel.this;
                Intrinsics.checkNotNull(list);
                Collection collection = (Collection) list;
                ScreenState newState;
                // A non-empty result is appended to stations, which is never cleared, and becomes
                // the Loaded list.
                if (!collection.isEmpty()) {
                    OnBoardingStationsViewModel.accessStations(OnBoardingStationsViewModel.this).addAll(collection);
                    newState = new ScreenState.Loaded(list);
                } else {
                    // An empty result is shown as an error using NoDataException rather than as an
                    // empty list.
                    newState = new ScreenState.Error(new NoDataException());
                }
                OnBoardingStationsViewModel.accessSetState(viewModel, newState);
            }

            @Override
            public Object invoke(Object o) {
                onStations((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new StationsLoaded();
        Consumer successConsumer = o -> forwardSuccess(successHandler, o);
        final class LoadFailed extends Lambda implements Function1 {
            LoadFailed() {
                super(1);
            }

            /**
             * A failed request moves the state to Error carrying the throwable and logs it through
             * Timber.
             */
            public final void onError(Throwable error) {
                OnBoardingStationsViewModel viewModel = OnBoardingStationsViewModel.this;
                Intrinsics.checkNotNull(error);
                OnBoardingStationsViewModel.accessSetState(viewModel, new ScreenState.Error(error));
                Timber.Forest.e(error);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new LoadFailed();
        // The subscription goes into the disposables from BaseViewModel.
        disposables.add(single.subscribe(successConsumer, o -> forwardError(errorHandler, o)));
    }

    public final SnapshotStateList getSelectedStations() {
        return this.selectedStations;
    }

    /**
     * Reads the snapshot state, so calling it during composition subscribes the caller to changes.
     */
    public final ScreenState getState() {
        return (ScreenState) this.state.getValue();
    }

    public final void removeSelectedStation(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        // List.remove(Object) removes only the first equal element, so one added duplicate is left
        // in the list.
        this.selectedStations.remove(station);
    }
}
