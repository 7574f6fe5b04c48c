package brirorex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import stationmenu.StationMenuActions

/**
 * The followed-shows screen as BriroRexFragment composes it: the view model is left to its
 * default (defaults bit 2), so it comes from the fragment's store, where the fragment made it.
 */
@Composable
fun BriroRexScreen(listener: StationMenuActions) {
    BriroRexScreen.showScreen(listener, null, currentComposer, 0, 2)
}
