package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final LoadMoreListener listener;

    public LoadMoreScrollListener(LoadMoreListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Request more items when scrolling down reaches the end of the list
        if (dy > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                // This throws ClassCastException unless the layout manager is a
                // LinearLayoutManager. For example, 5 children + 15 from findFirstVisibleItemPosition() >= 20 items fires.
                // It fires again on every further downward scroll while this holds.
                if (childCount + ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() >= itemCount) {
                    this.listener.onLoadMore(recyclerView);
                }
            }
        }
    }
}
