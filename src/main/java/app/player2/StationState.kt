/*
 * Station selection: unselected or cleared, or selected with a station and favorite flag.
 */
package app.player2

import net.selsadex.fm92.model.StationModel

sealed class StationState {
    object Unselected: StationState()
    object Cleared: StationState()
    class Selected(val station: StationModel, val favorite: Boolean): StationState()
}
