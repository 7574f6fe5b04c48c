/*
 * Shows one station avatar in a grid cell, marks it as selected, and plays a pulse-and-badge
 * animation on request. bind loads the icon and stores the station color in selectedColor.
 * updateSelection uses that color for the stroke, and playAnimation uses it to tint the overlay,
 * so bind must run before either. The selection state lives in the root view's isSelected flag.
 * The click handler reads this flag and tells the listener only when the cell is not already
 * selected.
 */
package app.station.ui

import actions.StationCallbacks
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentItem
import app.content.RadioStationResponse
import app.podcast.util2.DrawableIds
import app.radio.station.StationMapper
import app.ui.binding.AvatarItemBinding
import com.bumptech.glide.Glide

class AnimatedSelectableViewHolder(
    private val binding: AvatarItemBinding,
    private val listener: StationCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Station color set by bind. Until then it is 0, which is the transparent color int, so the
     * stroke and overlay tint stay invisible.
     */
    private var selectedColor: Int = 0

    private fun setItemClickListener(data: RadioStationResponse) {
        binding.root.setOnClickListener { onItemClicked(data, it) }
    }

    private fun onItemClicked(data: RadioStationResponse, view: View) {
        // Tapping the station that is already selected sends nothing. This handler never changes
        // isSelected; the flag changes only through updateSelection when the cell is bound again.
        if (!binding.root.isSelected) {
            listener.onStationSelected(StationMapper.toStationModel(data))
        }
    }

    /**
     * A selected cell gets a stroke in the station color and alpha 1.0. An unselected cell gets a
     * transparent stroke and alpha 0.8, so it looks dimmed next to the selected one.
     */
    private fun updateSelection(selected: Boolean) {
        binding.root.isSelected = selected
        if (binding.root.isSelected) {
            binding.avatarImage.strokeColor = ColorStateList.valueOf(selectedColor)
        } else {
            binding.avatarImage.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
        binding.root.alpha = if (binding.root.isSelected) 1.0f else 0.8f
    }

    /** Plays the selection animation, as the station grid adapter calls it. */
    fun animateWithDelay(delay: Long) = playAnimation(delay)

    /**
     * Starts two independent animations after the same delay. The overlay grows from scale 1.0 to
     * 1.4 and fades to 0.1 over 1200 ms, then hides. The badge fades in over 200 ms, waits 400 ms,
     * fades out over 100 ms, then hides. For example, with a delay of 300 ms the badge is fully
     * shown at 500, starts fading at 900 and is gone at 1000; the overlay is gone at 1500.
     */
    fun playAnimation(delay: Long) {
        // Show the overlay. It is hidden again when the animation ends
        binding.overlayView.background.setTint(selectedColor)
        // Resetting scale and alpha here means a replay starts from the same state, even if an
        // earlier run was cut short.
        binding.overlayView.scaleX = 1.0f
        binding.overlayView.scaleY = 1.0f
        binding.overlayView.alpha = 1.0f
        with(binding.overlayView.animate()) {
            // Stops any overlay run still in progress, so the new run starts from the values just
            // reset.
            cancel()
            scaleX(1.4f)
                .scaleY(1.4f)
                .alpha(0.1f)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The overlay becomes visible only once the start delay has passed.
                        binding.overlayView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.overlayView.visibility = View.GONE
                    }
                })
                .setDuration(1200)
                .setStartDelay(delay)
                .start()
        }

        with(binding.badgeImage.animate()) {
            cancel()
            // Alpha is set to 0 both here and in onAnimationStart, so the fade always begins from
            // fully transparent.
            binding.badgeImage.alpha = 0.0f
            alpha(1.0f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.badgeImage.alpha = 0f
                        binding.badgeImage.visibility = View.VISIBLE
                    }

                    // The fade-out is chained from the end of the fade-in on the same view
                    // animator. Its setListener call replaces the fade-in listener, so this end
                    // callback does not run again for the fade-out.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.badgeImage.alpha = 1f
                        with(binding.badgeImage.animate()) {
                            alpha(0f)
                                .setDuration(100)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        binding.badgeImage.visibility = View.VISIBLE
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        binding.badgeImage.visibility = View.GONE
                                    }
                                })
                                .setStartDelay(400)
                                .start()
                        }
                    }

                })
                .setStartDelay(delay)
                .start()
        }
    }

    /** Binds a station, as the station grid adapter calls it. */
    fun bindSelectable(data: RadioStationResponse, selected: Boolean) = bind(data, selected)

    /**
     * Items that are not a RadioStationResponse are ignored, and the cell keeps its earlier
     * content. A blank light-mode icon URL falls back to the logo URL: an icon of "" loads
     * logo.url. selectedColor is assigned before updateSelection because the stroke reads it.
     */
    fun bind(data: ContentItem, selected: Boolean) {
        if (data is RadioStationResponse) {
            val iconUrl = data.icon.lightMode
            Glide.with(binding.root.context)
                .load(if (iconUrl.isBlank()) data.logo.url else iconUrl)
                .placeholder(DrawableIds.defaultImage)
                .into(binding.avatarImage)
            selectedColor = data.color
            updateSelection(selected)
            setItemClickListener(data)
        }
    }

    /**
     * The companion is named ViewHolderFactory. Its factory field points back to the companion
     * itself, so Java code can reach create through a static field. create inflates with
     * attachToRoot false, leaving it to the RecyclerView to attach the view.
     */
    companion object ViewHolderFactory {
        /** The factory, as the station grid adapter reads it from Java. */
        @JvmField val factory: ViewHolderFactory = this

        fun create(context: Context, container: ViewGroup, listener: StationCallbacks): AnimatedSelectableViewHolder {
            val binding = AvatarItemBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return AnimatedSelectableViewHolder(binding, listener)
        }
    }
}
