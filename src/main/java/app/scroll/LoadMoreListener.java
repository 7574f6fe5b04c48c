/*
 * Callback that LoadMoreScrollListener invokes with the RecyclerView when downward scrolling
 * reaches the list's end.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

public interface LoadMoreListener {
    void onLoadMore(RecyclerView recyclerView);
}
