/*
 * Holds a paged list of podcast clips keyed by id and publishes it to Compose as a
 * PodcastClipsAction. Subclasses feed pages in through addData or updateClips. loadClips fetches
 * the user's downloads and queue maps, caches them, and stamps each clip's download and queue
 * status through applyStatuses. The Loaded state carries the same clipsById map, so later in-place
 * changes show up in it. The update methods change a clip in place and then emit a fresh Loaded so
 * observers see the change.
 */
package app.podcast.clips2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.clips2.DownloadStateAdapter
import app.content.ContentItem
import app.content.PodcastClipsData
import app.downloads.SingletonParcelable
import app.login3.SessionManager
import app.podcast.repository.DownloadRepository
import app.settings.BaseViewModel
import app.store.PodcastQueueStore
import net.selsadex.fm92.db.entity.PodcastDownloadData
import podcast2.DownloadQueue
import podcast2.DownloadStatus

abstract class PodcastClipsViewModel(
    private val downloadListenerManager: DownloadQueue,
    private val downloadsRepo: DownloadRepository,
    private val queuedRepo: PodcastQueueStore,
    private val handleException: (Throwable) -> Unit,
) : BaseViewModel() {

    protected val firstPage = 1

    var currentPage = firstPage

    var isEndReached = false

    var isRefreshing = false

    /**
     * Keeps insertion order, so pages stay in the order they arrived. Adding an id that is already
     * present replaces its value without moving it.
     */
    private val clipsById = LinkedHashMap<String, ContentItem>()

    /**
     * Returns the backing map itself, not a copy, under a read-only type.
     */
    protected val clips: Map<String, ContentItem>
        get() = clipsById

    private val downloadListener = DownloadStateAdapter(this)

    protected var downloadsById: Map<String, ContentItem> = emptyMap()

    protected var queuedById: Map<String, ContentItem> = emptyMap()

    /**
     * Backed by Compose state, so readers recompose when a new action is assigned.
     */
    private val uiStateHolder = mutableStateOf<PodcastClipsAction>(PodcastClipsAction.Loading)

    var state: PodcastClipsAction
        get() = uiStateHolder.value
        protected set(value) {
            uiStateHolder.value = value
        }

    val selectedIds = mutableStateListOf<String>()

    init {
        // The listener stays registered for the model's whole life, and onCleared removes it.
        downloadListenerManager.addListener(downloadListener)
    }

    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            timber.log.Timber.e(e)
        }
    }

    fun onError(exception: Throwable) {
        handleException(exception)
    }

    fun deselect(id: String) {
        selectedIds.remove(id)
    }

    fun select(id: String) {
        selectedIds.add(id)
    }

    /**
     * Updates that arrive while no Loaded state is showing are dropped.
     */
    fun updateDownloadStatus(data: PodcastDownloadData, downloadStatus: DownloadStatus) {
        val s = state
        if (s !is PodcastClipsAction.Loaded) return
        val clips = s.data
        (clips[data.clip.omnyId] as? PodcastClipsData)?.downloadStatus = downloadStatus
        // Loaded is not a data class, so a new instance over the same map counts as a change, even
        // though the clip itself was changed in place.
        emitLoaded(clips)
    }

    fun emitLoaded(list: Map<String, ContentItem>) {
        state = PodcastClipsAction.Loaded(list)
    }

    /**
     * Copies only the state field from data onto the loaded clip with the same id; its other
     * fields stay as they are.
     */
    fun updateClip(data: PodcastClipsData) {
        val s = state
        if (s !is PodcastClipsAction.Loaded) return
        val clips = s.data
        with(clips[data.omnyId] as? PodcastClipsData) {
            this?.state = data.state
        }
        emitLoaded(clips)
    }

    fun updateQueueStatus(data: PodcastClipsData, queueStatus: SingletonParcelable) {
        val s = state
        if (s !is PodcastClipsAction.Loaded) return
        val clips = s.data
        val clip = clips[data.omnyId] as? PodcastClipsData
        clip?.queueStatus = queueStatus
        emitLoaded(clips)
    }

    /**
     * Every value must be a PodcastClipsData or the cast throws. Example: a clip whose id is in
     * downloads with a null status, and not in queued, gets DownloadStatusDefault and
     * SingletonParcelable.Second. The map is changed in place and returned as it is.
     */
    fun applyStatuses(
        clips: Map<String, ContentItem>,
        downloads: Map<String, ContentItem>,
        queued: Map<String, ContentItem>,
    ): Map<String, ContentItem> {
        for (entry in clips.entries) {
            (entry.value as PodcastClipsData).apply {
                downloadStatus = if (downloads[entry.key] != null) {
                    (downloads[entry.key] as PodcastClipsData?)?.downloadStatus
                        ?: DownloadStatus.DownloadStatusDefault()
                } else {
                    DownloadStatus.DownloadStatusDefault()
                }
                queueStatus = if (queued[entry.key] != null) {
                    SingletonParcelable.Third
                } else {
                    SingletonParcelable.Second
                }
            }
        }
        return clips
    }

    override fun onCleared() {
        super.onCleared()
        downloadListenerManager.removeListener(downloadListener)
    }

    fun loadClips() {
        // Does nothing when no user is signed in.
        if (!SessionManager.isLoggedIn) return

        val username = SessionManager.currentUsername
        // Fetch errors become empty maps. If either source completes without an item, zip emits
        // nothing and the cached maps stay unchanged.
        disposables.add(
            io.reactivex.rxjava3.core.Maybe.zip(
                downloadsRepo.observeDownloadsById(username).onErrorReturnItem(emptyMap()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                queuedRepo.getQueueEntry(username).onErrorReturnItem(emptyMap()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                { downloads: Map<String, ContentItem>, queued: Map<String, ContentItem> ->
                    this@PodcastClipsViewModel.downloadsById = downloads
                    this@PodcastClipsViewModel.queuedById = queued

                    if (clips.isNotEmpty()) {
                        mergeStatuses()
                    }
                    // Returns the live clipsById map, so the Loaded state shares it with addData.
                    clips
                },
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { map: Map<String, ContentItem> ->
                        if (map.isNotEmpty()) {
                            // An empty clip map leaves the current state, such as Loading, in
                            // place.
                            state = PodcastClipsAction.Loaded(map)
                        }
                    },
                    ErrorLogger,
                ),
        )
    }

    fun addData(
        clips: List<PodcastClipsData>,
        clearOld: Boolean = false,
    ) {
        // Clearing comes before the empty check, so clearOld with an empty page empties the list
        // and also marks the end.
        if (clearOld) {
            this.clipsById.clear()
        }
        if (clips.isNotEmpty()) {
            this.clipsById.putAll(clips.associateBy { it.omnyId })
            // Statuses cached by an earlier loadClips are applied to new pages here. addData emits
            // no state itself.
            if (downloadsById.isNotEmpty() || queuedById.isNotEmpty()) {
                mergeStatuses()
            }
        } else {
            isEndReached = true
        }
    }

    // The name subclasses call addData and loadClips under.
    fun updateClips(
        clips: List<PodcastClipsData>,
        clearOld: Boolean = false,
    ) = addData(clips, clearOld)

    fun observeDownloads() = loadClips()

    // Re-applies the known download and queue statuses to every loaded clip.
    private fun mergeStatuses() {
        // Only PodcastClipsData entries take part, and other entries keep their old value. Writing
        // back under existing keys keeps their order.
        val clips = clipsById.values.mapNotNull { it as? PodcastClipsData }.associateBy { it.omnyId }
        for (mutableEntry in applyStatuses(clips, downloadsById, queuedById)) {
            clipsById[mutableEntry.key] = mutableEntry.value
        }
    }
}
