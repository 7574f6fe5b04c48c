/*
 * Lists entries as image-and-text rows and wires each new holder to the detail listener so row
 * actions reach it. The backing list starts empty and changes only through setEpisodes, which
 * rebuilds it and asks the RecyclerView to redraw everything.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.DetailCallbacks;

import app.content.ContentItem;
import app.content.RadioStationResponse;
import app.station.ui.ImageTextViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    private final DetailCallbacks listener;
    private final List episodes = new ArrayList();


    public EpisodeAdapter(DetailCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }


    public void bindEpisodeHolder( ImageTextViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ContentItem) this.episodes.get(i));
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageTextViewHolder.Companion viewHolderFactory = ImageTextViewHolder.Companion;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return viewHolderFactory.create(context, parent, this.listener);
    }

    /**
     * Keeps only the RadioStationResponse entries from the given list, in their order, and drops
     * every other type, so an input with none of them empties the list. Clearing first means each
     * call replaces the list rather than appending to it. notifyDataSetChanged is used because no
     * finer change is tracked.
     */
    public final void setEpisodes(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.episodes.clear();
        this.episodes.addAll(CollectionsKt.filterIsInstance(list, RadioStationResponse.class));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindEpisodeHolder((ImageTextViewHolder) holder, i);
    }
}
