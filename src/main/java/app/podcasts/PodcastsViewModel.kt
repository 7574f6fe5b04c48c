/*
 * Builds the podcasts screen by loading screen items and the recent, downloaded and queued clips
 * concurrently, then appending a section for each non-empty clip list. Once a load finishes, a
 * non-empty result is published with setItems and loading(true). After the first load, an
 * account-settings stream is subscribed, and each emission reloads every section. The item list is
 * the base class's own list, shared by loading, publishing and error handling. A separate
 * Compose-backed Mode is toggled by setIdle and setLoaded, and thin forwarders pass section data
 * to the base class.
 */
package app.podcasts

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics.ContentApi
import app.cache.ScreenCacheRepository
import app.content.ClipsCarousel
import app.content.ClipsDataSection
import app.content.ClipsGrid
import app.content.ContainerItem
import app.content.PodcastClipsData
import app.podcast.clips.DownloadClips
import app.podcast.clips.QueuedClips
import app.podcast.clips.ViewedClips
import app.podcast.list2.BaseListViewModel
import app.podcast.list2.Mode
import app.scroll.ScrollError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.cache.Screens
import timber.log.Timber

class PodcastsViewModel(
    private val networkUseCase: ContentApi,
    private val screensRepo: ScreenCacheRepository,
    private val lastPlayedRepo: ViewedClips,
    private val downloadsUseCase: DownloadClips,
    private val queuesUseCase: QueuedClips,

    ) : BaseListViewModel() {

    /**
     * Compose-observable mode, initially Off, changed only through setState.
     */
    private val state = mutableStateOf<Mode>(Mode.Off)
    /**
     * Null until the first load completes.
     */
    private var networkSubscription: Disposable? = null
    fun getState2(): Mode = state.value

    init {
        // Starts loading as soon as the model is constructed.
        loadAndSubscribe()
    }

    // Loads the screen items and the recent, downloaded and queued clip sections in parallel.
    private fun loadAllSections() = viewModelScope.launch {

        // All four async blocks start before any await, so the reads run concurrently on the IO
        // dispatcher and the wait is set by the slowest one.
        val taskScreens = async(Dispatchers.IO) { screensRepo.getScreenItems(Screens.PODCASTS.getScreenName()) }
        val tasksRecent = async(Dispatchers.IO) { lastPlayedRepo.getViewedClips() }
        val tasksDownloads = async(Dispatchers.IO) { downloadsUseCase.getDownloadedClips() }
        val tasksQueued = async(Dispatchers.IO) { queuesUseCase.getQueuedClips() }

        // The list is cleared before the awaits, so getItems() stays empty for the whole load, and
        // the network error handler sees an empty screen meanwhile.
        getItems().clear()
        val uis = getItems()
        // Add order fixes display order: screen items, then carousel, downloads section, queue
        // grid.
        uis.addAll(taskScreens.await())
        val recent = tasksRecent.await()
        val downloads = tasksDownloads.await()
        val queued = tasksQueued.await()
        // Empty sources add nothing; with recent and queued clips but no downloads the list ends
        // with carousel then grid.
        if (recent.isNotEmpty()) {
            uis.add(
                ClipsCarousel(recent)
            )
        }
        if (downloads.isNotEmpty()) {
            uis.add(
                ClipsDataSection(downloads)
            )
        }
        if (queued.isNotEmpty()) {
            uis.add(
                ClipsGrid(queued)
            )
        }
    }

    /**
     * Account settings are fetched on an IO thread and delivered on the main thread; every
     * successful emission reloads all sections.
     */
    private fun subscribeToNetwork() =
        networkUseCase
            .getAccountSettings()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reloadSections()

            }, {
                // The error is shown only when nothing is displayed; otherwise the failure is just
                // logged.
                if (getItems().isEmpty()) {
                    showError(
                        ScrollError()
                    )
                }
                Timber.e(it as Throwable)
            })

    private fun reloadSections() {
        // Publishes like loadAndSubscribe but does not subscribe again, since re-subscribing here
        // would add a subscription on every emission.
        loadAllSections().invokeOnCompletion {
            // When all sources come back empty, setItems and loading(true) are skipped.
            if (getItems().isNotEmpty()) {
                setItems(getItems())
                loading(true)
            }
        }
    }


    private fun setState(mode: Mode) {
        state.value = mode
    }


    fun setIdle() = setState(Mode.Off)

    fun loadAndSubscribe() {
        loadAllSections().invokeOnCompletion {
            if (getItems().isNotEmpty()) {
                setItems(getItems())
                loading(true)
            }
            // The subscription starts only after the first load completes, and each call replaces
            // the previous one.
            networkSubscription?.dispose()
            networkSubscription = subscribeToNetwork().also { disposables.add(it) }
        }
    }

    /**
     * Sets the mode to On; setIdle returns it to Off.
     */
    fun setLoaded() = setState(Mode.On)

    /**
     * An empty match from the base list restarts the full load and the subscription.
     */
    override fun onNoMatchingItems() = loadAndSubscribe()

    // PodcastListingFragment's names for the section updates: the last played clips, downloads,
    // the queue, followed podcasts, the mode, the loading flag and the current clip.
    fun refresh(data: Any?) = setCarousel(data as List<ContainerItem>)
    /**
     * Each forwarder casts its argument to List<ContainerItem>; a non-list throws
     * ClassCastException, and element types go unchecked because of erasure.
     */
    fun appendPage(data: Any?) = setClipsData(data as List<ContainerItem>)
    fun setFirstPage(data: Any?) = setGrid(data as List<ContainerItem>)
    fun showSearchResults(data: Any?) = setListTitle(data as List<ContainerItem>)
    fun getListState(): Mode = getState2()
    /**
     * Re-evaluated on every read, casting the base loading value to StateFlow<Boolean>.
     */
    val endReached get() = loading as StateFlow<Boolean>
    /**
     * Hands a single clip to the base updateClip.
     */
    fun loadMore(clip: PodcastClipsData) = updateClip(clip)

}
