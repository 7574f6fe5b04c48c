/*
 * RecyclerView adapter over an owned list of SearchHistoryData: replaceItems swaps the contents,
 * onCreateViewHolder builds each SearchHistoryViewHolder through its Factory with the shared
 * listener, and onBindViewHolder forwards to bindItem to fill it.
 */
package app.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.selsadex.fm92.db.entity.SearchHistoryData;

import search.SearchHistoryCallbacks;
import search2.SearchHistoryViewHolder;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    private final SearchHistoryCallbacks listener;
    /**
     * replaceItems copies into this list rather than aliasing the caller's list, so later changes
     * to that list don't reach the adapter until the next replace.
     */
    private final List items;

    public SearchHistoryAdapter(SearchHistoryCallbacks listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        this.items = new ArrayList();
    }

    public void bindItem(SearchHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be below getItemCount, or items.get throws.
        holder.bind((SearchHistoryData) items.get(position));
    }

    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchHistoryViewHolder.Factory factory = SearchHistoryViewHolder.Factory;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return factory.create(context, parent, listener);
    }

    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SearchHistoryViewHolder.
        bindItem((SearchHistoryViewHolder) holder, position);
    }
}
