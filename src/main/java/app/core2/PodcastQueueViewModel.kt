/*
 * Keeps an in-memory podcast queue that is mirrored to MediaSessionManager and replaced whenever
 * the queued-clips repository emits. It also prepares episodes for the shared PlayerManager.
 * addToQueue resolves each episode's downloaded file and resume position on an IO thread, then
 * loads the playlist and starts playback on the main thread. Player events reach a
 * PodcastStateHandler that is registered as a listener in init and removed in onCleared. Its
 * LiveData is exposed as queue state and is also used, through currentItem, to decide whether
 * playItem and seekItemTo act on the current episode or queue a new one.
 */
package app.core2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.BaseViewModel
import app.podcast.clips.DownloadClips
import app.podcast.clips.QueuedClips
import app.podcast.clips.ViewedClips
import com.google.android.exoplayer2.Player
import app.content.PodcastClipsData
import app.podcast.clips2.ClipsFilter
import kotlinx.coroutines.launch
import app.core.MediaSessionManager
import app.core.PodcastManager
import net.selsadex.fm92.db.entity.PodcastDownloadData
import net.selsadex.fm92.db.entity.PodcastViewedData
import app.player3.PodcastStateHandler
import player.PlayerManager
import app.radio.station2.StationViewModel
import io.reactivex.rxjava3.core.Single
import podcast.queue.QueueUpdater
import java.io.File
import podcast.RadioPodcastInfo

