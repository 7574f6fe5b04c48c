package app.station.filter;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.SessionStore;

import net.selsadex.fm92.model.StationModel;

import app.radio.listing2.RadioPlayerViewData;

/**
 * Filtering and sorting contract for station lists. The raw List types leave element types to
 * implementations.
 */
public interface StationListFilter {
    List filterByGenre(List stations, SessionStore session, StationModel model);

    List sortByName(List stations, MutableLiveData sort);

    List filterByParams(List stations, MutableLiveData genre, MutableLiveData favorites, MutableLiveData drive, MutableLiveData sport, StationModel model);

    List sortByRank(List stations, RadioPlayerViewData observer);
}
