package pelvotro;

import app.analytics.ContentApi;

import hl.l_2;

import il.o_2;
import il.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.frame.h1_2;
import app.frame.w2_2;

import app.settings.BaseViewModel;

import uj.u_2;

import uk.w_2;

/**
 * Loads followed podcasts in pages of 10, starting at page 1, and accumulates them in podcasts.
 */
public final class PelvoTroViewModel extends BaseViewModel {
  private final ContentApi networkUseCase;
  private final h1_2 state;
  private final List podcasts = new ArrayList();
  private int page = 1;
  private boolean isLoading = false;
  private boolean endReached = false;

  public PelvoTroViewModel(ContentApi networkUseCase) {
    o_2.f(networkUseCase, "networkUseCase");
    this.networkUseCase = networkUseCase;
    this.state = w2_2.g(UiState.Loading.INSTANCE, null, 2, null);
    // Loading starts as soon as the view model is built, while the state is still Loading.
    loadNextPage();
  }

  private static final void deliverPage(l_2 callback, Object result) {
    callback.invoke(result);
  }

  private static final void deliverError(l_2 callback, Object error) {
    callback.invoke(error);
  }

  private void updateState(UiState uiState) {
    this.state.setValue(uiState);
  }

  public final UiState getState() {
    return (UiState) this.state.getValue();
  }

  public final void loadNextPage() {
    // Prevents overlapping requests and stops once an empty page has been seen.
    if (this.isLoading || this.endReached) {
      return;
    }
    this.isLoading = true;
    xj.a_2 compositeDisposable = getDisposables();
    u_2 request = this.networkUseCase.getRecentPodcasts(this.page, 10).u(rk.a_2.b()).p(wj.a_2.a());
    final class PageLoadedCallback extends q_2 implements l_2 {
      PageLoadedCallback() {
        super(1);
      }

      public final void onPage(List list) {
        o_2.c(list);
        Collection collection = list;
        // An empty page means there is nothing more to load
        if (!collection.isEmpty()) {
          // For example, after two full pages, page is 3 and podcasts holds 20 items.
          page = page + 1;
          podcasts.addAll(collection);
        } else {
          endReached = true;
        }
        // This is published even for an empty page, so an empty first page ends in Content rather
        // than Loading.
        updateState(new UiState.Content(podcasts));
        isLoading = false;
      }

      @Override
      public Object invoke(Object o) {
        onPage((List) o);
        return w_2.a;
      }
    }
    l_2 onSuccess = new PageLoadedCallback();
    ak.e_2 successConsumer = o -> deliverPage(onSuccess, o);
    final class LoadFailedCallback extends q_2 implements l_2 {
      LoadFailedCallback() {
        super(1);
      }

      public final void onFailure(Throwable error) {
        // The Error state is only shown when nothing has loaded yet. Otherwise the current content
        // stays on screen. page is not advanced, so the next call requests the same page again.
        if (podcasts.isEmpty()) {
          o_2.c(error);
          updateState(new UiState.Error(error));
        }
        tz.a_2.a.c(error);
        isLoading = false;
      }

      @Override
      public Object invoke(Object o) {
        onFailure((Throwable) o);
        return w_2.a;
      }
    }
    l_2 onError = new LoadFailedCallback();
    compositeDisposable.a(request.s(successConsumer, o -> deliverError(onError, o)));
  }

  /**
   * Replaces the displayed state only. podcasts, page and endReached are left untouched.
   */
  public final void showPodcasts(List data) {
    o_2.f(data, "data");
    updateState(new UiState.Content(data));
  }

}
