package app.radio.loader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for tag page requests. It updates the loader's paging state before it notifies the
 * listener.
 */
public final class TagObserver implements SingleObserver {
    final PagedListLoader.Listener listener;
    final PagedListLoader loader;

    /**
     * instance of observer
     *
     * @param listener completion or failure listener which is notified when operation is finished
     * @param loader loader whose paging state is updated
     */
    TagObserver(PagedListLoader.Listener listener, PagedListLoader loader) {
        this.listener = listener;
        this.loader = loader;
    }

    public void onSuccess(List response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // An empty page leaves page unchanged, so the next call asks for the same page again.
        if (!((Collection<?>) response).isEmpty()) {
            // advance to the next page only when this page returned items
            loader.setPage(loader.getPage() + 1);
        }
        // loading is cleared before the callback, so the listener can request the next page from
        // inside onSuccess.
        loader.setLoading(false);
        listener.onSuccess(response);
    }

    @Override
    public void onSuccess(Object o) {
        onSuccess((List) o);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // Fires on subscription, so the listener sees onStart before any result.
        listener.onStart();
    }

    @Override
    public void onError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        // A failure leaves page unchanged, so a retry requests the same page.
        loader.setLoading(false);
        listener.onFailure(ex);
    }
}
