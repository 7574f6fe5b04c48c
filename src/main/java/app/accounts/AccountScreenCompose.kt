package app.accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.podcast.listener.PodcastListener

/**
 * The account tab's screen (AccountScreen, written in Java) for AccountsFragment: its view model
 * is defaulted, so it is taken from the fragment's store.
 */
@Composable
fun AccountScreen(podcastListener: PodcastListener) {
    AccountScreenKt.AccountScreen(null, podcastListener, currentComposer, 0, 1)
}
