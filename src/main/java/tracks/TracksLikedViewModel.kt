/*
 * Keeps the liked-tracks screen state, starting at Loading. Construction starts a repository load
 * off the main thread and delivers the result on the main thread as Loaded or Failed. showTracks
 * and updateMiteZo replace the state later.
 */
package tracks

import androidx.compose.runtime.mutableStateOf
import app.cache.LikedTrackCacheRepository
import app.content.TrackData
import app.logging.Logger
import app.settings.BaseViewModel

class TracksLikedViewModel(
    private val trackRepo: LikedTrackCacheRepository,
) : BaseViewModel() {

    /**
     * Compose state, so UI that reads stateValue updates whenever setState assigns a new value.
     */
    private val _state = mutableStateOf<TracksLikedAction>(TracksLikedAction.Loading)

    val stateValue: TracksLikedAction get() = _state.value

    init {
        loadTracks()
    }

    fun showTracks(data : List<TrackData>){
        setState(TracksLikedAction.Loaded(data))
    }

    /**
     * Does nothing unless the state is Loaded. Each element equal to data gets updateLikeState
     * with data's like state. The same elements are then wrapped in a new Loaded object, which
     * changes the state value.
     */
    fun updateMiteZo(data: TrackData){
        if(stateValue is TracksLikedAction.Loaded) {
            val map = (stateValue as TracksLikedAction.Loaded).data.map {
                if (it == data) {
                    it.updateLikeState(data.likeState)
                }
                it
            }
            setState(TracksLikedAction.Loaded(map))
        }
    }

    private fun setState(newState: TracksLikedAction) {
        _state.value = newState
    }

    private fun loadTracks() {
        // The subscription is kept in disposables rather than dropped.
        disposables.add(
            trackRepo.getAllTracks()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> setState(TracksLikedAction.Loaded(data)) },
                    { throwable ->
                        setState(TracksLikedAction.Failed(throwable))
                        // The error is logged after the Failed state has been set.
                        Logger.forest.c(throwable)
                    })
        )
    }

}
