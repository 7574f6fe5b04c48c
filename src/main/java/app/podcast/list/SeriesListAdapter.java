/*
 * Backs a RecyclerView with a mutable list of content items, creating ItemViewHolder rows wired to
 * the PodcastActions listener and binding each row to the item at its position. replaceItems swaps
 * the whole list and redraws everything, while addItems appends and reports only the new range.
 */
package app.podcast.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentItem;
import app.syvitia.fragment.PodcastActions;
import app.station.ui.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to handle the content items.
 */
public final class SeriesListAdapter extends RecyclerView.Adapter {

    private final List<ContentItem> items = new ArrayList<>();
    private final PodcastActions listener;

    public SeriesListAdapter(PodcastActions listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemViewHolder.Companion.create(parent.getContext(), parent, listener);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ContentItem) items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because RecyclerView only binds holders it got from onCreateViewHolder,
        // which returns ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void replaceItems(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void addItems(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int oldSize = getItemCount();
        this.items.addAll(list);
        // The range starts at the old size: with 5 items and 3 added this reports an insertion of
        // 3 items at position 5; an empty list reports a zero-length range.
        notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
    }
}
