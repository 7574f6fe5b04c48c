/*
 * Shows a fixed list of content items as video detail rows in a RecyclerView. The constructor
 * stores the caller's list by reference, not as a copy, and the adapter never calls a notify
 * method itself, so whoever changes that list must notify the adapter. Every row holder is created
 * with the shared detail listener and bound to the item at its position.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.VideoCallbacks;

import app.content.ContentItem;
import app.station.ui.VideoDetailHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailAdapter extends RecyclerView.Adapter {
    private final List items;

    private final VideoCallbacks detailListener;

    public DetailAdapter(VideoCallbacks detailListener, List data) {
        Intrinsics.checkNotNullParameter(detailListener, "detailListener");
        Intrinsics.checkNotNullParameter(data, "data");
        this.detailListener = detailListener;
        this.items = data;
    }

    public void bindDetailHolder( VideoDetailHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ContentItem) this.items.get(i));
    }

    @Override
    public VideoDetailHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VideoDetailHolder.Companion factory = VideoDetailHolder.Companion;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return factory.create(context, parent, this.detailListener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // RecyclerView passes a plain ViewHolder here. The cast holds because onCreateViewHolder
        // only ever makes VideoDetailHolder instances.
        bindDetailHolder((VideoDetailHolder) holder, i);
    }
}
