/*
 * Contract for four transforms over ContainerItem lists, each taking the list plus LiveData, model
 * or view-data inputs and returning a list. The default methods give the listing view model its
 * own names for these transforms and only forward their arguments.
 */
package app.station.filter;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.SessionStore;
import app.content.ContainerItem;
import app.content.ScheduleData;
import app.content.ShowDataResponse;

import net.selsadex.fm92.model.StationModel;

import app.radio.listing2.RadioPlayerViewData;

public interface StationListFilter {
    List<ContainerItem> filterByGenre(List<? extends ContainerItem> stations, SessionStore session, StationModel model);

    List<ContainerItem> sortByName(List<ContainerItem> stations, MutableLiveData<Object> sort);

    List<ContainerItem> filterByParams(List<ContainerItem> stations, MutableLiveData<List<ScheduleData>> genre, MutableLiveData<Integer> favorites, MutableLiveData<ShowDataResponse> drive, MutableLiveData<ShowDataResponse> sport, StationModel model);

    List<ContainerItem> sortByRank(List<ContainerItem> stations, RadioPlayerViewData observer);

    /** The listing view model's names for the steps above. */
    default List<ContainerItem> attachStations(List<? extends ContainerItem> stations, SessionStore session, StationModel model) {
        // Each alias passes its arguments through unchanged, so overriding the abstract method
        // changes both the method and its alias.
        return filterByGenre(stations, session, model);
    }

    default List<ContainerItem> applyShowData(List<ContainerItem> stations, MutableLiveData showData) {
        return sortByName(stations, showData);
    }

    default List<ContainerItem> applySchedule(List<ContainerItem> stations, MutableLiveData schedules, MutableLiveData index, MutableLiveData selectedShow, MutableLiveData currentShow, StationModel model) {
        // Arguments keep their order: schedules, index, selectedShow and currentShow become
        // filterByParams' genre, favorites, drive and sport.
        return filterByParams(stations, schedules, index, selectedShow, currentShow, model);
    }

    default List<ContainerItem> applyViewData(List<ContainerItem> stations, RadioPlayerViewData viewData) {
        return sortByRank(stations, viewData);
    }
}
