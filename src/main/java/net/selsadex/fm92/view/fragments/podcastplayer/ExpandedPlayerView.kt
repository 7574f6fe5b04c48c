/*
 * Builds the full-screen podcast player from an inflated layout and hands its views to the
 * PlayerControlsView base through getter overrides. bindData fills the texts, toggles the series
 * buttons and turns chapter times into time bar markers. A ChapterTimeListener receives scrub
 * events only between attach and detach. setListener supplies the callbacks every click handler
 * uses, so clicks reach nothing before it runs. updateStatus switches the time bar between a
 * download button and a progress ring and rewires where a click goes.
 */
package net.selsadex.fm92.view.fragments.podcastplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.clips.ChapterTimeListener
import app.clips.ClipsPlaylistCallbacks
import app.clips.PlayerData
import app.podcast.util2.DrawableIds
import app.podcast.util2.ViewIds
import app.mitezo.PlaybackEvents
import app.ui.binding.PlayerScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.Player
import net.selsadex.fm92.view.fragments.player.expanded.PlayerControlsView
import podcast2.DownloadStatus

internal class ExpandedPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerControlsView(context, attrs) {
    /**
     * attachToParent is true, so the layout becomes this view's children as soon as the object is
     * built.
     */
    private val binding = PlayerScreenBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressTracker = ChapterTimeListener(context)
    /**
     * Read by the download-button handlers; it is null until setListener runs, so those clicks do
     * nothing before then.
     */
    private var listener2: ClipsPlaylistCallbacks? = null

