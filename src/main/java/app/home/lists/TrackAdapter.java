/*
 * Lists track entries as card rows, creating each holder with the screen listener so card actions
 * reach it. The backing list starts empty and is replaced as a whole by setTracks.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.ScreenListener;

import app.content.ContentItem;
import app.content.TrackData;
import app.station.ui.ItemCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TrackAdapter extends RecyclerView.Adapter {
    private final ScreenListener listener;

    private final List tracks;


    public TrackAdapter(ScreenListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.tracks = new ArrayList();
    }


    public void bindTrackHolder( ItemCardViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ContentItem) this.tracks.get(i));
    }

    @Override
    public ItemCardViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCardViewHolder.Companion viewHolderFactory = ItemCardViewHolder.Companion;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return viewHolderFactory.create(context, parent, this.listener);
    }

    /**
     * Only TrackData entries pass the filter, and they keep their input order. Each call replaces
     * the previous tracks and redraws every row, since no finer change is reported.
     */
    public final void setTracks(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.tracks.clear();
        this.tracks.addAll(CollectionsKt.filterIsInstance(list, TrackData.class));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast matches onCreateViewHolder, which only makes ItemCardViewHolder instances.
        bindTrackHolder((ItemCardViewHolder) holder, i);
    }
}
