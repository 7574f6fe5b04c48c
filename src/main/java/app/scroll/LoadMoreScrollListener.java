package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.u_2 {
    private final LoadMoreListener listener;

    public LoadMoreScrollListener(LoadMoreListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.a(recyclerView, newState);
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.b(recyclerView, dx, dy);
        // Request more items when scrolling down reaches the end of the list
        if (dy > 0) {
            RecyclerView.p_2 layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int childCount = layoutManager.J();
                int itemCount = layoutManager.Y();
                // This throws ClassCastException unless the layout manager is a
                // LinearLayoutManager. For example, 5 children + 15 from Y1() >= 20 items fires.
                // It fires again on every further downward scroll while this holds.
                if (childCount + ((LinearLayoutManager) layoutManager).Y1() >= itemCount) {
                    this.listener.onLoadMore(recyclerView);
                }
            }
        }
    }
}
