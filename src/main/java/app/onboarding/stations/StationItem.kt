package app.onboarding.stations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.content.RadioStationResponse
import app.share.ShareLauncher
import coil.compose.AsyncImage

/**
 * One station of the onboarding picker: its logo on a card, outlined while selected. A tap adds
 * the station to the selection (hideContent) or takes it out (showContent), as the launcher's
 * pairing of the two calls has it; without a launcher a tap does nothing.
 */
@Composable
fun StationItem(
    modifier: Modifier = Modifier,
    station: RadioStationResponse,
    selected: Boolean,
    shareLauncher: ShareLauncher?
) {
    val border = if (selected) BorderStroke(3.dp, MaterialTheme.colors.primary) else BorderStroke(1.dp, Color.LightGray)
    Card(
        modifier = modifier
            .padding(8.dp)
            .semantics {
                contentDescription = station.name
                this.selected = selected
            }
            .clickable(role = Role.Checkbox) {
                if (selected) shareLauncher?.showContent(station) else shareLauncher?.hideContent(station)
            },
        border = border
    ) {
        Box(modifier = Modifier.fillMaxSize().padding(12.dp)) {
            AsyncImage(
                model = station.logo.main,
                contentDescription = station.name,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
