/*
 * Three states a station screen can be in: loading, loaded with stations, or failed with an error.
 */
package app.onboarding.stations

import net.selsadex.fm92.model.StationModel

sealed class ScreenState {
    object Loading : ScreenState()
    class Loaded(
        val stations: List<StationModel>
    ) : ScreenState()

    class Error(
        val error: Throwable
    ) : ScreenState()
}
