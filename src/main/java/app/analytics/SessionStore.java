package app.analytics;

import java.util.List;

public interface SessionStore {
    public String getRegion();
    public void setAccessToken(String accessToken);
    public String getAccessToken();
    /**
     * Uses a raw List, so element types are not checked at compile time.
     */
    public List filterItems(List list);

    /** Onboarding's name for filterItems: the chosen stations in the order the app lists them. */
    default List getOrderedStations(List list) {
        return filterItems(list);
    }

    /** Onboarding's name for setAccessToken: the id of the station to start with. */
    default void setCurrentStation(String stationId) {
        setAccessToken(stationId);
    }
}
