/*
 * UI state for a content list: loading, loaded items of any type, or a forwarded clips action.
 */
package app.podcast.list2

import app.podcast.clips2.PodcastClipsAction

sealed class ContentState {
    object Loading : ContentState()

    class Loaded(val data: List<Any>) : ContentState()

    class UiUpdate(val uiState: PodcastClipsAction) : ContentState()
}
