/*
 * Drives a radio listing screen. It reads cached screen items for the home list or for a station's
 * detail, reshapes them through StationListFilter, publishes them as ScheduleState events, and
 * tracks the selected station, show and schedule slot. Each load first renders the cache on an IO
 * coroutine. Once that Job completes, it fires an RxJava network call, and success re-reads the
 * cache. Follow state and show alarms are written into the same LiveData fields that
 * ShowScheduleViewModel is built on, so both share one set of state, and LiveData writes happen on
 * the main thread.
 */
package app.radio.listing2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.ContentApi
import app.analytics.SessionStore
import app.cache.ScreenCacheRepository
import app.cache.ShowFollowRepository
import app.content.ContainerItem
import app.content.EmptyItem
import app.content.MessageSection
import app.content.RadioStationResponse
import app.content.ScheduleData
import app.content.SectionWithId
import app.content.ShowDataResponse
import app.content.TrackData
import app.core.LocaleManager
import app.core.MultiObserverLiveData
import app.core.TextSimilarity
import app.features.NewFeaturesState
import app.login3.SessionManager
import app.mode2.Mode
import app.podcast.repository.ShowAlarmRepository
import app.podcast.util2.AppResourceIds
import app.radio.station.StationMapper
import app.radio.station2.StationViewModel
import app.schedule.ShowScheduleViewModel
import app.core2.ScreenNavigator.ScreenActions
import app.scroll.LoginRequiredError
import app.scroll.ScrollError
import app.settings.BaseViewModel
import app.station.filter.ScheduleHost
import app.station.filter.StationListFilter
import app.store2.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.cache.Screens
import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData
import net.selsadex.fm92.db.entity.ShowAlarmData
import net.selsadex.fm92.model.StationModel
import net.selsadex.fm92.notification.NotificationHelper
import net.selsadex.fm92.notification.NotificationPublisher
import radio.NewFeaturesDialogUseCase
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import java.util.concurrent.TimeUnit

/**
 * Station navigation walks the stations list that dispatchListingUpdate fills, so the find methods
 * return null or the current station until a listing with station sections has been published.
 */
