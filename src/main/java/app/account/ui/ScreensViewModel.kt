package app.account.ui

import androidx.lifecycle.viewModelScope
import app.analytics.ContentApi
import app.cache.ScreenCacheRepository
import app.content.ClipsDataSection
import app.content.ClipsGrid
import app.content.ContainerItem
import app.content.PodcastClipsData
import app.content.PostResponse
import app.logging.Logger
import app.podcast.clips.DownloadClips
import app.podcast.clips.QueuedClips
import app.podcast.list2.BaseListViewModel
import app.push.PushTokenManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.cache.Screens

class ScreensViewModel(
    private val networkUseCase: ContentApi,
    private val screensRepo: ScreenCacheRepository,
    private val downloadsUseCase: DownloadClips,
    private val queuesUseCase: QueuedClips,
    private val oneSignal: PushTokenManager
) : BaseListViewModel() {
    private val signIn = SerialDisposable().also { disposables.add(it) }

    /**
     * Loads the list first, then calls registerObserver, which hands PushTokenManager.unsubscribe
     * an observer that ignores the result.
     */
    init {
        refreshScreens()
        registerObserver()
    }

    private fun fetchScreens(): Job =
        viewModelScope.launch {
            // All three loads start together on the IO dispatcher. items is cleared and refilled
            // on the main thread once all three have come, so two fetches never mix their refills.
            val accountScreens = async(Dispatchers.IO) { screensRepo.getScreenItems(Screens.ACCOUNT.getScreenName()) }
            val downloads = async(Dispatchers.IO) { downloadsUseCase.getDownloadedClips() }
            val queues = async(Dispatchers.IO) { queuesUseCase.getQueuedClips() }

            val screens = accountScreens.await()
            val downloadedClips = downloads.await()
            val queuedClips = queues.await()
            items.clear()
            items.addAll(screens)
            // Both inserts go to index 0, so the order is: queued grid, then downloads, then
            // account screens. Empty clip lists add no section.
            if (downloadedClips.isNotEmpty()) items.add(0, ClipsDataSection(downloadedClips))
            if (queuedClips.isNotEmpty()) items.add(0, ClipsGrid(queuedClips))
        }

    private fun subscribe(): Disposable =
        networkUseCase.getSignInState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reloadScreens() },
                { e ->
                    reloadScreens()
                    // A failed sign-in stream still reloads the screens before the error is
                    // logged.
                    Logger.forest.error(e as Throwable)
                })

    private fun reloadScreens() {
        // invokeOnCompletion also fires when the job fails or is cancelled, so items may be partly
        // rebuilt here.
        fetchScreens().invokeOnCompletion {
            setItems(items)
            setLoading(true)
        }
    }

    /**
     * Each call replaces the sign-in subscription once the fetch completes.
     */
    fun refreshScreens() {
        fetchScreens().invokeOnCompletion {
            setItems(items)
            setLoading(true)
            signIn.set(subscribe())
        }
    }

    private fun registerObserver() {
        oneSignal.unsubscribe(EmptyObserver())
    }

    fun refresh() = refreshScreens()

    // Data came for a kind of section the screen doesn't hold: load the screens again.
    override fun onNoMatchingItems() = refresh()

    // AccountsFragment's names for the section updates: followed shows, downloads, the queue, the
    // last played clips, the loading flag and the current clip.
    fun updateFavorites(data: Any?) = setMessage(data as List<ContainerItem>)
    fun updateNewest(data: Any?) = setClipsData(data as List<ContainerItem>)
    fun updateQueued(data: Any?) = setGrid(data as List<ContainerItem>)
    fun updateLastPlayed(data: Any?) = setCarousel(data as List<ContainerItem>)
    fun getVisibleFlow() = loading as StateFlow<Boolean>
    fun onItemChanged(clip: PodcastClipsData) = updateClip(clip)

    /**
     * Discards every callback, so the unsubscribe outcome is never acted on.
     */
    private class EmptyObserver : SingleObserver<PostResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(isSuccess: PostResponse) {}

        override fun onError(e: Throwable) {}
    }
}
