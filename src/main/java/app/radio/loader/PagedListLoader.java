package app.radio.loader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.analytics.ContentApi;

/**
 * List loader for paged lists
 *
 * @constructor creates instance of paged items loader
 * @param networkUseCase url data use case for loading items over network
 */
public final class PagedListLoader {
    private final ContentApi networkUseCase;
    /**
     * Pages are 1-based. Both the initial value and reset() use 1.
     */
    private int page = 1;
    /**
     * Guards against overlapping requests. Only the observers clear it, on success or on error.
     */
    private boolean loading;

    public PagedListLoader(ContentApi networkUseCase) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        this.networkUseCase = networkUseCase;
    }

    final int getPage() {
        return page;
    }

    final void setPage(int page) {
        this.page = page;
    }

    final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * load episodes by tag
     *
     * @param tag tag name; "past" is requested as "vod"
     * @param listener callback function which is invoked after completion or failure of API call
     */
    public final void loadByTag(String tag, final Listener listener) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // While a request is in flight, a second call only gets onStart. No request is made, and
        // it never receives its own onSuccess.
        if (loading) {
            listener.onStart();
            return;
        }

        loading = true;
        // The API knows the "past" tag as "vod". All other tags pass through unchanged.
        String apiTag = Intrinsics.areEqual(tag, "past") ? "vod" : tag;
        // The page size is fixed at 10. The observer advances page only on a non-empty result:
        // after pages 1 and 2 return items, the next call asks for page 3.
        networkUseCase.getEpisodesPage(apiTag, page, 10)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TagObserver(listener, this));
    }

    public final void reset() {
        // Does not clear loading. If reset runs during a request, that request's non-empty success
        // still moves page from 1 to 2.
        page = 1;
    }

    /**
     * Load episodes from search shows API
     *
     * @param query search query
     * @param listener callback which is invoked after search completion or failure of API call
     */
    public final void search(String query, final Listener listener) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (loading) {
            listener.onStart();
            return;
        }

        // Search shares the page counter with loadByTag. Switching between them without reset()
        // continues from the other's page.
        loading = true;
        networkUseCase.getPagedShows(query, page, 10)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchObserver(listener, this));
    }

    public interface Listener {
        void onSuccess(List<Object> data);
        void onStart();
        void onFailure(Throwable ex);
    }
}