class RadioListingViewModel(
    private val networkUseCase: ContentApi,
    private val screensRepo: ScreenCacheRepository,
    private val stationUpdateUseCase: ScheduleHost,
    private val onBoardingRepo: UserPrefs,
    private val stationUseCase: SessionStore,
    private val showAlarmRepo: ShowAlarmRepository,
    private val showsFollowRepo: ShowFollowRepository,
    private val radioListingUseCase: StationListFilter,
    private val autoRepo: StationViewModel,
    private val newFeaturesDialogUseCase: NewFeaturesDialogUseCase
) : BaseViewModel(), org.koin.core.component.KoinComponent {

    /**
     * Starts in Mode.Single; only setConnectionState changes it.
     */
    private val connectionState = MutableLiveData<Mode>(Mode.Single)
    /**
     * Station the player currently has. dispatchListingUpdate compares against it to decide
     * whether to clear trackData, and the find methods start from it.
     */
    private val selectedStation = MutableLiveData<StationModel?>(null)
    /**
     * Station whose detail screen is open. loadStationDetails sets it and loadStationListings
     * clears it to null; while set, picking a show also calls ScreenActions.showStationInfo.
     */
    private val pendingStation = MutableLiveData<StationModel?>(null)
    private val playbackState = MutableLiveData<PlaybackState>(PlaybackState.IDLE)
    private val showDataLiveData = MutableLiveData(ShowDataResponse())
    private val selectedShow = MutableLiveData<ShowDataResponse?>()
    /**
     * Schedule slots of the current listing, written by applySchedule; selectedIndex points into
     * this list.
     */
    private val listingContainers = MutableLiveData<List<ScheduleData>>()
    private val selectedIndex = MutableLiveData(0)
    private val trackData = MultiObserverLiveData<TrackData>().apply { value = TrackData() }
    private val isFollowed = MutableLiveData(false)
    private val followedShows = MutableLiveData<List<ShowDataResponse>>(emptyList())
    private val notifiedShows = MutableLiveData<List<ShowAlarmData>>(emptyList())
    /**
     * Last RadioPlayerViewData passed through observeStateChanges. dispatchListingUpdate merges it
     * into new listings, and it stays unset until a state-change observer has been notified.
     */
    private val lastUpdate = MutableLiveData<RadioPlayerViewData>()
    private val stations = MutableLiveData<List<StationModel>>()
    /**
     * Cleared on each loadStationHome call and in release.
     */
    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Built over the same LiveData instances as the fields above rather than copies, so a write on
     * either side is seen by both.
     */
    private val stateHolder: ShowScheduleViewModel =
        ShowScheduleViewModel(
            connectionState,
            selectedStation,
            pendingStation,
            playbackState,
            showDataLiveData,
            selectedShow,
            listingContainers,
            selectedIndex,
            trackData,
            isFollowed,
            followedShows,
            notifiedShows
        )
    /**
     * One stream of screen events, where each write replaces the last value. The network error
     * handlers read that value to tell whether a full listing is already on screen.
     */
    private val events = MutableLiveData<ScheduleState>()

    fun getNewFeaturesState(): NewFeaturesState {
        return newFeaturesDialogUseCase.state()
    }

    /**
     * Steps forward with wrap-around: with 4 stations and the current one at index 3, the result
     * is index 0.
     */
    fun findNextStation(): StationModel? {
        val list = stations.value ?: emptyList()
        // Null when no station is selected or when the selected id is not in the list.
        selectedStation.value?.let { currentStation ->
            list.forEachIndexed { index, it ->
                if (it.id != currentStation.id) return@forEachIndexed

                val nextIndex = if (index + 1 <= list.size - 1) index + 1 else 0

                // The non-local return leaves the function at the first id match.
                return list[nextIndex]

            }
        }
        return null
    }

    /**
     * Mirror of findNextStation: at index 0 of 4 stations it wraps to index 3.
     */
    fun findPreviousStation(): StationModel? {
        val list = stations.value ?: emptyList()
        selectedStation.value?.let { currentStation ->
            list.forEachIndexed { index, it ->
                if (it.id != currentStation.id) return@forEachIndexed

                val nextIndex = if (index - 1 < 0) list.size - 1 else index - 1

                return list[nextIndex]

            }
        }
        return null
    }

    /**
     * Scores each station name with TextSimilarity.matchScore, and only a strictly higher score
     * replaces the pick, so on a tie the earlier station is kept.
     */
    fun findStationByQuery(query: String): StationModel? {
        return if (query.isNotEmpty()) {

            var similarity = 0.0
            // Falls back to the selected station when no station scores above 0.0 or the stations
            // list is unset; an empty query returns null instead.
            var newStation: StationModel? = selectedStation.value
            stations.value?.forEach { station ->
                val answerSimilarity = TextSimilarity.matchScore(query, station.data.name)
                if (answerSimilarity > similarity) {
                    similarity = answerSimilarity
                    newStation = station
                }
            }

            newStation
        } else {
            null
        }
    }

    // Combines the station's followed shows with the stored alarms.
    private fun subscribeFollowState(station: StationModel): io.reactivex.rxjava3.disposables.Disposable {
        // Both sources are moved to the main thread before zipping, so the zipper, which sets
        // LiveData directly through publishFollowedShows, runs there.
        val followStateObservable = showsFollowRepo
            .observeFollowState(station.id)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        val observable = showAlarmRepo
            .observeAlarms()
            .toSingle()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        // Single.zip waits for one value from each source; if either fails, the error is only
        // logged and neither list is published.
        return io.reactivex.rxjava3.core.Single.zip(
            followStateObservable,
            observable
        ) { followedShows: List<ShowFollowCacheData>, notifiedShows: List<ShowAlarmData> ->
            this.notifiedShows.postValue(notifiedShows)
            publishFollowedShows(followedShows.map {
                it.toShowData()
            })
        }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
            }
            ) { throwable: Throwable ->
                timber.log.Timber.e(
                    throwable
                )
            }
    }

    fun observeShowData(lifecycleOwner: LifecycleOwner, observer: Observer<ShowDataResponse?>) {
        showDataLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Wraps the caller's observer so that lastUpdate is recorded before the caller is notified.
     */
    fun observeStateChanges(lifecycleOwner: LifecycleOwner, observer: Observer<RadioPlayerViewData>) {
        stateHolder.observe(lifecycleOwner) {
            lastUpdate.value = it
            observer.onChanged(it)
        }
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, observer: Observer<ScheduleState>) {
        events.observe(lifecycleOwner, observer)
    }

    /**
     * Moves to the next schedule slot. With 3 slots and index 1 it selects index 2, picks that
     * slot's live or first show and emits ScheduleSelection. At the last slot, or with no slots
     * (lastIndex is -1), nothing changes.
     */
    fun selectNextShow() {
        var index = selectedIndex.value ?: 0
        if (index < (listingContainers.value ?: emptyList()).lastIndex) {
            selectedIndex.value = ++index
            listingContainers.value
                ?.get(index)
                ?.let { listing ->
                    val show = selectShowFromContainer(listing)
                    events.value = ScheduleState.ScheduleSelection(listing, show)
                    selectedShow.value = show
                    pendingStation.value?.let {
                        ScreenActions.showStationInfo(it, show)
                    }
                }
        }
    }

    /**
     * Same as selectNextShow in the other direction; at index 0 nothing changes.
     */
    fun selectPreviousShow() {
        var index = selectedIndex.value ?: 0
        if (index > 0) {
            selectedIndex.value = --index
            listingContainers.value
                ?.get(index)
                ?.let { listing ->
                    val show = selectShowFromContainer(listing)
                    events.value = ScheduleState.ScheduleSelection(listing, show)
                    selectedShow.value = show
                    pendingStation.value?.let {
                        ScreenActions.showStationInfo(it, show)
                    }
                }
        }
    }

    // Picks the last live show of the listing, or its first show when none is live.
    private fun selectShowFromContainer(listing: ScheduleData): ShowDataResponse {
        // Example: shows [A, B(live), C(live)] give C, [A, B] give A, and an empty list gives a
        // default ShowDataResponse.
        var show = ShowDataResponse()
        if (listing.shows.isNotEmpty()) {
            show = listing.shows[0]
            listing.shows.forEach {
                if (it.isLive) {
                    show = it
                }
            }
        }
        return show
    }

    /**
     * Passes viewModelScope, so any coroutine the use case starts is cancelled when the ViewModel
     * is cleared.
     */
    fun dispatchListingAction(radioListingAction: ScheduleState) {
        newFeaturesDialogUseCase
            .onAction(
                radioListingAction,
                viewModelScope
            )

    }

    /**
     * Affects only events; observers added through observeShowData or observeStateChanges stay
     * registered.
     */
    fun removeObserver(observer: Observer<ScheduleState>) {
        events.removeObserver(observer)
    }


    /**
     * Picks a specific show inside the slot at selectedIndex and leaves the index unchanged;
     * nothing happens while listingContainers is unset.
     */
    fun selectShow(data: ShowDataResponse) {
        val index = selectedIndex.value ?: 0
        listingContainers.value
            ?.get(index)
            ?.let {
                selectedShow.value = data
                events.value = ScheduleState.ScheduleSelection(it, data)
                pendingStation.value?.let {
                    ScreenActions.showStationInfo(it, data)
                }
            }
    }

    /**
     * Removes the stored alarm for the selected show, cancels its notification, then reloads
     * alarms into notifiedShows. Logged-out users get a LoginRequiredError event instead, and with
     * no selected show nothing happens.
     */
    fun playSelectedShow(context: Context) {
        if (!SessionManager.isLoggedIn()) {
            events.value = ScheduleState.ScheduleError(LoginRequiredError())
            return
        }
        selectedShow.value?.let { show ->
            val disposable = showAlarmRepo
                .removeAlarm(show.id, show.startTime)
                .doOnComplete {
                    // Runs only if removeAlarm completes. The id show.hashCode() is the same one
                    // shareShow schedules with, so it targets that notification.
                    NotificationPublisher()
                        .cancelNotification(
                            context,
                            show.hashCode()
                        )
                }
                .andThen(
                    showAlarmRepo
                        .observeAlarms()
                )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    notifiedShows.value = it
                }
                ) {
                    timber.log.Timber.e(
                        it
                    )
                }

            // Kept in disposables so release disposes it if it is still running.
            disposables
                .add(disposable)


        }
    }

    /**
     * Sets LiveData with value, so it must run on the main thread. The event and the stored list
     * always carry the same list. The event is ScheduleList, which the screen's observer hands to
     * the followed-shows row; the whole home list goes out as ScheduleListFlagged, its rows.
     */
    fun publishFollowedShows(followedShows: List<ShowDataResponse>) {
        events.value = ScheduleState.ScheduleList(followedShows)
        this.followedShows.value = followedShows
    }

    /**
     * Emits ScheduleStation and marks the station pending at once, then reads the cached
     * RADIO_DETAIL screen for its id on IO. An empty cache publishes nothing. The returned Job
     * lets callers start the network refresh only after the cached render.
     */
    private fun loadStationDetails(selectedStation: StationModel, showDetails: Boolean): Job {
        events.value = ScheduleState.ScheduleStation(selectedStation)
        pendingStation.value = selectedStation

        return viewModelScope
            .launch(Dispatchers.IO) {
                val screenItemList = screensRepo.getScreenItems(Screens.RADIO_DETAIL.getScreenName(selectedStation.id))
                if (screenItemList.isNotEmpty()) {
                    dispatchListingUpdate(selectedStation, screenItemList as List<ContainerItem>, showDetails)
                }
            }
    }

    /**
     * Station may be null, as refreshStations passes. Clearing pendingStation and selectedShow
     * first means show picks on this listing no longer open station info.
     */
    private fun loadStationListings(selectedStation: StationModel?, showDetails: Boolean): Job {
        events.value = ScheduleState.ScheduleStation(selectedStation)
        pendingStation.value = null
        selectedShow.value = null

        return viewModelScope
            .launch(Dispatchers.IO) {
                val screenItemList = screensRepo.getScreenItems(Screens.RADIO.getScreenName(selectedStation?.id))
                if (screenItemList.isNotEmpty()) {
                    dispatchListingUpdate(selectedStation, screenItemList as List<ContainerItem>, showDetails)
                }
            }
    }

    // Rebuilds the listing from the cached screen items and publishes it.
    fun dispatchListingUpdate(selectedStation: StationModel?, listingContainers: List<ContainerItem>, showDetails: Boolean) {
        // Hops to Main because every following step writes LiveData. The station parameter shadows
        // the field, hence the qualified names.
        viewModelScope
            .launch(Dispatchers.Main) {
                // Switching to a different station clears the track info shown for the previous
                // one; the comparison uses StationModel equality.
                if (selectedStation != this@RadioListingViewModel.selectedStation.value) this@RadioListingViewModel.trackData.value = TrackData()
                // EmptyItem placeholders are dropped before any other step.
                var shows: List<ContainerItem> = listingContainers
                    .filter { it !is EmptyItem }
                    .toMutableList()
                // Player view data is merged only once observeStateChanges has recorded some.
                shows = lastUpdate.value
                    ?.let { viewData ->
                        radioListingUseCase
                            .applyViewData(
                                shows,
                                viewData
                            )
                    }
                    ?: shows
                // With showDetails set, the current show data goes to stateHolder instead of being
                // merged into the list items.
                if (showDetails) {
                    showDataLiveData.value?.let {
                        stateHolder.setShowData(it)
                    }
                } else {
                    shows = radioListingUseCase
                        .applyShowData(
                            shows,
                            showDataLiveData
                        )
                }
                // applySchedule receives the LiveData objects themselves rather than their values,
                // together with the pending station.
                shows = radioListingUseCase
                    .applySchedule(
                        shows,
                        this@RadioListingViewModel.listingContainers,
                        selectedIndex,
                        selectedShow,
                        showDataLiveData,
                        pendingStation.value
                    )
                    .map { item ->
                        if (item is MessageSection) {
                            val list = item
                                .list
                                .toMutableList()
                            // The selected station goes first in every MessageSection's list.
                            // item.list is replaced on the existing object, so the section itself
                            // is changed.
                            if (selectedStation != null) list.add(0, selectedStation)
                            item.list = list
                        }
                        item
                    }
                    .toMutableList()
                shows = radioListingUseCase
                    .attachStations(
                        shows.toMutableList(),
                        stationUseCase,
                        selectedStation
                    )
                // Only a listing with the followed-shows section (the home's) tells which shows are
                // followed; a station's detail has none and keeps its stored follow state.
                if (shows.any { it is MessageSection }) publishFollowedShows(shows.filterListings())
                // The full listing goes out after the follow update; the later network error
                // handlers check for this event type.
                events.value = ScheduleState.ScheduleListFlagged(shows)
                // Each SectionWithId overwrites stations and calls autoRepo.setStations. With
                // several sections the last one's stations remain, and a last section without
                // stations leaves an empty list.
                shows.filterIsInstance<SectionWithId>()
                    .forEach {
                        it.items
                            .filterIsInstance<RadioStationResponse>()
                            .let {
                                stations.value = it.map {
                                    StationMapper.toStationModel(it)
                                }
                                autoRepo.setStations(it)
                            }
                    }
            }
    }

    /**
     * Appends the show and republishes, so adding one already present gives a second copy. If
     * followedShows is null the list is untouched, though isFollowed is still set.
     */
    fun addFollowedShow(showDataResponse: ShowDataResponse) {
        isFollowed.value = true
        val followedShows = followedShows.value
        if (followedShows != null) {
            publishFollowedShows(followedShows.toMutableList().also {
                it.add(showDataResponse)
            })
        }
    }

    /**
     * Removes the first entry that is equal by equals; a show not in the list still republishes
     * the unchanged list.
     */
    fun removeFollowedShow(showDataResponse: ShowDataResponse) {
        isFollowed.value = false
        val followedShows = followedShows.value
        if (followedShows != null) {
            publishFollowedShows(followedShows.toMutableList().also {
                it.remove(showDataResponse)
            })
        }
    }

    /**
     * Renders the cache first. When that Job finishes, even by failure or cancellation, the
     * follow-state stream and the follow request both start and are kept in disposables.
     */
    fun followStation(stationModel: StationModel, userId: String?, deepLinkRequestCode: Boolean = false) {
        loadStationDetails(stationModel, deepLinkRequestCode)
            .invokeOnCompletion {
                disposables.addAll(
                    subscribeFollowState(stationModel),
                    followStationRequest(stationModel, userId, deepLinkRequestCode)
                )
            }
    }

    /**
     * On success the station detail is re-read from cache via loadStationDetails. On failure an
     * error event is emitted only if no full listing is showing, so cached content stays visible.
     */
    private fun followStationRequest(station: StationModel, userId: String?, deepLinkRequestCode: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        return networkUseCase
            .loginWithCredentials(station.id, userId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                loadStationDetails(station, deepLinkRequestCode)
            }
            ) {
                if (events.value !is ScheduleState.ScheduleListFlagged) {
                    events.value = ScheduleState.ScheduleError(ScrollError())
                }
                timber.log.Timber.e(it as Throwable)
            }
    }

    /**
     * deepLinkRequestCode is passed on as the showDetails flag of the listing update.
     */
    fun loadStationHome(stationModel: StationModel, deepLinkRequestCode: Boolean = false) {
        // Station home requests are kept in subscriptions, separate from the follow requests and alarm
        // updates held in disposables.
        subscriptions.clear()
        // Renders the station's home from cache, then calls getSessionToken, whose success reloads
        // the listing.
        loadStationListings(stationModel, deepLinkRequestCode)
            .invokeOnCompletion {
                subscriptions.add(stationHomeRequest(stationModel, deepLinkRequestCode))
            }
    }

    /**
     * Same success and failure pattern as followStationRequest, but on success it reloads the home
     * listing instead of the detail.
     */
    private fun stationHomeRequest(station: StationModel, deepLinkRequestCode: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        return networkUseCase
            .getSessionToken(station.id)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                loadStationListings(station, deepLinkRequestCode)
            }
            ) {
                if (events.value !is ScheduleState.ScheduleListFlagged) {
                    events.value = ScheduleState.ScheduleError(ScrollError())
                }
                timber.log.Timber.e(it as Throwable)
            }
    }

    /**
     * Reloads the general home listing, with no station, from cache. After that Job completes it
     * requests the user profile, and that request is kept in disposables rather than
     * subscriptions.
     */
    fun refreshStations(followAccess: Boolean = false) {
        loadStationListings(
            null,
            followAccess
        )
            .invokeOnCompletion {
                disposables.add(
                    refreshFollowState(
                        followAccess
                    )
                )
            }
    }

    private fun refreshFollowState(deepLinkRequestCode: Boolean): io.reactivex.rxjava3.disposables.Disposable {
        return networkUseCase
            .getUserProfile()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Success re-reads the same station-less cached listing.
                loadStationListings(null, deepLinkRequestCode)
            }
            ) {
                if (events.value !is ScheduleState.ScheduleListFlagged) {
                    events.value = ScheduleState.ScheduleError(ScrollError())
                }
                timber.log.Timber.e(it as Throwable)
            }
    }

    fun release() {
        // clear disposes every held subscription but leaves both composites usable for later
        // loads.
        disposables.clear()
        subscriptions.clear()
    }

    fun showFeatureDialogOnce(featureTitle: String, displayDialog: () -> Unit) {
        // The dialog runs before the flag is stored, so if displayDialog throws, the feature stays
        // unmarked.
        if (!onBoardingRepo.isFeatureShown(featureTitle)) {
            displayDialog()
            onBoardingRepo.setFeatureShown(featureTitle)
        }
    }

    fun showAnimationOnce(displayAnimation: () -> Unit) {
        if (!onBoardingRepo.isAnimationShown()) {
            // The flag is set before the 1000 ms delayed post, so a second call during the delay
            // does not queue another animation.
            onBoardingRepo.setAnimationShown()
            // The posted callback runs on the main looper and is not tied to any lifecycle.
            Handler(Looper.getMainLooper()).postDelayed({
                displayAnimation()
            }, 1000L)
        }
    }

    fun setConnectionState(state: Mode) {
        this.connectionState.value = state
    }

    /**
     * Triggers no reload; it only affects the find methods and the trackData reset in later
     * listing updates.
     */
    fun setSelectedStation(stationModel: StationModel) {
        this.selectedStation.value = stationModel
    }

    fun setPlaybackState(playbackState: PlaybackState) {
        this.playbackState.value = playbackState
    }

    fun setTrackData(trackData: TrackData) {
        this.trackData.value = trackData
    }

    // Shows held by the first message section of the listing.
    fun List<ContainerItem>.filterListings(): List<ShowDataResponse> {
        // Reads only the first MessageSection and keeps only its ShowDataResponse entries, so any
        // other entry type in that list is left out. With no such section the result is an empty
        // list.
        return this
            .filterIsInstance<MessageSection>()
            .firstOrNull()
            ?.list
            ?.filterIsInstance<ShowDataResponse>()
            ?: emptyList()
    }

    /**
     * Stores an alarm for the selected show, schedules a notification at its start time, then
     * reloads alarms into notifiedShows. Logged-out users get a LoginRequiredError event, and with
     * no selected show nothing happens.
     */
    fun shareShow(context: Context) {
        if (!SessionManager.isLoggedIn()) {
            events.value = ScheduleState.ScheduleError(LoginRequiredError())
            return
        }
        selectedShow.value?.let { show ->
            val disposable = showAlarmRepo
                .addAlarm(show.id, show.startTime)
                .doOnComplete {
                    // Scheduled only after addAlarm completes. startTime is taken as seconds, so
                    // 3600 becomes 3,600,000 ms, and the id show.hashCode() matches the one
                    // playSelectedShow cancels.
                    NotificationPublisher().scheduleNotification(
                        context,
                        TimeUnit.SECONDS.toMillis(show.startTime),
                        show.hashCode(),
                        NotificationHelper.NotificationType.ShowType(
                            show,
                            LocaleManager.getString(AppResourceIds.showNotificationText)
                        )
                    )
                }
                .andThen(
                    showAlarmRepo
                        .observeAlarms()
                )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    notifiedShows.value = it

                }
                ) {
                    timber.log.Timber.e(it)
                }

            // Kept in disposables so release disposes it if it is still running.
            disposables
                .add(disposable)
        }
    }

}
