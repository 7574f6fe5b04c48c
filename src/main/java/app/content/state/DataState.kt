/*
 * Models clip-data states. Loaded, Updated and Refreshing each carry PodcastClipsData, while
 * Failure carries the error instead.
 */
package app.content.state

import app.content.PodcastClipsData

sealed class DataState {
    class Loaded(val data: PodcastClipsData) : DataState()
    class Updated(val data: PodcastClipsData) : DataState()
    class Refreshing(val data: PodcastClipsData) : DataState()
    class Failure(val exception: Throwable) : DataState()
}
