/*
 * Binds a StationModel into an image-and-text row tinted with the station's color, and turns a
 * click on the row into a request for that station's details. bind stores the station and applies
 * its color to the container stroke, the icon and the title. onClick reads the stored station
 * back, so a click before any station is bound does nothing. Items of other types leave both the
 * row and the stored station unchanged.
 */
package app.station.ui

import actions.DetailCallbacks
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageTextItemBinding
import app.content.ContentItem
import net.selsadex.fm92.model.StationModel
import res.Dimens
import app.viewholder.EpisodeBaseViewHolder

class StationItemHolder(private val view: ImageTextItemBinding, private val listener: DetailCallbacks): EpisodeBaseViewHolder(view), View.OnClickListener {

    private var selectedStation: StationModel? = null

    init {
        view.root.setOnClickListener(this)
    }

    override fun bind(data: ContentItem) {
        if (data is StationModel) {
            selectedStation = data
            val color = data.data.color
            val background = view.container.background
            val stroke = view.container.resources.getDimensionPixelSize(Dimens.strokeWidth)
            if (background is GradientDrawable) {
                // Drawables inflated from one resource share state, so without mutate the new
                // stroke would also show on other rows.
                background.mutate()
                background.setStroke(stroke, color)
            }
            // SRC_IN keeps the icon's shape and alpha but replaces its colors with the station
            // color.
            view.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            view.titleView.setTextColor(color)
        }
    }

    override fun onClick(v: View) {
        selectedStation?.let {
            listener.onStationDetail(it)
        }
    }

    companion object {
        /**
         * Create an instance of StationItemHolder by inflating list item view
         */
        fun create(context: Context, container: ViewGroup, listener: DetailCallbacks): StationItemHolder {
            // inflate layout using LayoutInflater and container ViewGroup, don't attach to parent
            val binding = ImageTextItemBinding.inflate(LayoutInflater.from(context), container, false)
            return StationItemHolder(binding, listener)
        }
    }
}
