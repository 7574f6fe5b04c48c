/*
 * Renders a playlist screen from LoadResult states, with a RecyclerView, swipe refresh and three
 * sections (header, footer and row) shown one at a time. inflateView must run before setListener,
 * which creates the adapter and wires scrolling, back and refresh to the listener. render picks a
 * section per state and always stops the refresh spinner. unbind detaches the adapter and drops
 * the binding, after which every method skips its view work.
 */
package app.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.LocaleManager;
import app.podcast.list.SeriesListAdapter;
import app.podcast.util2.AppResourceIds;
import app.syvitia.fragment.PodcastActions;
import app.scroll.LoadMoreScrollListener;
import app.ui.binding.CoordinatorScreenBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistView implements PlaylistContract {

    private CoordinatorScreenBinding binding;

    /**
     * Created by setListener; null before that and after unbind, when showList, showEmpty and
     * showError skip the adapter.
     */
    private SeriesListAdapter playlistAdapter;

    private final void hideRefresh() {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            coordinatorScreenBinding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Loading state shows only the header section; the adapter keeps its current items.
     */
    private final void showContent() {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            coordinatorScreenBinding.footerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.headerBinding.getRoot().setVisibility(0);
            coordinatorScreenBinding.rowBinding.getRoot().setVisibility(8);
        }
    }

    /**
     * Clears the adapter and shows only the footer section.
     */
    private final void showEmpty() {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            SeriesListAdapter playlistAdapter2 = this.playlistAdapter;
            if (playlistAdapter2 != null) {
                playlistAdapter2.replaceItems(CollectionsKt.emptyList());
            }
            coordinatorScreenBinding.footerBinding.getRoot().setVisibility(0);
            coordinatorScreenBinding.headerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.rowBinding.getRoot().setVisibility(8);
        }
    }

    /**
     * Appends instead of replacing, so each Success adds its list after the items already shown;
     * all three sections are hidden.
     */
    private final void showList(List list) {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            coordinatorScreenBinding.footerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.headerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.rowBinding.getRoot().setVisibility(8);
            SeriesListAdapter playlistAdapter2 = this.playlistAdapter;
            if (playlistAdapter2 != null) {
                playlistAdapter2.addItems(list);
            }
        }
    }

    /**
     * Does nothing without a binding, so it must follow inflateView; each call makes a new adapter
     * and adds another scroll listener.
     */
    @Override
    public void setListener(final PodcastActions podcastActions) {
        Intrinsics.checkNotNullParameter(podcastActions, "listener");
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            this.playlistAdapter = new SeriesListAdapter(podcastActions);
            coordinatorScreenBinding.recyclerView.setAdapter(this.playlistAdapter);
            coordinatorScreenBinding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(podcastActions));
            coordinatorScreenBinding.backButton.setOnClickListener(view -> {
                podcastActions.navigateBack();
            });
            coordinatorScreenBinding.swipeRefresh.setOnRefreshListener(() -> {
                podcastActions.onRefresh();
            });
        }
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = CoordinatorScreenBinding.inflate(layoutInflater, viewGroup, false);
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            return coordinatorScreenBinding.getRoot();
        }
        return null;
    }

    /**
     * Each handled case stops the refresh spinner; a LoadResult of any other type changes nothing.
     */
    @Override
    public void render(LoadResult loadResult) {
        Intrinsics.checkNotNullParameter(loadResult, "state");
        if (loadResult instanceof LoadResult.Loading) {
            showContent();
            hideRefresh();
        } else if (loadResult instanceof LoadResult.Empty) {
            showEmpty();
            hideRefresh();
        } else if (loadResult instanceof LoadResult.Success) {
            showList(((LoadResult.Success) loadResult).getList());
            hideRefresh();
        } else if (loadResult instanceof LoadResult.Failure) {
            showError(((LoadResult.Failure) loadResult).getException());
            hideRefresh();
        }
    }

    /**
     * Detaches the adapter from the RecyclerView before dropping the references.
     */
    @Override
    public void unbind() {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            coordinatorScreenBinding.recyclerView.setAdapter(null);
        }
        this.playlistAdapter = null;
        this.binding = null;
    }

    /**
     * Only resets the title text, and keeps the binding and adapter, unlike unbind.
     */
    @Override
    public void release() {
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            coordinatorScreenBinding.titleText.setText(LocaleManager.INSTANCE.getString(AppResourceIds.resIdUpperR));
        }
    }

    /**
     * Clears the adapter and shows only the row section.
     */
    public void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "ex");
        CoordinatorScreenBinding coordinatorScreenBinding = this.binding;
        if (coordinatorScreenBinding != null) {
            SeriesListAdapter playlistAdapter2 = this.playlistAdapter;
            if (playlistAdapter2 != null) {
                playlistAdapter2.replaceItems(CollectionsKt.emptyList());
            }
            coordinatorScreenBinding.footerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.headerBinding.getRoot().setVisibility(8);
            coordinatorScreenBinding.rowBinding.getRoot().setVisibility(0);
        }
    }
}
