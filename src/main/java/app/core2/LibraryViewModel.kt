/*
 * Refreshes the user's library at most once every two minutes. refreshIfExpired compares the
 * stored last sync time with the clock and calls fetchLibrary. fetchLibrary loads three pages in
 * parallel, saves each into its cache repository and then records the sync. refreshState becomes
 * Loading when a fetch starts and Loaded once recordRefresh runs, and views watch it through
 * observeRefreshState and removeRefreshObserver. The disposables set is shared state: it both
 * holds the running fetch and blocks a second one.
 */
package app.core2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.ContentApi
import app.cache.LikedTrackCacheRepository
import app.cache.PodcastFollowRepository
import app.cache.ShowFollowRepository
import app.content.PodcastEpisodeData
import app.content.ShowDataResponse
import app.content.TrackData
import app.core.MultiObserverLiveData
import app.login3.SessionManager
import app.logging.Logger
import app.settings.BaseViewModel
import app.store2.SyncPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class LibraryViewModel constructor(
        private val networkUseCase: ContentApi,
        private val showFollowRepo: ShowFollowRepository,
        private val podcastFollowRepo: PodcastFollowRepository,
        private val miteZoRepo: LikedTrackCacheRepository,
        private val cacheRepo: SyncPrefs
) : BaseViewModel() {

    private val refreshState = MultiObserverLiveData<RefreshState>()

    /**
     * Two minutes, which is 120000 ms.
     */
    private val cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(2)

    private fun fetchLibrary() {
        // This doubles as the guard against a second fetch. The finished subscription is
        // removed from disposables, so later calls are skipped only while a fetch is running.
        if (disposables.size() == 0) {
            refreshState.value = RefreshState.Loading
            // The doFinally lambda refers to fetch before the assignment finishes, so it must be
            // lateinit. The lambda only runs after subscribe has returned and fetch is set.
            lateinit var fetch: Disposable
            // zip calls the saving block only after all three requests have succeeded. If any
            // request fails, no save runs and the error is only logged. recordRefresh is then
            // skipped, so lastSyncTime keeps its old value and the next refreshIfExpired call
            // tries again.
            fetch = Single
                    .zip(
                            networkUseCase.getPodcastsPage(1, 100),
                            networkUseCase.getRecentPodcasts(1, 100),
                            networkUseCase.getSocialPostsPage(1, 100)
                    ) { responseShows, responsePodcasts, responseTracks ->
                        showFollowRepo.saveShowFollows(responseShows as List<ShowDataResponse>)
                        podcastFollowRepo.saveFollows(responsePodcasts as List<PodcastEpisodeData>)
                        miteZoRepo.saveTracks(responseTracks as List<TrackData>)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposables.delete(fetch) }
                    .subscribe({
                        // This runs on the main thread because of observeOn, which setting
                        // refreshState.value in recordRefresh requires.
                        recordRefresh()
                    }) { error -> Logger.forest.error(error) }
            disposables.add(fetch)
        }
    }

    private fun recordRefresh() {
        // The time is in epoch milliseconds, the same unit refreshIfExpired subtracts from.
        val rightNow = Date().time
        val userID = SessionManager.username2
        cacheRepo.lastSyncTime = rightNow
        cacheRepo.setUserId(userID)
        refreshState.value = RefreshState.Loaded
    }

    fun refreshIfExpired() {
        val lastFetchTime = cacheRepo.lastSyncTime
        val currentTime = Date().time
        // The check is strictly greater than. For example, a sync at t followed by a call at
        // t+90000 is skipped, and a call at t+150000 starts a fetch.
        if (currentTime - lastFetchTime > cacheTimeoutMillis) {
            fetchLibrary()
        }
    }

    fun observeRefreshState(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        refreshState.observe(lifecycleOwner, observer)
    }

    fun removeRefreshObserver(observer: Observer<Any?>) {
        refreshState.removeObserver(observer)
    }

    sealed class RefreshState {
        object Loading : RefreshState()
        object Loaded : RefreshState()
    }

}
