/*
 * Shows entries as selectable rows that can play a staggered entrance animation.
 * setItemsAndSelection replaces the list and the selected id together, and a full bind marks a row
 * as selected when its id equals that id. animateItemsIn then sends each row a delay as a change
 * payload. The payload-aware bind turns each Long payload into an animateWithDelay call instead of
 * rebinding the row.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.StationCallbacks;

import app.content.RadioStationResponse;
import app.station.ui.AnimatedSelectableViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectableEpisodeAdapter extends RecyclerView.Adapter {
    private final StationCallbacks stationListener;
    private final List items = new ArrayList();
    /**
     * Starts with a fixed id, so a row can already appear selected before setItemsAndSelection
     * supplies one.
     */
    private String selectedId = "1";

    public SelectableEpisodeAdapter(StationCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.stationListener = listener;
    }

    // Sends each item a Long payload that grows with its position, so the animations start one after another.
    public final void animateItemsIn() {
        // Example: index 0 gets a delay of 0, index 1 gets 600 and index 2 gets 1200. The
        // throwIndexOverflow check fires only if the counter wraps past Integer.MAX_VALUE.
        int i = 0;
        for (Object obj : this.items) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RadioStationResponse item = (RadioStationResponse) obj;
            notifyItemChanged(i, ((long) i) * 600);
            i = i2;
        }
    }

    public void bindEpisodeHolder( AnimatedSelectableViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        RadioStationResponse station = (RadioStationResponse) this.items.get(i);
        holder.bindSelectable(station, Intrinsics.areEqual(station.getId(), this.selectedId));
    }

    public void bindEpisodeHolderWithPayloads( AnimatedSelectableViewHolder holder, int i, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full bind: the base three-argument onBindViewHolder calls
        // the two-argument one, which reaches bindEpisodeHolder. A non-Long payload also triggers
        // a full bind, once for each such payload, while each Long payload only animates the row.
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                if (obj instanceof Long) {
                    holder.animateWithDelay(((Number) obj).longValue());

                } else {
                    super.onBindViewHolder(holder, i, payloads);
                }
            }
            return;
        }
        super.onBindViewHolder(holder, i, payloads);
    }

    @Override
    public AnimatedSelectableViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AnimatedSelectableViewHolder.ViewHolderFactory viewHolderFactory = AnimatedSelectableViewHolder.factory;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return viewHolderFactory.create(context, parent, this.stationListener);
    }

    public final void setItemsAndSelection(List list, String selectedStationId) {
        Intrinsics.checkNotNullParameter(list, "list");

        this.items.clear();
        // The id is stored without a null check.
        this.selectedId = selectedStationId;
        this.items.addAll(CollectionsKt.filterIsInstance(list, RadioStationResponse.class));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindEpisodeHolder((AnimatedSelectableViewHolder) holder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        bindEpisodeHolderWithPayloads((AnimatedSelectableViewHolder) holder, i, payloads);
    }
}
