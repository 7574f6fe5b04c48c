/*
 * Compact player bar built on CollapsedPlayerView that inflates its own layout, returns its views
 * to the base class through getter overrides, and handles chapters the same way as the expanded
 * player. bind turns the playlist's chapter times into unplayed time bar markers and passes the
 * chapters to a ChapterTimeListener. That listener is attached to the time bar only while the view
 * is in a window. attachPlayer and detachPlayer connect an ExoPlayer Player to the control view.
 */
package net.selsadex.fm92.view.fragments.podcastplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.clips.ChapterTimeListener
import app.clips.PlayerData
import app.podcast.util2.ViewIds
import app.ui.binding.PlayerBinding
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.Player
import net.selsadex.fm92.view.fragments.player.collapsed.CollapsedPlayerView

internal class MiniPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsedPlayerView(context, attrs) {
    private val binding = PlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressTracker = ChapterTimeListener(context)

    override fun bind(data: PlayerData) {
        super.bind(data)
        // Without clips data nothing changes, so the markers from the previous bind stay.
        data.podcastClipsData?.let { playlist ->
            progressTracker.setChapters(playlist)
            // Mark chapter start times on the time bar
            if (playlist.chapters.isNotEmpty()) {
                val chapters = playlist.chapters.map {
                    it.time
                }.toLongArray()
                val emptyArr = BooleanArray(chapters.size)
                binding.playerControl.setExtraAdGroupMarkers(chapters, emptyArr)
            } else {
                binding.playerControl.setExtraAdGroupMarkers(null, null)
            }
        }
    }

    fun attachPlayer(player: Player) {
        // Skips the work if the same player is already attached; the -1 timeout stops the controls
        // from hiding on their own.
        if (binding.playerControl.player != player) {
            binding.playerControl.setShowTimeoutMs(-1)
            binding.playerControl.player = player
        }
    }

    fun detachPlayer() {
        binding.playerControl.player = null
    }

    override fun getArtworkView(): AppCompatImageView = binding.imgArtwork

    override fun getBtnCast(): AppCompatImageButton = binding.btnCastMini

    override fun getCloseView(): AppCompatImageButton = binding.closeBtn

    override fun getPauseView(): AppCompatImageButton = binding.btnPause

    override fun getPlayView(): AppCompatImageButton = binding.btnPlay

    override fun getProgressView(): View = binding.progressBar

    override fun getSubtitleView(): AppCompatTextView = binding.txtSubTitle

    override fun getTitleView(): AppCompatTextView = binding.txtTitle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow so the tracker listens only while
        // attached.
        binding.playerControl.findViewById<DefaultTimeBar>(ViewIds.timeBar)
            ?.addListener(progressTracker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.playerControl.findViewById<DefaultTimeBar>(ViewIds.timeBar)
            ?.removeListener(progressTracker)
    }
}
