/*
 * Loads a station's tracks, marks those found in the liked-track cache, and exposes the result as
 * Compose state that moves from loading to success or error. Loading starts in init, and later
 * like changes rewrite the success list and republish it. The isLoading flag is separate from the
 * state and only changes through stopLoading.
 */
package app.starwars.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.analytics.ContentApi
import app.cache.LikedTrackCacheRepository
import app.content.TrackData
import app.settings.BaseViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import tracks.ScreenState

class StationTracksViewModel(
    private val networkUseCase: ContentApi,
    private val miteZoRepo: LikedTrackCacheRepository,
    private val stationId: String
) : BaseViewModel() {
    var state: StationListState by mutableStateOf(StationListState.LoadingState())
        private set
    var isLoading: Boolean by mutableStateOf(true)
        private set

    init {
        loadTracks()
    }

    /** The state and the loading flag under the names the track screen reads. */
    val starWarUiState: StationListState get() = state
    val showStarWarsAnimation: Boolean get() = isLoading

    fun stopLoading() {
        isLoading = false
    }

    private fun updateState(newState: StationListState) {
        state = newState
    }

    fun loadTracks() {
        // Both sources run on the io scheduler and are zipped, so an error from either yields
        // ErrorState. The subscription is kept in disposables from BaseViewModel.
        disposables.add(Single.zip(
            networkUseCase.getStationDetails(stationId) as Single<List<TrackData>>,
            miteZoRepo.getTracksForStation(stationId),
            MergeLikedTracks::mergeLikes
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateState(StationListState.SuccessState(it)) },
                { updateState(StationListState.ErrorState(it)) }
            ))
    }

    /**
     * Updates the like state of a single track.
     */
    fun updateLikeState(data: TrackData, likeStates: ScreenState) {
        (state as? StationListState.SuccessState)?.run {
            // The track object is changed in place and the list is rebuilt from the id map. Tracks
            // with a duplicate id collapse to the last one, and an unknown id or a non-success
            // state leaves the state unchanged.
            items.associateBy { it.id }.apply byId@{
                this[data.id]?.apply {
                    this.likeState = likeStates
                    updateState(StationListState.SuccessState(this@byId.values.toList()))
                }
            }
        }
    }

    private object MergeLikedTracks {
        fun mergeLikes(tracks: List<TrackData>, repoLikedTracks: List<TrackData>): List<TrackData> {
            // Every station track is returned, and one whose id is in the liked list gets
            // likeState set to Idle. For example, tracks a, b, c with liked b gives a, b, c with b
            // marked.
            return repoLikedTracks.associateBy { it.id }.let { likedTracks ->
                fun isLiked(trackId: String) = likedTracks[trackId] != null
                tracks.filterNotNull().map { trackData ->
                    if (isLiked(trackData.id))
                        trackData.apply { likeState = ScreenState.Idle }
                    trackData
                }
            }
        }
    }
}
