/*
 * Shows the expanded radio player by handing views from an inflated layout to the player-controls
 * base class through getter overrides, then adding show and track details on top. The base class's
 * data property drives all of it: bindData writes texts, tints and the like icon from it, while
 * the click handlers from setListener and the code in onPlaybackEvent read it again when events
 * arrive.
 */
package net.selsadex.fm92.view.fragments.radioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.clips.ClipsPlaylistCallbacks
import app.clips.PlayerData
import app.ui.binding.MainScreenBinding
import app.podcast.util2.ColorIds
import app.podcast.util2.DrawableIds
import app.podcast.util2.StringIds
import app.mitezo.PlaybackEvents

import com.airbnb.lottie.LottieAnimationView

import net.selsadex.fm92.view.fragments.player.expanded.PlayerControlsView

import tracks.ScreenState

class ExpandedPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerControlsView(context, attrs) {

    /**
     * Inflated and attached at construction; it must stay declared above the init block, which
     * already reads views through it.
     */
    private val binding = MainScreenBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // INVISIBLE hides the seek bar but keeps its layout space, so the surrounding controls do
        // not shift.
        binding.toolbar.layoutSeekBar.visibility = View.INVISIBLE
        binding.toolbar.prevText.visibility = View.VISIBLE
        binding.toolbar.nextText.visibility = View.VISIBLE
        getRewindView().setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icRewind))
        getForwardView().setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icForward))
    }

    /**
     * Left empty; binding work happens in bindData instead.
     */
    override fun onBind() { /*no-op*/ }

    override fun getPlayView(): AppCompatImageButton = binding.toolbar.btnPlay

    override fun getPauseView(): View = binding.toolbar.btnPause

    override fun getRewindView(): AppCompatImageButton = binding.toolbar.btnRewind

    override fun getForwardView(): AppCompatImageButton = binding.toolbar.btnForward

    /**
     * This layout has no see-all-episodes button, so null is returned; the queue getters below do
     * the same.
     */
    override fun getBtnSeeAllEpisodes(): View? = null

    override fun getSubTitleView(): AppCompatTextView = binding.txtSubTitle

    override fun getDescriptionView(): AppCompatTextView = binding.txtDescription

    override fun getProgressView(): View = binding.toolbar.progressBar

    override fun getTimerView(): View = binding.layoutTimer

    override fun getImgTimer(): AppCompatImageView = binding.imgTimer

    override fun getArtworkView(): AppCompatImageView = binding.imgArtwork

    override fun getShareView(): AppCompatImageView = binding.imgShare

    override fun getBtnCast(): AppCompatImageButton = binding.toolbar.btnCast

    override fun getLikeIcon(): LottieAnimationView = binding.btnLikeSong

    override fun getFollowProgress(): ProgressBar = binding.progressFollow

    override fun getFollowView(): AppCompatImageView = binding.btnFollow

    override fun getTitleView(): AppCompatTextView = binding.txtTitle

    override fun getMinimizeView(): View = binding.btnMinimize

    override fun getQueueView(): AppCompatImageView? = null

    override fun getBtnQueueList(): AppCompatImageButton? = null

    // Greys out and disables the view when tinted, restores it otherwise
    private fun applyTint(view: AppCompatImageView?, tinted: Boolean) {
        view?.run {
            if (tinted) {
                setColorFilter(ContextCompat.getColor(this@ExpandedPlayerView.context, ColorIds.disabledTint))
                isEnabled = false
            } else {
                clearColorFilter()
                isEnabled = true
            }
        }
    }

    /**
     * Runs the base binding first, then applies the theme color and the optional texts; any empty
     * text field keeps whatever the view showed before.
     */
    override fun bindData(data: PlayerData) {
        super.bindData(data)

        getPlayView().background.setTint(data.themeColor)
        getPauseView().background.setTint(data.themeColor)

        if (data.title.isNotEmpty()) {
            // The title gets a leading space, so "Morning Mix" is shown as " Morning Mix".
            binding.txtTitle.text = " ${data.title}"
        }
        if (data.prevText.isNotEmpty()) {
            binding.toolbar.prevText.text = data.prevText
        }
        if (data.nextText.isNotEmpty()) {
            binding.toolbar.nextText.text = data.nextText
        }

        updateLikeIcon()

        // Without show data, the follow and share buttons keep their previous tint and enabled
        // state; with it, isNoShow greys out and disables both.
        data.showDataResponse?.run {
            applyTint(getFollowView(), isNoShow)
            applyTint(getShareView(), isNoShow)
        }
    }

    /**
     * Sets the like icon to the end frame of the liked or unliked animation, based on the current
     * track's like state; a missing track or any other state leaves the icon untouched.
     */
    private fun updateLikeIcon() {
        getLikeIcon().run {
            when (data.trackData?.likeState) {
                ScreenState.Idle -> {
                    setAnimation(StringIds.likedAnimation)
                    // Progress 1 jumps to the last frame instead of playing the animation.
                    progress = 1f
                }
                ScreenState.Stopped -> {
                    setAnimation(StringIds.unlikedAnimation)
                    progress = 1f
                }
                else -> {}
            }
        }
    }

    /**
     * The handlers read data when tapped, not when they are set, so they follow later binds
     * without being registered again.
     */
    override fun setListener(listener: ClipsPlaylistCallbacks) {
        super.setListener(listener)

        getShareView().setOnClickListener {
            data.showDataResponse?.run {
                listener.onShare(this)
            }
        }
        getFollowView().setOnClickListener {
            data.showDataResponse?.run {
                // Chooses follow or unfollow from the isFollowed flag, and does nothing while no
                // show data is bound; the flag itself is not changed here.
                if (!data.isFollowed) {
                    listener.onFollow(this)
                } else {
                    listener.onUnfollow(this)
                }
            }
        }
        val likeIcon = getLikeIcon()
        likeIcon.setOnClickListener {
            data.trackData?.run {
                // As in updateLikeIcon, Idle shows as liked and Stopped as unliked; a tap flips
                // the icon at once and reports the change, while other states ignore the tap.
                when (likeState) {
                    is ScreenState.Idle -> {
                        likeIcon.setAnimation(StringIds.unlikedAnimation)
                        likeIcon.progress = 1f
                        listener.onClipRemoved(this)
                    }
                    is ScreenState.Stopped -> {
                        likeIcon.setAnimation(StringIds.likedAnimation)
                        // Only liking plays the animation; unliking jumps straight to the unliked
                        // end frame.
                        likeIcon.playAnimation()
                        listener.onClipSelected(this)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Success sets the liked end frame and Failure the unliked one, but only when the event's
     * track equals the track shown, so events for other tracks leave the icon alone; all other
     * events are ignored.
     */
    override fun onPlaybackEvent(state: PlaybackEvents.PlaybackEvent) {
        val likeIcon = getLikeIcon()
        when (state) {
            is PlaybackEvents.PlaybackEvent.Success -> {
                if (data.trackData == state.track) {
                    likeIcon.setAnimation(StringIds.likedAnimation)
                    likeIcon.progress = 1f
                }
            }
            is PlaybackEvents.PlaybackEvent.Failure -> {
                if (data.trackData == state.track) {
                    likeIcon.setAnimation(StringIds.unlikedAnimation)
                    likeIcon.progress = 1f
                }
            }
            else -> {}
        }
    }
}
