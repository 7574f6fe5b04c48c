/*
 * Drives radio station selection and playback through the RadioSessionManager singleton. A
 * RadioPlaybackViewModel is registered as its listener in init and removed in onCleared. The saved
 * station id lives in stationUseCase.accessToken: selectStation writes it, and loadStation reads
 * it to find the matching station in the followed list. When casting, the play and stop paths only
 * change the playbackState LiveData. Otherwise they call the session manager. updateTrackDetails
 * merges network and cached data about the current track into trackDetails.
 */
package app.core2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.ContentApi
import app.analytics.SessionStore
import app.cache.LikedTrackCacheRepository
import app.content.RadioStationResponse
import app.content.StationBasic
import app.content.TrackData
import app.core.MediaSessionManager
import app.logging.Logger
import app.player3.RadioPlaybackViewModel
import app.podcast.util2.PodcastExtensionsKt.capitalizeWords
import app.radio.station.StationMapper
import app.radio.station2.StationViewModel
import app.settings.BaseViewModel
import rz.Cue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import tracks.ScreenState
import net.selsadex.fm92.model.StationModel
import radio.session.RadioSessionManager
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

class RadioViewModel constructor(
        private val networkUseCase: ContentApi,
        private val miteZoRepo: LikedTrackCacheRepository,
        private val stationUseCase: SessionStore,
        private val autoRepo: StationViewModel
) : BaseViewModel() {

    /**
     * This is exposed as read-only but backed by a MutableLiveData, which is why the code casts it
     * before setting a value.
     */
    val selectedStation: LiveData<StationModel?> = MutableLiveData<StationModel?>()

    /**
     * This is a getter with no backing field, so reading it before playerSource is initialised is
     * not a problem. Every read returns playerSource.stateLiveData.
     */
    private val playbackState: MutableLiveData<PlaybackState> get() = playerSource.stateLiveData

    private val playerSource = RadioPlaybackViewModel(autoRepo)

    private val trackDetails = MutableLiveData(TrackData())

    /**
     * playStation reassigns this after prepare, taking the session manager's LiveData again.
     */
    private var currentStationInfo: LiveData<RadioStationInfo?> = RadioSessionManager.instance.stationInfoLiveData

    init {
        RadioSessionManager.instance.addListener(playerSource)
        // The view model starts with the saved station in selectedStation, or null if the saved id
        // is not in the followed list. Nothing is played.
        loadStation { radioStationInfo ->
            (selectedStation as MutableLiveData<StationModel?>).value = radioStationInfo
        }
    }

    /**
     * Expose current station info from the radio session
     */
    val currentStation: LiveData<RadioStationInfo?>
        get() = currentStationInfo

    /**
     * Get current station ID associated with this view model
     */
    val currentStationId: String
        get() = stationUseCase.accessToken

    fun observeAutoStations(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        autoRepo.stationsLiveData.observe(lifecycleOwner, observer)
    }

    fun observePlayerState(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        playerSource.nowPlayingLiveData.observe(lifecycleOwner, observer)
    }

    fun observePlaybackState(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        playerSource.stateLiveData.observe(lifecycleOwner, observer)
    }

    fun observeTrackDetails(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        trackDetails.observe(lifecycleOwner, observer)
    }

    fun stopPlayback(context: Context, isCasting: Boolean = false) {
        if(isCasting) {
            val stationInfo = currentStationInfo.value
            // The state is only set when station info is known and the state is not already
            // STOPPED, so observers get no repeated STOPPED value.
            if(stationInfo != null && playbackState.value !is PlaybackState.STOPPED) {
                playbackState.value = PlaybackState.STOPPED(stationInfo)
            }
        } else {
            RadioSessionManager.instance.pauseService(context)
        }

    }

    fun playCurrentStation(context: Context, isCasting: Boolean = false){
        Logger.forest.log("RadioVM playCurrentStation isCasting $isCasting ")
        // The session's current station is preferred. The selected station's info is the fallback.
        val curStation = currentStation.value ?: selectedStation.value?.radioStationInfo
        if(curStation != null) {
            if(isCasting) {
                // When casting, only the state changes and nothing plays locally. Nothing happens
                // if there is neither a current nor a selected station.
                if(playbackState.value !is PlaybackState.PLAYING) {
                    playbackState.value = PlaybackState.PLAYING(curStation)
                }
            } else {
                // The now-playing type is set to RADIO before playback starts.
                MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.RADIO)
                RadioSessionManager.instance.play(context, curStation)
            }

        }
    }

    fun loadAndPlayStation(context: Context, isCasting: Boolean) {
        loadStation { radioStationInfo ->
            if(radioStationInfo != null) {
                // isCasting is passed as playStation's third argument, stopCurrent.
                playStation(context, radioStationInfo, isCasting)
            }
        }
    }

    fun selectStation(station: StationModel){
        stationUseCase.setAccessToken(station.id)
    }

    fun removePlaybackObserver(observer: Observer<Any?>) {
        playerSource.stateLiveData.removeObserver(observer)
    }

    fun removeTrackDetailsObserver(observer: Observer<Any?>) {
        trackDetails.removeObserver(observer)
    }

    fun playFromBundle(context: Context, bundle: Bundle) {
        RadioSessionManager.instance.sendExtras(context, bundle)
    }

    /** MainActivity's name for playFromBundle: the remote config bundle goes to the radio service. */
    fun openStation(context: Context, bundle: Bundle) = playFromBundle(context, bundle)

    /**
     * Called on every resume. When no station is selected yet, the saved one is loaded into
     * selectedStation; nothing starts playing, and while casting the receiver keeps the playback.
     */
    fun bindPlayback(context: Context, isCasting: Boolean) {
        // While casting, or once a station is selected, this returns without loading anything.
        if (isCasting || selectedStation.value != null) return
        loadStation { radioStationInfo ->
            (selectedStation as MutableLiveData<StationModel?>).value = radioStationInfo
        }
    }

    override fun onCleared() {
        RadioSessionManager.instance.removeListener(playerSource)
    }

    fun playStation(context: Context, station: StationModel, stopCurrent: Boolean = false) {
        val radioStationInfo = station.radioStationInfo

        // This is read before prepare and the stop below can change the state. It decides whether
        // playback resumes on the new station.
        val isPlaying = playbackState.value is PlaybackState.PLAYING || playbackState.value is PlaybackState.CONNECTING
        //prepare player for use
        if(currentStationInfo.value != radioStationInfo) {
            //clear/prepare media details when station changes
            val stationId =  radioStationInfo.extras?.getString("BUNDLE_KEY_STATION_ID") ?: "1"
            // This compares with the previous mediaId, before it is overwritten below, so the
            // order of these steps matters.
            val isAutoStation = autoRepo.mediaId == stationId
            RadioSessionManager.instance.prepare(context, radioStationInfo, isAutoStation)
            currentStationInfo = RadioSessionManager.instance.stationInfoLiveData

            autoRepo.mediaId = stationId
            // The previous station's track details are cleared.
            trackDetails.value = TrackData()

           //reset play state if we are asked to stop since we are changing station
            if(stopCurrent && playbackState.value !is PlaybackState.STOPPED) {
                playbackState.value = PlaybackState.STOPPED(radioStationInfo)
            }

            (selectedStation as MutableLiveData<StationModel?>).value = station

            if(isPlaying) {
                // stopCurrent goes in as playCurrentStation's isCasting argument.
                playCurrentStation(context, stopCurrent)
            }

        }

    }

    /**
     * The callback runs on the main thread. It never runs when no station id is saved or the
     * request fails, and it gets null when the id is not in the list.
     */
    private fun loadStation(callback: (StationModel?) -> Unit) {
        //load selected station using the saved station id
        val curStationID = stationUseCase.accessToken
        //start initial subscribe to data
        if (curStationID.isNotEmpty()) {
            disposables.add((networkUseCase.followList as Single<List<RadioStationResponse>>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stationList ->
                        val curStation = stationList.firstOrNull{station -> station.id == curStationID}
                        val stationInfo = curStation?.let { StationMapper.toStationModel(it) }
                        callback(stationInfo)
                    }) { error -> Logger.forest.error(error) })
        }
    }

    fun updateTrackDetails(stationInfo: StationModel, data: Cue.TrackCue) {
        // Both names are trimmed and then capitalized, and the network and cache lookups below use
        // these forms.
        val artistName = capitalizeWords(data.artist().trim())
        val trackName = capitalizeWords(data.track().trim())
        val startTime = data.startTimestamp()
        val station = StationBasic(stationInfo.id,
                stationInfo.data.name,
                description = stationInfo.data.description,
                frequency = stationInfo.data.frequency,
                themeColor = stationInfo.data.color,
                stationLogo = stationInfo.data.logo,
                stationIcon = stationInfo.data.icon)

        // Observers see this placeholder first, built only from the cue, and see it again if
        // either lookup fails.
        val placeHolderTrackV1 = TrackData(
                track = trackName,
                artist = artistName,
                startTimestamp = startTime,
                station = station,
                likeState = ScreenState.Stopped,
        )

        // Both sources start with the placeholder, so combineLatest emits at once and again each
        // time a lookup result arrives. The network record supplies the fields, while the start
        // time and station come from the cue and likeState from the cached record.
        disposables.add(Observable.combineLatest((networkUseCase.createAccount(artistName, trackName, stationInfo.id) as Single<TrackData>).toObservable().startWithItem(placeHolderTrackV1),
                miteZoRepo.getTrackOnStation(artistName,
                    trackName,
                    stationInfo.id).toObservable().startWithItem(placeHolderTrackV1), { trackDetailsV1: app.content.TrackData, miteZoV1: TrackData ->
                    var output = trackDetailsV1.copy(startTimestamp = data.startTimestamp(), station = station,
                            likeState = miteZoV1.likeState)


                    // When the network record has an empty track or artist, the cue's names are
                    // used instead. For example, a result with track "" shows trackName from the
                    // cue.
                    if(trackDetailsV1.track.isEmpty() || (trackDetailsV1.artist.isEmpty())) {
                        output = output.copy(artist = artistName, track = trackName)
                    }
                    output
                })
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trackDetailsV2 ->
                trackDetails.value = trackDetailsV2
            }) { error ->
                trackDetails.value = placeHolderTrackV1
                // An error from either source replaces trackDetails with the placeholder before it
                // is logged.
                Logger.forest.error(error)
            })
    }
}
