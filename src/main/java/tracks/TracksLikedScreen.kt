/*
 * Renders the liked-songs screen from the view model's current state and sends each unlike tap
 * back to the caller's listener, so the screen itself changes no data. Which branch shows is
 * picked from stateValue each time the function composes. The view model comes from Koin unless a
 * caller passes one, so a preview or test can supply its own.
 */
package tracks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.likes.TracksLikedListener
import org.koin.androidx.compose.koinViewModel

/**
 * The user's liked songs (TracksLikedViewModel): a spinner while they load, the error's message if
 * they can't be read, else one row per song with a button that unlikes it.
 */
@Composable
fun TracksLikedScreen(listener: TracksLikedListener, viewModel: TracksLikedViewModel = koinViewModel()) {
    // Binding the state once lets the Failed and Loaded branches read their own fields (ex, data)
    // from that same smart-cast value.
    when (val state = viewModel.stateValue) {
        is TracksLikedAction.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is TracksLikedAction.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // localizedMessage can be null, and then the centred text is empty.
            Text(state.ex.localizedMessage ?: "")
        }
        is TracksLikedAction.Loaded -> LazyColumn(Modifier.fillMaxSize()) {
            // Keying rows by track id keeps each row's identity when a song leaves the list;
            // LazyColumn throws if two tracks share an id.
            items(state.data, key = { it.id }) { track ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The weight gives the two texts all the width the button leaves, so a long
                    // name can't push the button off the row.
                    Column(Modifier.weight(1f)) {
                        Text(track.track, style = MaterialTheme.typography.subtitle1)
                        Text(track.artist, style = MaterialTheme.typography.body2)
                    }
                    // The tap only reports the track; taking it off the list is up to the listener
                    // and the view model.
                    IconButton(onClick = { listener.onUnlike(track) }) {
                        Icon(Icons.Filled.Favorite, contentDescription = null)
                    }
                }
            }
        }
    }
}
