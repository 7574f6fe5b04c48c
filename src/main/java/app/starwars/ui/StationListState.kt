package app.starwars.ui

/**
 * Sealed, so a `when` over loading, loaded list and failure can cover every case without an else
 * branch.
 */
sealed class StationListState {

    class LoadingState: StationListState()

    class SuccessState(
        val list: List<Any>
    ) : StationListState()

    class ErrorState(
        private val ex: Throwable
    ) : StationListState()
}

/** The loaded tracks, as the track screen and its view model read them. */
@Suppress("UNCHECKED_CAST")
val StationListState.SuccessState.items: List<app.content.TrackData>
    get() = list as List<app.content.TrackData>
