package app.pager;

import app.content.RadioStationResponse;

/** Receives station selection and back events from the station pager. */
public interface StationSelectionListener {


    /**
     * Called with the station whose page became selected.
     */
    void onStationSelected(RadioStationResponse station);

    void onBack();
}
