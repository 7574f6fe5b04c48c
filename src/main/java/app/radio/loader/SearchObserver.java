/*
 * Receives the result of a paged search and updates the loader's page and loading state before
 * telling the listener.
 */
package app.radio.loader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SearchObserver implements SingleObserver {
    final PagedListLoader.Listener listener;
    final PagedListLoader loader;

    SearchObserver(PagedListLoader.Listener listener, PagedListLoader loader) {
        this.listener = listener;
        this.loader = loader;
    }

    /**
     * The page advances only when results arrive, so an empty page is requested again on the next
     * search. Loading is cleared before the listener is called, so the listener can start the next
     * load at once.
     */
    public void onSuccess(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!((Collection<?>) list).isEmpty()) {
            loader.setPage(loader.getPage() + 1);
        }
        loader.setLoading(false);
        listener.onSuccess(list);
    }

    @Override
    public void onSuccess(Object o) {
        // Bridges the raw SingleObserver callback to the typed handler above.
        onSuccess((List) o);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        listener.onStart();
    }

    @Override
    public void onError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        // The page is left unchanged, so a retry requests the same page.
        loader.setLoading(false);
        listener.onFailure(ex);
    }
}
