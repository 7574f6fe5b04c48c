/*
 * Renders the now-playing card of a station screen from a RadioPlayerViewData and sends the card's
 * taps to three listeners. bindData is the entry point: it picks preview values over current ones,
 * then runs the station binders and the show binders. Those binders change shared views in place,
 * so whatever a call does not touch keeps its earlier state. btnLayout gets a click listener twice
 * per bind, first from bindPlaybackState and then from bindNotifyState, and the later one wins.
 * Follow, share and notify taps each go to a separate listener, and playback taps go to
 * radioControlsListener.
 */
package app.station.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.content.ContainerItem
import app.content.SelectableList
import app.content.ShowDataResponse
import app.core.LocaleManager
import app.color.ColorData
import app.color.ColorType
import app.mode2.Mode
import app.podcast.util2.AppResourceIds
import app.podcast.util2.ColorIds
import app.podcast.util2.DimenIds
import app.podcast.util2.DrawableIds
import app.podcast.util2.tintDrawable
import app.radio.listing2.NotifyState
import app.radio.listing2.RadioPlayerViewData
import app.ui.binding.VideoPlayerBinding
import app.viewholder.BaseViewHolder
import actions.CastCallbacks
import actions.LifecycleCallbacks
import actions.PlaybackCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.selsadex.fm92.model.StationModel
import sg.com.selsadex.internal.radiomodule.model.PlaybackState

