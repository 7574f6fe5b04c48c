/*
 * Displays a list of setting items in a RecyclerView, creating ItemViewHolder rows wired to a
 * SettingsActions listener and binding each row to the item at its position.
 */
package app.topics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.content.SettingItem;

import app.settings.actions.SettingsActions;

public final class TopicListAdapter extends RecyclerView.Adapter {
    private final SettingsActions listener;
    /**
     * Adapter-owned list. submitList copies into it, so later adds or removes on the caller's list
     * do not show up here.
     */
    private final List<SettingItem> items = new ArrayList();

    public TopicListAdapter(SettingsActions listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public void bindTopic(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder.Companion companion = ItemViewHolder.Companion;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return companion.create(context, parent, this.listener);
    }

    /**
     * Replaces all items and signals a full data change, so every visible row is rebound; an empty
     * list clears the display.
     */
    public final void submitList(List<SettingItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates an ItemViewHolder for every view type.
        bindTopic((ItemViewHolder) holder, i);
    }
}
