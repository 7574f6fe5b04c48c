package app.station.filter;

import androidx.lifecycle.c0_2;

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

    List sortByName(List stations, c0_2 sort);

    List filterByParams(List stations, c0_2 genre, c0_2 favorites, c0_2 drive, c0_2 sport, StationModel model);

    List sortByRank(List stations, RadioPlayerViewData observer);
}
