package net.selsadex.fm92.view.fragments.starwars.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.SessionStore
import app.settings.BaseViewModel
import app.store.PlaylistSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The song screen's tabs (TrackFragment): the cached stations, ordered by the session store
 * (bookmarked ones first), with the station the screen was opened for preselected. Loading
 * starts at once; a failure is kept as the Error state.
 */
class TrackTabsViewModel(
    private val stationsCache: PlaylistSource,
    private val sessionStore: SessionStore,
    private val preselectedStationId: String
) : BaseViewModel() {

    private val state = MutableLiveData<TrackTabsController.State>(TrackTabsController.State.Loading())

    init {
        disposables.add(
            (stationsCache.all as Single<List<*>>)
                .map { stations -> sessionStore.filterItems(stations) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stations ->
                    state.value = TrackTabsController.State.Loaded(stations as List<Any>, preselectedStationId)
                }, { error ->
                    state.value = TrackTabsController.State.Error(error)
                })
        )
    }

    fun observe(owner: LifecycleOwner, observer: Observer<TrackTabsController.State>) =
        state.observe(owner, observer)

    fun removeObserver(observer: Observer<TrackTabsController.State>) = state.removeObserver(observer)
}

/** TrackFragment's name for the view model of its tabs. */
typealias TrackViewModel = TrackTabsViewModel
