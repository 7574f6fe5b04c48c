package state

/**
 * The station track list's like-state observer under the name StarWarsFragment uses: the same
 * class as app.state.StateObserver.
 */
typealias TrackStateObserver = app.state.StateObserver
