package app.starwars.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.content.TrackData
import app.track.action.TrackActions

/** One row of the station's song list (StarWarListItemKt.ListItemStarWar) with the given modifier. */
@Composable
fun ListItemStarWar(data: TrackData, listener: TrackActions, modifier: Modifier) {
    StarWarListItemKt.ListItemStarWar(data, listener, modifier, currentComposer, 0, 0)
}