    init {
        binding.timeBar.liveIndicator.visibility = View.VISIBLE
        binding.timeBar.seekIndicator.visibility = View.GONE
        binding.timeBar.timerIndicator.visibility = View.GONE
        // The getters already work here because Kotlin runs property initializers and init blocks
        // in declaration order, and binding is declared first.
        getRewindView().setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.rewind))

        getForwardView().setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.forward))
        progressTracker.setAnchorView(binding.chapterCard)
    }

    override fun getArtworkView(): AppCompatImageView = binding.imgArtwork

    override fun getBtnCast(): AppCompatImageButton = binding.timeBar.btnCast

    override fun getBtnQueueList(): AppCompatImageButton = binding.btnQueueList

    override fun getBtnSeeAllEpisodes(): View = binding.btnSeeAllEpisodes

    override fun getDescriptionView(): AppCompatTextView = binding.txtDescription

    override fun getFollowProgress(): ProgressBar = binding.progressFollow

    override fun getFollowView(): AppCompatImageView = binding.btnFollow

    override fun getForwardView(): AppCompatImageButton = binding.timeBar.btnForward

    override fun getImgTimer(): AppCompatImageView = binding.imgTimer

    override fun getMinimizeView(): View = binding.btnMinimize

    override fun getPauseView(): View = binding.timeBar.btnPause

    override fun getPlayView(): View = binding.timeBar.btnPlay

    override fun getProgressView(): View = binding.timeBar.progressBar

    override fun getQueueView(): AppCompatImageView = binding.btnQueue

    override fun getRewindView(): AppCompatImageButton = binding.timeBar.btnRewind

    override fun getShareView(): View = binding.layoutShare

    override fun getSubTitleView(): AppCompatTextView = binding.txtSubTitle

    override fun getTimerView(): View = binding.layoutTimer

    override fun getTitleView(): AppCompatTextView = binding.txtTitle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on each attach and removed on detach, so the tracker gets no scrub events
        // while the view is off screen; if the time bar id is not found, nothing is registered.
        binding.playerControls.findViewById<DefaultTimeBar>(ViewIds.timeBar)
            ?.addListener(progressTracker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.playerControls.findViewById<DefaultTimeBar>(ViewIds.timeBar)
            ?.removeListener(progressTracker)
    }

    override fun bindData(data: PlayerData) {
        super.bindData(data)
        getTitleView().text = data.title
        getSubTitleView().text = data.subtitle
        getDescriptionView().text = data.description
        // Without clips data nothing below runs, so the visibility and markers from the previous
        // bind remain.
        data.podcastClipsData?.let { playlist ->
            val hasSeries = playlist.seriesId.isNotEmpty()
            getBtnSeeAllEpisodes().visibility = if (hasSeries) View.VISIBLE else View.GONE
            getQueueView().visibility = if (hasSeries) View.VISIBLE else View.GONE
            progressTracker.setChapters(playlist, binding.subtitleText)
            // Mark chapter start times on the time bar
            if (playlist.chapters.isNotEmpty()) {
                // Example: chapters timed 0, 60000 and 120000 give three marker times and three
                // false played flags, so three unplayed markers are drawn.
                val chapters = playlist.chapters.map { it.time }.toLongArray()
                val emptyArr = BooleanArray(chapters.size)
                binding.playerControls.setExtraAdGroupMarkers(chapters, emptyArr)
            } else {
                // Nulls clear markers left by an earlier playlist that had chapters.
                binding.playerControls.setExtraAdGroupMarkers(null, null)
            }
        }
    }

    override fun getLikeIcon(): LottieAnimationView? = null

    override fun setListener(listener: ClipsPlaylistCallbacks) {
        super.setListener(listener)
        listener2 = listener
        // Share and see-all capture the listener passed here, while the download handlers read
        // listener2; a later call replaces both.
        getShareView().setOnClickListener { onShareClicked(listener, it) }
        getBtnSeeAllEpisodes().setOnClickListener { onSeeAllClicked(listener, it) }
    }

    override fun onPlaybackEvent(state: PlaybackEvents.PlaybackEvent) = Unit

    override fun onBind() {
        binding.playerControls.player = null
    }

    fun clearPlayer() {
        binding.playerControls.player = null
    }

    fun attachPlayer(player: Player) {
        // Only a different player is assigned, so reattaching the same one changes nothing; in
        // ExoPlayer's control views a non-positive timeout keeps the controls from auto-hiding.
        if (binding.playerControls.player != player) {
            binding.playerControls.setShowTimeoutMs(-1)
            binding.playerControls.player = player
        }
    }

    private fun onShareClicked(listener: ClipsPlaylistCallbacks, view: View) {
        // Reads the base class's current data at click time, not at the time the listener was set.
        data.podcastClipsData?.let {
            listener.onClipsShared(it)
        }
    }

    private fun onSeeAllClicked(listener: ClipsPlaylistCallbacks, view: View) {
        data.podcastClipsData?.let {
            listener.onClipTitleChanged(it.seriesId)
        }
    }

    fun updateStatus(status: DownloadStatus) {
        // Example: Progress with 40 shows the ring at 40 and hides the add button; Downloading
        // starts the ring at 0; Downloaded shows the downloaded icon; any other status shows the
        // download icon.
        when (status) {
            is DownloadStatus.Downloading -> showProgress(0)
            is DownloadStatus.Downloaded -> showFollowButton()
            is DownloadStatus.Progress -> showProgress(status.progress)
            else -> showAddButton()
        }
    }

    private fun showAddButton() {
        with(binding.timeBar) {
            progressRing.visibility = View.GONE
            addButton.visibility = View.VISIBLE
            addButton.setImageResource(DrawableIds.download)
            // Each state sets its own click target, so the same add button calls onClipsAdded or
            // onClipsDownloaded depending on the last status.
            addButton.setOnClickListener(::onAddClicked)
        }
    }

    private fun showProgress(progress: Int) {
        with(binding.timeBar) {
            progressRing.visibility = View.VISIBLE
            addButton.visibility = View.GONE
            progressRing.setProgress(progress)
            progressRing.setOnClickListener(::onProgressClicked)
        }
    }

    private fun showFollowButton() {
        with(binding.timeBar) {
            progressRing.visibility = View.GONE
            addButton.visibility = View.VISIBLE
            addButton.setImageResource(DrawableIds.downloaded)
            addButton.setOnClickListener(::onFollowClicked)
        }
    }

    private fun onAddClicked(view: View) {
        data.podcastClipsData?.let {
            listener2?.onClipsAdded(it)
        }
    }

    private fun onFollowClicked(view: View) {
        data.podcastClipsData?.let {
            listener2?.onClipsDownloaded(it)
        }
    }

    /**
     * Clicking the ring during a download reports onClipsUpdated for the current clips data.
     */
    private fun onProgressClicked(view: View) {
        data.podcastClipsData?.let {
            listener2?.onClipsUpdated(it)
        }
    }
}