class PodcastQueueViewModel(
    private val autoRepo: StationViewModel,
    private val viewedRepo: ViewedClips,
    private val queuedRepo: QueuedClips,
    private val downloadRepo: DownloadClips,
    private val podcastQueueUseCase: QueueUpdater
) : BaseViewModel() {

    /**
     * Every case except Failed and Idle carries the clip it concerns; Failed carries the error
     * from preparing a queue.
     */
    sealed class QueueState {
        class Ready(val data: PodcastClipsData) : QueueState()
        class Playing(val data: PodcastClipsData) : QueueState()
        class Paused(val data: PodcastClipsData) : QueueState()
        class Failed(val e: Throwable) : QueueState()
        class Stopped(val data: PodcastClipsData) : QueueState()
        class Buffering(val data: PodcastClipsData) : QueueState()
        class Ended(val data: PodcastClipsData) : QueueState()
        object Idle : QueueState()
    }

    /**
     * A single shared manager, so the listener added in init must be removed in onCleared or it
     * keeps receiving events.
     */
    private val playerManager = PlayerManager
    private val queue = mutableListOf<PodcastClipsData>()
    /**
     * The handler gets a callback that adds an item through podcastQueueUseCase in viewModelScope,
     * and a check for whether the local queue is non-empty. It must be declared before liveQueue,
     * which reads its uiState.
     */
    private val queueLiveData = PodcastStateHandler({ v ->
        viewModelScope.launch{podcastQueueUseCase.addItem(v as PodcastClipsData)}
    }) {
        queue.isNotEmpty()
    }
    /**
     * Cast so this class can set Failed itself; it throws ClassCastException if uiState is not a
     * MutableLiveData.
     */
    private val liveQueue: MutableLiveData<QueueState> = queueLiveData.uiState as MutableLiveData<QueueState>
    private var enabled: Boolean = false

  fun isEnabled(): Boolean = enabled
    init {
        // Runs after the field initializers, so queueLiveData already exists here.
        playerManager.addListener(queueLiveData)
    }

    fun observeAutoData(lifecycleOwner: LifecycleOwner, observer: Observer<Any>) {
        autoRepo.episodesLiveData.observe(lifecycleOwner, observer)
    }

    fun observeQueue(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        liveQueue.observe(lifecycleOwner, observer)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun releasePlayer(context: Context) {
        playerManager.release(context)
    }

    /**
     * An empty list empties the queue and is still sent to the media session.
     */
    fun replaceQueue(list: List<PodcastClipsData>) {
        queue.clear()
        queue.addAll(list)
        MediaSessionManager.INSTANCE.setQueue(list)
    }

    /** MainActivity's name for replaceQueue (an empty list clears the queue). */
    fun updateState(list: List<PodcastClipsData>) = replaceQueue(list)

    /** AccountSettingsFragment's name for replaceQueue (emptied on login). */
    fun setQueueList(list: List<PodcastClipsData>) = replaceQueue(list)

    /**
     * Every emission replaces the whole queue; observing stops with the lifecycle owner.
     */
    fun observeQueuedData(lifecycleOwner: LifecycleOwner) {
        queuedRepo.observeQueue().asLiveData().observe(lifecycleOwner) { list ->
            val xref = queuedRepo.toQueuedClips(list)
            replaceQueue(xref)
        }

    }

    override fun onCleared() {
        PlayerManager.removeListener(queueLiveData)
    }

    private fun loadPlaylist(context: Context, list: List<RadioPodcastInfo>) {
        playerManager.setPlaylist(context, list)
    }

      /**
       * An empty list does nothing at all, not even the now-playing update. Each item is removed
       * from podcastQueueUseCase synchronously on the caller's thread before preparation starts.
       */
      fun addToQueue(context: Context, list: List<PodcastClipsData>) {
        if (list.isNotEmpty()) {
            list.forEach {
                podcastQueueUseCase.removeItem(it)
            }
            MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.PODCAST)
            disposables.add(Single.just(list).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map { queueList ->
                    queueList.map { episode ->
                        val ref = (downloadRepo.findClip(episode.omnyId).blockingGet()  as PodcastDownloadData?)
                        val v = (viewedRepo.findViewedClip(episode.omnyId, episode.seriesId)
                            .blockingGet() as PodcastViewedData?)
                        // A download whose file is gone is removed and played from the stream instead
                        val localUri = ref?.let {
                            val path = it.xRef.filePath
                            // removeDownload is only started, not awaited, and the clip gets no
                            // local path.
                            if (File(path).exists()) path else removeDownload(episode).let { "" }
                        }?: ""
                        if (v != null) {
                            // This writes into the caller's episode object, so the resume position
                            // is visible to whoever passed it in.
                            episode.lastPlayedTimeStamp = v.xRef.playbackTimeStamp
                        }
                        episode.toPodcastClip(localUri)
                    }
                }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ preparedList ->
                    loadPlaylist(context, preparedList)
                    // Runs after loadPlaylist so playback starts on the newly prepared playlist.
                    startPlayback(context)
                }, {
                    // Errors while preparing the queue are reported as a Failed state
                    liveQueue.value = QueueState.Failed(it)
                })
            )
        }
    }

    fun removeObserver(observer: Observer<Any>) {
        liveQueue.removeObserver(observer)
    }

    /** removeObserver for the observers written in Java (they take any value, as observeQueue does). */
    @JvmName("removeAnyObserver")
    fun removeObserver(observer: Observer<Any?>) {
        liveQueue.removeObserver(observer)
    }

    fun startPlayback(context: Context) {
        MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.PODCAST)
        playerManager.startPlayback(context)
    }

    fun stopPlayback(context: Context) {
        MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.PODCAST)
        playerManager.stopPlayback(context)
    }

   /**
    * Never null: before any value is set it reads as Idle.
    */
   val state: QueueState
        get() = liveQueue.value ?: QueueState.Idle

    /**
     * The handler's current podcast is tried first, then the player's current media item, then an
     * empty PodcastClipsData.
     */
    val currentItem: PodcastClipsData
        get() = queueLiveData.currentPodcast ?: playingItem() ?: PodcastClipsData()

    /** The episode the player holds, when this view model has had no state of it (or it paused). */
    private fun playingItem() = app.player.PodcastPlayer.fromMediaItem(getPlayer().currentMediaItem)
        ?.let { app.podcast.util2.PodcastExtensionsKt.toEpisodeModel(it) }

   /**
    * It acts as a toggle. If X is current with DEFAULT and X is played from the DEFAULT list,
    * playback stops. If X is played from another list type, the types differ, so X is reset to
    * DEFAULT and queued alone. The item is removed from podcastQueueUseCase in both cases.
    */
   fun playItem(context: Context, data: PodcastClipsData) {
        val current = currentItem
        podcastQueueUseCase.removeItem(data)
        if (current.omnyId == data.omnyId && current.listType == data.listType) {
            stopPlayback(context)
            return
        } else {
            data.listType = ClipsFilter.DEFAULT
            addToQueue(context, listOf(data))
        }
    }

    fun seekItemTo(context: Context, data: PodcastClipsData, position: Long) {
        val current = currentItem
        // The match uses the same id-plus-listType rule as playItem.
        if (current.omnyId == data.omnyId && current.listType == data.listType) {
            playerManager.seekCurrentTo(context, position)
        } else {
            // The position is stored and recorded before playItem, which then queues this item
            // because it is not current.
            data.lastPlayedTimeStamp = position
            PodcastManager.INSTANCE.recordPodcastView(data)
            playItem(context, data)
        }
    }

    fun seekTo(context: Context, position: Long) {
        // Each player call here marks the podcast as now playing before acting.
        MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.PODCAST)
        playerManager.seekTo(context, position)
    }

    fun savePosition(context: Context, position: Long) {
        MediaSessionManager.INSTANCE.setNowPlaying(MediaSessionManager.NowPlayingType.PODCAST)
        playerManager.savePosition(context, position)
    }

    fun removeDownload(data: PodcastClipsData) {
        // Fire-and-forget: the subscription is not added to disposables and its result is ignored.
        PodcastManager.INSTANCE.loadEpisode(data).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe()
    }

    /**
     * Returns the live list, not a copy; changes made through it do not reach MediaSessionManager.
     */
    fun getQueue(): MutableList<PodcastClipsData> {
        return queue
    }

    fun getPlayer(): Player {
        return playerManager.getPlayer()
    }
}
