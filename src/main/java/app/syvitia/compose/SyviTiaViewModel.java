/*
 * Loads the episodes of one category page by page from ContentApi and exposes the result as
 * Compose snapshot state that the screen reads. Construction starts the first request. Each later
 * loadNextPage call fetches the following page on the IO scheduler and handles the reply on the
 * main thread, where page, loading, endReached and podcasts are updated. Podcasts accumulate
 * across pages, and each success publishes the whole list wrapped in ResultState.Success, while a
 * failure publishes ResultState.Error.
 */
package app.syvitia.compose;

import app.analytics.ContentApi;
import app.settings.BaseViewModel;
import app.content.SyviTiaData;
import app.content.PodcastEpisodeData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class SyviTiaViewModel extends BaseViewModel {

    /**
     * Starts at Idle and is written only through setState.
     */
    private final MutableState uiState;
    private final ContentApi networkUseCase;
    private final String categoryId;
    /**
     * The 1-based page index sent with each request; it advances only after a non-empty page.
     */
    private int page;
    /**
     * Set while a request is pending, so that concurrent calls return early.
     */
    private boolean loading;
    /**
     * Once an empty page arrives, no further requests are made.
     */
    private boolean endReached;
    /**
     * Holds the episodes of every page loaded so far, and the same list instance is placed in
     * every Success state.
     */
    private final List podcasts;

    public SyviTiaViewModel(
            ContentApi networkUseCase,
            String categoryId
    ) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.networkUseCase = networkUseCase;
        this.categoryId = categoryId;

        page = 1;
        uiState = SnapshotStateKt.mutableStateOf(ResultState.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        podcasts = new ArrayList();

        loadNextPage();
    }

    // Requests the next page of ten items; an empty page marks the end of the list.
    public final void loadNextPage() {
        // Calls made while a request is pending or after the end are ignored, so repeated scroll
        // triggers cannot load the same page twice.
        if (loading || endReached) return;

        loading = true;
        CompositeDisposable disposables = getDisposables();
        Single loadNextPage = networkUseCase.getShowEpisodes(categoryId, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Function1 next = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.handle((SyviTiaData) value);
                return Unit.INSTANCE;
            }

            public final void handle(SyviTiaData syviTiaData) {
                // For example, with page 2 and ten returned items of which eight are
                // PodcastEpisodeData, page becomes 3 and eight episodes are appended; items of
                // other types are dropped.
                if (!syviTiaData.getList().isEmpty()) {
                    ++page;
                    Iterable items = (Iterable) syviTiaData.getList();
                    Collection episodes = new ArrayList();

                    for (Object item : items) {
                        if (item instanceof PodcastEpisodeData) {
                            episodes.add(item);
                        }
                    }

                    podcasts.addAll(episodes);
                } else {
                    endReached = true;
                }

                // Success is published even for an empty page, so an empty first page moves the
                // screen from Idle to an empty grid.
                setState(new ResultState.Success(podcasts));
                loading = false;
            }
        };
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.handle((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNull(it);
                // The error replaces the state but leaves podcasts and page untouched, so a later
                // call asks for the same page again.
                setState(new ResultState.Error(it));
                Timber.Forest.e(it);
                loading = false;
            }
        };
        Consumer onSuccessConsumer = value -> next.invoke(value);
        Consumer onErrorConsumer = value -> onError.invoke(value);

        // The subscription joins the shared CompositeDisposable from getDisposables, so it is
        // disposed together with the others.
        disposables.add(loadNextPage.subscribe(onSuccessConsumer, onErrorConsumer));
    }

    private final void setState(ResultState state) {
        uiState.setValue(state);
    }

    public final ResultState getUiState() {
        return (ResultState) uiState.getValue();
    }
}
