package app.syvitia.compose;

import app.analytics.ContentApi;
import app.settings.BaseViewModel;
import app.content.SyviTiaData;
import app.content.PodcastEpisodeData2;

import hl.l_2;

import il.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.frame.h1_2;
import app.frame.w2_2;

import uj.u_2;

import uk.w_2;

public final class SyviTiaViewModel extends BaseViewModel {

    private final h1_2 uiState;
    private final ContentApi networkUseCase;
    private final String categoryId;
    private int page;
    private boolean loading;
    private boolean endReached;
    private final List podcasts;

    public SyviTiaViewModel(
            ContentApi networkUseCase,
            String categoryId
    ) {
        o_2.f(networkUseCase, "networkUseCase");
        o_2.f(categoryId, "categoryId");
        super();
        this.networkUseCase = networkUseCase;
        this.categoryId = categoryId;

        // Pages start at 1. The page only advances after a non-empty response, so a failed page is
        // requested again.
        page = 1;
        uiState = w2_2.g(ResultState.Idle.INSTANCE, null, 2, null);
        podcasts = new ArrayList();

        // The first page is requested as soon as the model is built, while the state is still
        // Idle.
        loadNextPage();
    }

    // Requests the next page of ten items; an empty page marks the end of the list.
    public final void loadNextPage() {
        // Prevents overlapping requests and any request after an empty page. Nothing shown resets
        // endReached.
        if (loading || endReached) return;

        loading = true;
        xj.a_2 disposables = getDisposables();
        // Page size is fixed at 10 items per request.
        u_2 loadNextPage = networkUseCase.getShowEpisodes(categoryId, page, 10)
                .u(rk.a_2.b())
                .p(wj.a_2.a());

        l_2 next = new l_2() {
            @Override
            public Object invoke(Object value) {
                this.handle((SyviTiaData) value);
                return w_2.a;
            }

            public final void handle(SyviTiaData syviTiaData) {
                // An empty page ends paging for good but still publishes Success with the items
                // already loaded.
                if (!syviTiaData.getList().isEmpty()) {
                    ++page;
                    Iterable items = (Iterable) syviTiaData.getList();
                    Collection episodes = new ArrayList();

                    for (Object item : items) {
                        // Items of other types are dropped silently, yet the page still counts as
                        // consumed.
                        if (item instanceof PodcastEpisodeData2) {
                            episodes.add(item);
                        }
                    }

                    podcasts.addAll(episodes);
                } else {
                    endReached = true;
                }

                // The accumulated list, never just the latest page, goes into a new Success.
                setState(new ResultState.Success(podcasts));
                // Cleared only after the state is set, so a request started during that update is
                // ignored.
                loading = false;
            }
        };
        l_2 onError = new l_2() {
            @Override
            public Object invoke(Object value) {
                this.handle((Throwable) value);
                return w_2.a;
            }

            public final void handle(Throwable it) {
                o_2.c(it);
                // An error replaces the whole state, so loaded items are not shown until a later
                // success.
                setState(new ResultState.Error(it));
                tz.a_2.a.c(it);
                loading = false;
            }
        };
        ak.e_2 onSuccessConsumer = value -> next.invoke(value);
        ak.e_2 onErrorConsumer = value -> onError.invoke(value);

        // The subscription is added to the disposables from getDisposables.
        disposables.a(loadNextPage.s(onSuccessConsumer, onErrorConsumer));
    }

    private final void setState(ResultState state) {
        uiState.setValue(state);
    }

    public final ResultState getUiState() {
        return (ResultState) uiState.getValue();
    }
}
