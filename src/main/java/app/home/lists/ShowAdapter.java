/*
 * Lists shows as rows, binding each one together with the current station and a flag for whether
 * it is the selected show. setShows replaces the rows and the selection at once and redraws.
 * setStation only stores the station for later binds.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.PlayerCallbacks;

import app.content.ContentItem;
import app.content.ShowDataResponse;
import app.station.ui.ShowRowHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.selsadex.fm92.model.StationModel;

import kotlin.collections.CollectionsKt;

public final class ShowAdapter extends RecyclerView.Adapter {
    private final PlayerCallbacks listener;
    private final List shows = new ArrayList();
    /**
     * Null until setStation is called, and passed to every bind exactly as stored.
     */
    private StationModel station;
    private ShowDataResponse selectedShow;


    public ShowAdapter(PlayerCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }


    public void bindShowHolder( ShowRowHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Selection uses equals on the whole ShowDataResponse, so a selected show that equals no
        // row highlights nothing.
        boolean selected = Intrinsics.areEqual(this.shows.get(i), this.selectedShow);
        holder.bind((ContentItem) this.shows.get(i), this.station, selected);
    }

    @Override
    public ShowRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ShowRowHolder.Factory factory = ShowRowHolder.Factory;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return factory.create(context, parent, this.listener);
    }

    public final void setShows(List list,ShowDataResponse selectedShow) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(selectedShow,"selectedShow");
        this.shows.clear();
        this.selectedShow = selectedShow;
        this.shows.addAll(CollectionsKt.filterIsInstance(list, ShowDataResponse.class));
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the earlier station until they
     * are rebound. Calling it before setShows lets the redraw there pick the new station up.
     */
    public final void setStation(StationModel stationModel) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        this.station = stationModel;
    }

    @Override
    public int getItemCount() {
        return this.shows.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindShowHolder((ShowRowHolder) holder, i);
    }
}
