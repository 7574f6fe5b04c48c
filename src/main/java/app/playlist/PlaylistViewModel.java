/*
 * Loads playlist items through PlaylistUseCase and publishes LoadResult states in LiveData for a
 * view to observe. The constructor starts the first load. The callbacks publish Loading, Success,
 * Empty or Failure, while items gathers every batch received since the last refresh. refresh
 * clears items, publishes Empty, calls reload and loads again.
 */
package app.playlist;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.playlist.usecase.PlaylistUseCase;
import app.settings.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlaylistViewModel extends BaseViewModel {

    private final PlaylistUseCase usecase;

    /**
     * Starts at Empty, so an observer receives Empty before any load reports back.
     */
    private final MutableLiveData stateLiveData = new MutableLiveData(LoadResult.Empty.INSTANCE);

    /**
     * Every batch since the last refresh; it decides between Empty and Success but is never
     * published itself.
     */
    private final List items = new ArrayList<Object>();

    public PlaylistViewModel(PlaylistUseCase playlistUseCase) {
        super();
        Intrinsics.checkNotNullParameter(playlistUseCase, "usecase");
        this.usecase = playlistUseCase;
        loadItems();
    }

    public final void loadItems() {
        this.usecase.load(new PlaylistUseCase.Callback() {
            @Override
            public void onSuccess(List list) {
                Intrinsics.checkNotNullParameter(list, "data");
                // Emptiness is judged on all gathered items, but Success carries only this batch:
                // after 10 items, an empty batch publishes Success with an empty list and the view
                // appends nothing.
                PlaylistViewModel.this.items.addAll((Collection) list);
                if (PlaylistViewModel.this.items.isEmpty()) {
                    // setValue must run on the main thread, so the use case has to deliver its
                    // callbacks there.
                    PlaylistViewModel.this.stateLiveData.setValue(LoadResult.Empty.INSTANCE);
                } else {
                    PlaylistViewModel.this.stateLiveData.setValue(new LoadResult.Success(list));
                }
            }

            @Override
            public void onLoading() {
                PlaylistViewModel.this.stateLiveData.setValue(LoadResult.Loading.INSTANCE);
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "ex");
                PlaylistViewModel.this.stateLiveData.setValue(new LoadResult.Failure(th));
            }
        });
    }

    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.stateLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * Clears items first so the next batch alone decides Empty or Success, and publishes Empty
     * before reload and the new load.
     */
    public final void refresh() {
        this.items.clear();
        this.stateLiveData.setValue(LoadResult.Empty.INSTANCE);
        this.usecase.reload();
        loadItems();
    }
}
