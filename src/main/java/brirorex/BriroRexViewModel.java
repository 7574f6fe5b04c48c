/*
 * Holds the state for BriroRexScreen as Compose state and fills it from one of two sources, chosen
 * by stationId. The constructor calls loadInitial: the value "invalid" selects paged network
 * loading through loadNextPage, and any other id loads that station's followed shows from the
 * repository. Both sources do their work on the io scheduler, deliver on the Android main thread,
 * and replace the state with Loaded or Error. Their subscriptions are added to the base class's
 * disposables.
 */
package brirorex;

import app.settings.BaseViewModel;

import app.cache.ShowFollowRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData;

import app.analytics.ContentApi;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class BriroRexViewModel extends BaseViewModel {
    /**
     * endReached becomes true after an empty page and, like loading, blocks further loadNextPage
     * calls. Nothing in this class resets it.
     */
    private boolean endReached;
    /**
     * Accumulates every fetched page in arrival order and is the list handed to each paged Loaded
     * state.
     */
    private final List items;
    private boolean loading;
    private final ContentApi networkUseCase;
    private int page;
    /**
     * Compose snapshot state that starts at Loading. With the structural equality policy, setting
     * a value equal to the current one does not notify readers.
     */
    private final MutableState stateFlow;
    private final String stationId;
    private final ShowFollowRepository showsFollowRepo;

    public BriroRexViewModel(ContentApi networkUseCase, ShowFollowRepository showsFollowRepo, String stationId) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        Intrinsics.checkNotNullParameter(showsFollowRepo, "showsFollowRepo");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        this.networkUseCase = networkUseCase;
        this.showsFollowRepo = showsFollowRepo;
        this.stationId = stationId;
        this.page = 1;
        this.stateFlow = SnapshotStateKt.mutableStateOf(BriroRexState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.items = new ArrayList();
        loadInitial();
    }

    public final BriroRexState getState() {
        return (BriroRexState) this.stateFlow.getValue();
    }

    private final void setState(BriroRexState state) {
        this.stateFlow.setValue(state);
    }

    /**
     * Replaces the state directly; items, page, loading and endReached are left as they are.
     */
    public final void showLoaded(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        setState(new BriroRexState.Loaded(data));
    }

    public final void loadInitial() {
        if (Intrinsics.areEqual(this.stationId, "invalid")) {
            loadNextPage();
        } else {
            loadFollowedShows(this.stationId);
        }
    }

    /**
     * Does nothing for a real station id. For "invalid" it asks for the next page, which
     * loadNextPage ignores while a request is running or after the end was reached.
     */
    public final void retryIfInvalid() {
        if (Intrinsics.areEqual(this.stationId, "invalid")) {
            loadNextPage();
        }
    }

    private final void loadFollowedShows(String stationId) {
        CompositeDisposable disposables = getDisposables();
        // observeFollowState is used as a Single here, so each call sets the state once, with
        // either Loaded or Error.
        Single single = this.showsFollowRepo.observeFollowState(stationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer onSuccess = result -> {
            Iterable cached = (Iterable) result;
            // Each cached entry is converted with toShowData; the size argument only presizes the
            // list.
            ArrayList shows = new ArrayList(CollectionsKt.collectionSizeOrDefault(cached, 10));
            for (ShowFollowCacheData data : (Iterable<ShowFollowCacheData>) cached) {
                shows.add(data.toShowData());
            }
            setState(new BriroRexState.Loaded(shows));
        };
        Consumer onError = error -> {
            Throwable throwable = (Throwable) error;
            setState(new BriroRexState.Error(throwable));
            Timber.e(throwable);
        };
        disposables.add(single.subscribe(onSuccess, onError));
    }

    private final void loadNextPage() {
        // Requests page this.page with a page size of 10. page starts at 1 and advances only after
        // a non-empty result, so a request that failed is retried with the same page number.
        if (!this.loading && !this.endReached) {
            this.loading = true;
            CompositeDisposable disposables = getDisposables();
            Single single = this.networkUseCase.getPodcastsPage(this.page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Consumer onSuccess = result -> {
                Collection collection = (Collection) result;
                if (!collection.isEmpty()) {
                    this.page = this.page + 1;
                    this.items.addAll(collection);
                } else {
                    // an empty page means there is nothing more to load
                    this.endReached = true;
                }
                setState(new BriroRexState.Loaded(this.items));
                this.loading = false;
            };
            Consumer onError = error -> {
                Throwable throwable = (Throwable) error;
                // Once any page has loaded, a later failure is only logged and the screen keeps
                // its items. loading is cleared in both handlers so a later call can try again.
                if (this.items.isEmpty()) {
                    setState(new BriroRexState.Error(throwable));
                }
                Timber.e(throwable);
                this.loading = false;
            };
            disposables.add(single.subscribe(onSuccess, onError));
        }
    }
}
