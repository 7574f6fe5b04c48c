/*
 * Pager adapter over a list of radio stations that creates one page fragment per station from the
 * station's id. setStations replaces the whole list and refreshes every page. The lookup methods
 * read a station by position or search for it by id.
 */
package app.station.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.starwars.ui.StarWarsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.content.RadioStationResponse;

import app.settings.BaseSheetFragment;

public final class StationPagerAdapter extends FragmentStateAdapter {
    /**
     * Backing list for every page; it changes only through setStations, which clears and refills
     * it, so page positions always match list indices.
     */
    private final ArrayList<RadioStationResponse> items = new ArrayList<>();

    public StationPagerAdapter(BaseSheetFragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public Fragment createFragment(int position) {
        return StarWarsFragment.factory.newInstance(this.items.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Reads the name of the station at position; a position outside 0 to getItemCount()-1 makes
     * the list throw IndexOutOfBoundsException.
     */
    public final String getStationId(int position) {
        return this.items.get(position).getName();
    }

    public final RadioStationResponse getStation(int position) {
        RadioStationResponse radioStationResponse = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(radioStationResponse, "get(...)");
        return radioStationResponse;
    }

    /**
     * Linear search by id that returns the index of the first match. With no match, or an empty
     * list, it returns 0, the same as a match on the first page; for example, ids [a, b] give 1
     * for b and 0 for c.
     */
    public final int indexOfStation(String stationId) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        int index = 0;
        Iterator it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int index2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((RadioStationResponse) next).getId(), stationId)) {
                index = i;
                break;
            }
            i = index2;
        }
        return index;
    }

    public final void setStations(List<RadioStationResponse> temp) {
        Intrinsics.checkNotNullParameter(temp, "temp");
        this.items.clear();
        this.items.addAll(temp);
        notifyDataSetChanged();
    }
}
