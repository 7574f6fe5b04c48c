package brirorex;

import app.settings.BaseViewModel;

import app.cache.ShowFollowRepository;

import il.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData;

import app.analytics.ContentApi;

import app.frame.h1_2;
import app.frame.w2_2;

import uj.u_2;

import vk.r_2;

/**
 * Loading starts in the constructor, so the first state read may still be Loading.
 */
public final class BriroRexViewModel extends BaseViewModel {
    private boolean endReached;
    private final List items;
    private boolean loading;
    private final ContentApi networkUseCase;
    private int page;
    private final h1_2 stateFlow;
    private final String stationId;
    private final ShowFollowRepository showsFollowRepo;

    public BriroRexViewModel(ContentApi networkUseCase, ShowFollowRepository showsFollowRepo, String stationId) {
        o_2.f(networkUseCase, "networkUseCase");
        o_2.f(showsFollowRepo, "showsFollowRepo");
        o_2.f(stationId, "stationId");
        this.networkUseCase = networkUseCase;
        this.showsFollowRepo = showsFollowRepo;
        this.stationId = stationId;
        // Pages are counted from 1 and requested 10 at a time.
        this.page = 1;
        this.stateFlow = w2_2.g(BriroRexState.Loading.INSTANCE, null, 2, null);
        this.items = new ArrayList();
        loadInitial();
    }

    public final BriroRexState getState() {
        return (BriroRexState) this.stateFlow.getValue();
    }

    private final void setState(BriroRexState state) {
        this.stateFlow.setValue(state);
    }

    public final void showLoaded(List data) {
        o_2.f(data, "data");
        setState(new BriroRexState.Loaded(data));
    }

    public final void loadInitial() {
        // The literal "invalid" station id selects the paged network list. Any other id reads
        // followed shows from the repository.
        if (o_2.a(this.stationId, "invalid")) {
            loadNextPage();
        } else {
            loadFollowedShows(this.stationId);
        }
    }

    /**
     * Does nothing for a real station id.
     */
    public final void retryIfInvalid() {
        if (o_2.a(this.stationId, "invalid")) {
            loadNextPage();
        }
    }

    private final void loadFollowedShows(String stationId) {
        xj.a_2 disposables = getDisposables();
        u_2 single = this.showsFollowRepo.observeFollowState(stationId).u(rk.a_2.b()).p(wj.a_2.a());
        ak.e_2 onSuccess = result -> {
            Iterable cached = (Iterable) result;
            // Each cached entry is converted with toShowData. The whole result replaces the state
            // at once, with no paging and no loading flag.
            ArrayList shows = new ArrayList(r_2.x(cached, 10));
            for (ShowFollowCacheData data : (Iterable<ShowFollowCacheData>) cached) {
                shows.add(data.toShowData());
            }
            setState(new BriroRexState.Loaded(shows));
        };
        ak.e_2 onError = error -> {
            Throwable throwable = (Throwable) error;
            setState(new BriroRexState.Error(throwable));
            tz.a_2.a.c(throwable);
        };
        disposables.a(single.s(onSuccess, onError));
    }

    private final void loadNextPage() {
        // Prevents overlapping requests and stops further requests after an empty page.
        if (!this.loading && !this.endReached) {
            this.loading = true;
            xj.a_2 disposables = getDisposables();
            u_2 single = this.networkUseCase.getPodcastsPage(this.page, 10).u(rk.a_2.b()).p(wj.a_2.a());
            ak.e_2 onSuccess = result -> {
                Collection collection = (Collection) result;
                if (!collection.isEmpty()) {
                    // The page advances only on a non-empty result, so after an error the next
                    // call asks for the same page again.
                    this.page = this.page + 1;
                    this.items.addAll(collection);
                } else {
                    // an empty page means there is nothing more to load
                    this.endReached = true;
                }
                setState(new BriroRexState.Loaded(this.items));
                this.loading = false;
            };
            ak.e_2 onError = error -> {
                Throwable throwable = (Throwable) error;
                // The error state appears only when nothing has loaded yet. Otherwise the list
                // already shown stays.
                if (this.items.isEmpty()) {
                    setState(new BriroRexState.Error(throwable));
                }
                tz.a_2.a.c(throwable);
                this.loading = false;
            };
            disposables.a(single.s(onSuccess, onError));
        }
    }
}
