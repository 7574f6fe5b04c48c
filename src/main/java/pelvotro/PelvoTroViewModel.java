/*
 * Loads recent podcasts page by page from ContentApi and exposes the result as Compose state for
 * PelvoTroScreen to read. Construction sets the state to Loading and requests page 1. Each
 * non-empty page is appended to podcasts and published as Content, and an empty page marks the
 * end. A failure shows Error only while nothing has been loaded yet. The isLoading and endReached
 * flags gate loadNextPage, so requests never overlap and stop once the end is reached.
 */
package pelvotro;

import app.analytics.ContentApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.settings.BaseViewModel;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class PelvoTroViewModel extends BaseViewModel {
  private final ContentApi networkUseCase;
  /**
   * Snapshot state with structural equality: setting a value equal to the current one triggers no
   * recomposition.
   */
  private final MutableState state;
  /**
   * Holds every page loaded so far, and each Content state built from paging wraps this same list.
   */
  private final List podcasts = new ArrayList();
  /**
   * The next page to request, starting at 1. It is advanced only after a non-empty page arrives.
   */
  private int page = 1;
  private boolean isLoading = false;
  private boolean endReached = false;

  public PelvoTroViewModel(ContentApi networkUseCase) {
    Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
    this.networkUseCase = networkUseCase;
    this.state = SnapshotStateKt.mutableStateOf(UiState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    loadNextPage();
  }

  private static final void deliverPage(Function1 callback, Object result) {
    callback.invoke(result);
  }

  private static final void deliverError(Function1 callback, Object error) {
    callback.invoke(error);
  }

  private void updateState(UiState uiState) {
    this.state.setValue(uiState);
  }

  public final UiState getState() {
    return (UiState) this.state.getValue();
  }

  public final void loadNextPage() {
    if (this.isLoading || this.endReached) {
      return;
    }
    this.isLoading = true;
    CompositeDisposable compositeDisposable = getDisposables();
    // Page size is 10. The request runs on the IO scheduler and its callbacks run on the Android
    // main thread, so the field updates in the callbacks happen on the main thread.
    Single request = this.networkUseCase.getRecentPodcasts(this.page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    final class PageLoadedCallback extends Lambda implements Function1 {
      PageLoadedCallback() {
        super(1);
      }

      public final void onPage(List list) {
        Intrinsics.checkNotNull(list);
        Collection collection = list;
        // An empty page means there is nothing more to load
        if (!collection.isEmpty()) {
          // Example: page 1 returns 10 items, so page becomes 2 and podcasts holds 10. A later
          // empty page sets endReached and leaves page unchanged.
          page = page + 1;
          podcasts.addAll(collection);
        } else {
          endReached = true;
        }
        // Content is published even for an empty page, so an initial Loading state still turns
        // into Content.
        updateState(new UiState.Content(podcasts));
        isLoading = false;
      }

      @Override
      public Object invoke(Object o) {
        onPage((List) o);
        return Unit.INSTANCE;
      }
    }
    Function1 onSuccess = new PageLoadedCallback();
    Consumer successConsumer = o -> deliverPage(onSuccess, o);
    final class LoadFailedCallback extends Lambda implements Function1 {
      LoadFailedCallback() {
        super(1);
      }

      public final void onFailure(Throwable error) {
        // Once any podcasts are shown, a failed later page leaves the Content state in place. page
        // is not advanced, so the next call retries the same page.
        if (podcasts.isEmpty()) {
          Intrinsics.checkNotNull(error);
          updateState(new UiState.Error(error));
        }
        Timber.Forest.e(error);
        isLoading = false;
      }

      @Override
      public Object invoke(Object o) {
        onFailure((Throwable) o);
        return Unit.INSTANCE;
      }
    }
    Function1 onError = new LoadFailedCallback();
    // The subscription is added to the base class's composite from getDisposables.
    compositeDisposable.add(request.subscribe(successConsumer, o -> deliverError(onError, o)));
  }

  /**
   * Replaces the displayed list without touching podcasts, page or the loading flags.
   */
  public final void showPodcasts(List data) {
    Intrinsics.checkNotNullParameter(data, "data");
    updateState(new UiState.Content(data));
  }

}
