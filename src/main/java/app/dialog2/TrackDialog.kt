/*
 * Shows one track in a styled dialog: a card stroked in the station's color, the track and artist
 * text, album art loaded through Glide, and a checkbox for the track's like state. Callers build
 * it through Builder, and onCreate then sets the inflated card as content and binds the data.
 * Checkbox taps go to the TrackActions listener together with a callback that puts the box back.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.content.TrackData
import app.podcast.util2.DrawableIds
import app.podcast.util2.StyleIds
import app.track.action.TrackActions
import app.ui.binding.CardItemBinding2
import com.bumptech.glide.Glide
import tracks.ScreenState

class TrackDialog private constructor(context: Context, private val trackData: TrackData)
    : Dialog(context, StyleIds.trackDialog) {

    /**
     * Inflated without a parent when the dialog is constructed; setContentView in onCreate
     * attaches its root.
     */
    private val binding = CardItemBinding2.inflate(LayoutInflater.from(context))

    /**
     * Read only when the checkbox is tapped, so it may be set any time before that; while null, a
     * tap just toggles the box.
     */
    private var listener: TrackActions? = null

    private fun setListener(listener: TrackActions) {

        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        bindTrack(trackData)
    }

    private fun bindTrack(trackData: TrackData) {

        binding.apply {

            cardContainer.setStrokeColor(trackData.station.color)

            captionText.text = trackData.track

            titleText.text = trackData.artist

            bindCheckBox(trackData)

            Glide.with(binding.root.context)
                .load(trackData.albumArtURL)
                .placeholder(DrawableIds.trackArtPlaceholder)
                .into(thumbnailImage)
        }
    }

    private fun bindCheckBox(trackData: TrackData) {

        val checkBox = binding.selectCheckBox

        when (trackData.likeState) {

            ScreenState.Idle -> {

                checkBox.isEnabled = true

                checkBox.isChecked = true
            }

            // The checked state is left as the layout gives it, and taps in this state fall to the
            // empty branch below.
            ScreenState.Paused -> {

                checkBox.isEnabled = false
            }

            ScreenState.Stopped -> {

                checkBox.isEnabled = true

                checkBox.isChecked = false
            }
        }

        checkBox.setOnClickListener {

            listener?.let {

                // likeState comes from the TrackData given at construction, so every tap takes the
                // same branch: e.g. Idle shows checked, a tap unchecks it, and the lambda handed
                // to showRemoveDialog checks it again when TrackActions calls it.
                when (trackData.likeState) {

                    ScreenState.Idle -> {

                        checkBox.isChecked = false

                        it.showRemoveDialog(trackData) {

                            checkBox.isChecked = true
                        }
                    }

                    ScreenState.Stopped -> {

                        checkBox.isChecked = true

                        it.showUndoDialog(trackData) {

                            checkBox.isChecked = false
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Creates its dialog at once, so getDialog returns that same instance each time and every
     * setter acts on it directly.
     */
    class Builder(private val context: Context, private val trackData: TrackData) {

        private val dialog: TrackDialog = TrackDialog(context, trackData)

        fun getDialog() = dialog

        fun setDismissible(dismissible: Boolean): Builder {

            // One flag drives both back-press cancelling and outside-touch cancelling.
            dialog.setCancelable(dismissible)

            dialog.setCanceledOnTouchOutside(dismissible)

            return this
        }

        fun setListener(listener: TrackActions): Builder {

            dialog.setListener(listener)

            return this
        }
    }
}
