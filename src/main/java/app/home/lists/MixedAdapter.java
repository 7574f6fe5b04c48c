/*
 * Shows a mixed list of show cards and at most one station row in a RecyclerView. setItems
 * rebuilds the list with the shows first and any station entry last. getItemViewType marks a
 * station with the STATION code, and onCreateViewHolder uses that code to choose either a station
 * holder wired to the detail listener or a show card wired to the follow listener. removeShow
 * deletes a single row and animates its removal instead of redrawing every row.
 */
package app.home.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.DetailCallbacks;
import actions.PlaybackCallbacks;

import app.content.ContentItem;
import app.content.ShowDataResponse;
import app.station.ui.ShowCardHolder;
import app.station.ui.StationItemHolder;
import app.viewholder.EpisodeBaseViewHolder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.selsadex.fm92.model.StationModel;

public final class MixedAdapter extends RecyclerView.Adapter {
    /**
     * Holds plain Objects. After setItems it contains ShowDataResponse entries followed by at most
     * one StationModel. replaceItems puts the caller's entries in as given.
     */
    private final List items = new ArrayList();


    private final PlaybackCallbacks followListener;
    private final DetailCallbacks detailListener;

    public MixedAdapter(PlaybackCallbacks followListener, DetailCallbacks detailListener) {
        Intrinsics.checkNotNullParameter(followListener, "followListener");
        Intrinsics.checkNotNullParameter(detailListener, "detailListener");
        this.followListener = followListener;
        this.detailListener = detailListener;
    }

    public void bindItemHolder( EpisodeBaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ContentItem) this.items.get(i));
    }

    @Override
    public EpisodeBaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        EpisodeBaseViewHolder create;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the STATION code falls through to a show card, so SHOW needs no
        // branch of its own.
        if (i == ViewType.STATION.getCode()) {
            StationItemHolder.Companion factory = StationItemHolder.Companion;
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return factory.create(context, parent, this.detailListener);
        }
        ShowCardHolder.Factory factory2 = ShowCardHolder.Factory;
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        create = factory2.create(context2, parent, this.followListener);

        return create;
    }

    /**
     * Example: the input [station A, show 1, text, show 2, station B] becomes [show 1, show 2,
     * station A]. The shows keep their order, other types are dropped, and only the first
     * StationModel found is kept, moved to the end.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        StationModel stationModel = null;


        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ShowDataResponse) {
                arrayList.add(obj);
            }
        }
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof StationModel) {
                    stationModel = (StationModel) next;
                    break;
                }
            } else {
                break;
            }
        }
        this.items.addAll(arrayList);
        if (stationModel != null) {
            this.items.add(stationModel);
        }
        notifyDataSetChanged();
    }

    /**
     * The position is counted among the ShowDataResponse entries only and is then used as an index
     * into the full list. It points at the matching row as long as every show comes before any
     * other entry, which is the order setItems produces. Matching compares getShow() with showId,
     * and when no show matches the list is left as it is.
     */
    public final void removeShow(String showId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof ShowDataResponse) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((ShowDataResponse) it.next()).getShow(), showId)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            this.items.remove(i);
            notifyItemRemoved(i);
        }
    }

    /**
     * Keeps the station row across a replacement. The first StationModel in the current list is
     * remembered, the list is replaced with the caller's entries without filtering, and the
     * remembered station is appended last. If the new list also contains a StationModel, both end
     * up in the list.
     */
    public final void replaceItems(List list) {
        StationModel stationModel = null;
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof StationModel) {
                    stationModel = (StationModel) next;
                    break;
                }
            } else {
                break;
            }
        }

        this.items.clear();
        this.items.addAll(list);
        if (stationModel != null) {
            this.items.add(stationModel);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // STATION reports code 1, and every other item, shows included, reports SHOW's code 0.
        return this.items.get(i) instanceof StationModel ? ViewType.STATION.getCode() : ViewType.SHOW.getCode();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItemHolder((EpisodeBaseViewHolder) holder, i);
    }

    private enum ViewType {
        SHOW(0),
        STATION(1);

        private static final EnumEntries<ViewType> codeLookup = EnumEntriesKt.enumEntries(values());
        private final int code;

        ViewType(int i) {
            this.code = i;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