class NowPlayingHolder(
    private val view: VideoPlayerBinding,
    private val radioControlsListener: LifecycleCallbacks,
    private val followListener: PlaybackCallbacks,
    private val notifyListener: CastCallbacks
) : BaseViewHolder(view) {

    /**
     * Inflates without attaching to the container, because the RecyclerView attaches the row
     * itself.
     */
    companion object Factory {
        fun create(
            context: Context,
            container: ViewGroup,
            listener: LifecycleCallbacks,
            followListener: PlaybackCallbacks,
            notifyListener: CastCallbacks
        ): NowPlayingHolder {
            val binding = VideoPlayerBinding.inflate(LayoutInflater.from(context), container, false)
            return NowPlayingHolder(binding, listener, followListener, notifyListener)
        }
    }

    /**
     * Shows the spinner in place of the follow icon and disables the button so it cannot be tapped
     * again while loading. bindData always resets it to not loading once show data is present.
     */
    fun setFollowLoading(loading: Boolean) {
        if (loading) {
            view.loadingProgress.visibility = View.VISIBLE
            view.followIcon.visibility = View.GONE
            view.followBtn.isEnabled = false
        } else {
            view.loadingProgress.visibility = View.GONE
            view.followIcon.visibility = View.VISIBLE
            view.followBtn.isEnabled = true
        }
    }

    /**
     * When logoUrl is empty, the station's own logo URL is loaded instead. The background colour
     * stays behind the image, and the placeholder shows until the load finishes.
     */
    private fun bindLogo(model: StationModel, logoUrl: String) {
        val context = view.root.context
        view.iconImage.setBackgroundColor(context.getColor(ColorIds.logoBackground))
        // Prefer the show image; fall back to the station logo
        val request = Glide.with(context)
            .run { if (logoUrl.isNotEmpty()) load(logoUrl) else load(model.data.logo.url) }
            .centerInside()
            .dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade(com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
            .placeholder(DrawableIds.placeholderImage)
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so rebinding the same logo need not fetch it again.
        request.into(view.iconImage)
    }

    /**
     * Tints the background of the play button with the station colour, which is a colour int taken
     * from the model.
     */
    private fun applyBrandColor(model : StationModel) {
        val view = view.btnLayout
        val background = view.background
        background.tintDrawable(model.data.color)
    }

    /**
     * Only a GradientDrawable background gets the stroke; any other background type is left
     * untouched. The width comes from a dimension resource in pixels.
     */
    private fun applyStrokeColor( color : Int) {
        val view = view.overlayLayout
        val background = view.background
        val context = view.context
        val strokeWidth = context.resources.getDimensionPixelSize(DimenIds.strokeWidth)
        (background as? GradientDrawable)?.apply { setStroke(strokeWidth, color) }
    }

    /**
     * The button label and its tap action follow the state. IDLE or STOPPED shows play and starts
     * playback. ERROR or CONNECTING shows connecting and stops. PLAYING shows playing and stops.
     * Any other state leaves the previous text and listener in place. In bindData these listeners
     * are later replaced by bindNotifyState unless the notify state is NotifyDefault.
     */
    private fun bindPlaybackState(state: PlaybackState) {
        val btnLayout = view.btnLayout
        val controlText = view.controlText
        when {
            state is PlaybackState.IDLE || state is PlaybackState.STOPPED -> {
                controlText.text = LocaleManager.getString(AppResourceIds.playLabel)
                btnLayout.setOnClickListener { this.onIdleClick(this, it) }
            }
            state is PlaybackState.ERROR || state is PlaybackState.CONNECTING -> {
                controlText.text = LocaleManager.getString(AppResourceIds.connectingLabel)
                btnLayout.setOnClickListener { this.onConnectClick(this, it) }
            }
            state is PlaybackState.PLAYING -> {
                controlText.text = LocaleManager.getString(AppResourceIds.playingLabel)
                btnLayout.setOnClickListener { this.onPlayingClick(this, it) }
            }
        }
    }

    private fun onIdleClick(holder: NowPlayingHolder, v: View) {
        holder.radioControlsListener.onStart()
    }

    private fun onConnectClick(holder: NowPlayingHolder, v: View) {
        holder.radioControlsListener.onStop()
    }

    private fun onPlayingClick(holder: NowPlayingHolder, v: View) {
        holder.radioControlsListener.onStop()
    }

    /**
     * When followed, a tap goes through onFollowClick to onPlaybackError. Otherwise it goes
     * through onUnfollowClick to onPlaybackInfo. Each tap passes the show response captured at
     * bind time.
     */
    private fun bindFollowButton(isFollowed: Boolean, showDataResponse: ShowDataResponse) {
        with(view) {
            if (isFollowed) {
                followText.text = LocaleManager.getString(AppResourceIds.followingLabel)
                followIcon.setImageResource(DrawableIds.iconFollowed)
                followBtn.setOnClickListener { this@NowPlayingHolder.onFollowClick(this@NowPlayingHolder, showDataResponse, it) }
            } else {
                followIcon.setImageResource(DrawableIds.iconFollow)
                followText.text = LocaleManager.getString(AppResourceIds.followLabel)
                followBtn.setOnClickListener { this@NowPlayingHolder.onUnfollowClick(this@NowPlayingHolder, showDataResponse, it) }
            }
        }
    }

    private fun onFollowClick(holder: NowPlayingHolder, showDataResponse: ShowDataResponse, v: View) {
        holder.followListener.onPlaybackError(showDataResponse)
    }

    private fun onUnfollowClick(holder: NowPlayingHolder, showDataResponse: ShowDataResponse, v: View) {
        holder.followListener.onPlaybackInfo(showDataResponse)
    }

    /**
     * The ERROR state is checked before the mode, so a playback error always shows its message.
     * That message is the exception's localizedMessage, or a generic resource string when that is
     * null. Without an error, Single hides the group and Multiple shows a no-connection message.
     * Any other mode leaves the group as it was.
     */
    private fun bindNetworkState(state: PlaybackState, mode: Mode) {
        val networkMessage = view.networkMessage
        val groupNetwork = view.groupNetwork
        when {
            state is PlaybackState.ERROR -> {
                val localizedMessage = state.ex.localizedMessage
                networkMessage.text = localizedMessage ?: LocaleManager.getString(AppResourceIds.playbackError)
                groupNetwork.visibility = View.VISIBLE
            }
            mode is Mode.Single -> {
                groupNetwork.visibility = View.GONE
            }
            mode is Mode.Multiple -> {
                networkMessage.text = LocaleManager.getString(AppResourceIds.noConnection)
                groupNetwork.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every branch except NotifyDefault switches to the centre layout and sets its own button
     * listener. NotifyHidden disables the button and removes its listener. NotifyDefault shows the
     * bottom layout and keeps whatever listener bindPlaybackState set. NotifyError reuses the play
     * label and sends the station to onCastStation.
     */
    private fun bindNotifyState(state: NotifyState, model: StationModel) {
        val btnLayout = view.btnLayout
        val notifyText = view.notifyText
        when {
            state is NotifyState.NotifyOn -> {
                view.bottomLayout.visibility = View.GONE
                view.centerLayout.visibility = View.VISIBLE
                notifyText.text = LocaleManager.getString(AppResourceIds.notifyOnLabel)
                btnLayout.isEnabled = true
                btnLayout.setOnClickListener { this.onRetryClick(this, it) }
            }
            state is NotifyState.NotifyPending -> {
                view.bottomLayout.visibility = View.GONE
                view.centerLayout.visibility = View.VISIBLE
                notifyText.text = LocaleManager.getString(AppResourceIds.notifyPendingLabel)
                btnLayout.isEnabled = true
                btnLayout.setOnClickListener { this.onNotifyActionClick(this, it) }
            }
            state is NotifyState.NotifyHidden -> {
                view.bottomLayout.visibility = View.GONE
                view.centerLayout.visibility = View.VISIBLE
                notifyText.text = LocaleManager.getString(AppResourceIds.notifyHiddenLabel)
                btnLayout.isEnabled = false
                btnLayout.setOnClickListener(null)
            }
            state is NotifyState.NotifyDefault -> {
                view.bottomLayout.visibility = View.VISIBLE
                view.centerLayout.visibility = View.GONE
                btnLayout.isEnabled = true
            }
            state is NotifyState.NotifyError -> {
                view.bottomLayout.visibility = View.GONE
                view.centerLayout.visibility = View.VISIBLE
                notifyText.text = LocaleManager.getString(AppResourceIds.playLabel)
                btnLayout.isEnabled = true
                btnLayout.setOnClickListener { this.onStationClick(this, model, it) }
            }
        }
    }

    private fun onNotifyActionClick(holder: NowPlayingHolder, v: View) {
        holder.notifyListener.onCastStart()
    }

    private fun onStationClick(holder: NowPlayingHolder, station: StationModel, v: View) {
        holder.notifyListener.onCastStation(station)
    }

    private fun onRetryClick(holder: NowPlayingHolder, v: View) {
        holder.notifyListener.onCastStop()
    }

    private fun bindShareButton(showDataResponse: ShowDataResponse) {
        with(view) {
            shareBtn.setOnClickListener { this@NowPlayingHolder.onShareClick(this@NowPlayingHolder, showDataResponse, it) }
        }
    }

    private fun onShareClick(holder: NowPlayingHolder, showDataResponse: ShowDataResponse, v: View) {
        holder.followListener.onPlaybackData(showDataResponse)
    }

    /**
     * With ColorType.ResourceId the colour field is a resource id and is resolved through the
     * context. Otherwise it is used directly as a colour int.
     */
    private fun applyIconTint(colorData: ColorData) {
        val tint = if (colorData.colorType == ColorType.ResourceId)
            view.thumbnailImage.context.getColor(colorData.color)
        else colorData.color
        view.thumbnailImage.setColorFilter(tint)
    }

    /**
     * Applied to both the follow and the share controls. When the show response is marked
     * isNoShow, the icon and label are greyed with the disabled colour and the layout is disabled.
     * Otherwise the filter is cleared and the enabled colour is restored.
     */
    private fun applyFollowStyle(
        icon: AppCompatImageView,
        label: AppCompatTextView,
        layout: ConstraintLayout,
        showDataResponse: ShowDataResponse
    ) {
        val context = view.root.context
        when {
            showDataResponse.isNoShow -> {
                val c = ContextCompat.getColor(context, ColorIds.actionDisabled)
                icon.setColorFilter(c)
                label.setTextColor(c)
                layout.isEnabled = false
            }
            else -> {
                icon.clearColorFilter()
                label.setTextColor(ContextCompat.getColor(context, ColorIds.actionEnabled))
                layout.isEnabled = true
            }
        }
    }

    /**
     * Only a SelectableList with a non-null selection is bound. Any other item, or a null
     * selection, leaves the views unchanged.
     */
    override fun bind(data: ContainerItem) {
        when (data) {
            is SelectableList -> data.selected?.let { bindData(it) }
        }
    }

    fun bindData(data: RadioPlayerViewData) {
        // Preview values take precedence over the current ones
        val currentStation = data.previewStation ?: data.currentStation
        val showData = data.previewShowData ?: data.currentShowData
        // With no station, the whole station block is skipped, including playback, network and
        // notify state.
        currentStation?.let { model ->
            applyBrandColor(model)
            bindPlaybackState(data.playbackState)
            bindNetworkState(data.playbackState, data.networkState)
            bindNotifyState(data.notifyState, model)

            with(view) {
                // ifEmpty falls back only on an empty string. A title of only spaces is still
                // shown as it is.
                with(captionText) { text = data.title.ifEmpty { model.data.name } }
                with(qualityText) { text = data.subtitle.ifEmpty { model.data.description } }
                with(speedText) { text = context.getText(data.getShowLabel()) }
                applyIconTint(data.getShowColor())

                bindLogo(model, data.imageUrl)
                applyStrokeColor(model.data.color)
            }
        }

        // Runs on its own, without a station. Without show data, the follow and share controls
        // keep their previous state and listeners.
        showData?.let {
            setFollowLoading(false)
            bindFollowButton(data.isFollowed, it)
            with(view) {
                applyFollowStyle(followIcon, followText, followBtn, it)
                applyFollowStyle(shareIcon, shareText, shareBtn, it)
            }
            bindShareButton(it)
        }
    }
}
