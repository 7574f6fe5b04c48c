/*
 * Shows one show as a row with its time span and name. A tap on the row sends the show to
 * PlayerCallbacks.onPlayerData. Unlike the other holders it extends RecyclerView.ViewHolder
 * directly, and its bind also takes the station for tinting and a selected flag.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import actions.PlayerCallbacks
import app.content.ContentItem
import app.content.ShowDataResponse
import app.core.DateFormats
import app.ui.binding.TextPairBinding
import net.selsadex.fm92.model.StationModel

class ShowRowHolder(
    private val view : TextPairBinding,
    private val listener : PlayerCallbacks
) : RecyclerView.ViewHolder(view.root) {

    companion object Factory {
        fun create(context: Context, container: ViewGroup, listener: PlayerCallbacks): ShowRowHolder {
            val binding = TextPairBinding.inflate(LayoutInflater.from(context), container, false)
            return ShowRowHolder(binding, listener)
        }
    }

    private fun onItemClick(holder: ShowRowHolder, data : ContentItem, v: View) {
        // The cast holds because this is only called from the listener set in the ShowDataResponse
        // branch of bind.
        holder.listener.onPlayerData(data as ShowDataResponse)
    }

    private fun setSelectedState(selected: Boolean) {
        // Sets the root's selected state, so a state-based background can mark the current show.
        view.root.isSelected = selected
    }

    fun bind(data : ContentItem, model : StationModel?, selected : Boolean) {
        when(data) {
            is ShowDataResponse -> {
                // Formats two times joined by " - ", each produced by DateFormats.formatTime from
                // the show's start and end.
                val timeString = String.format(
                    "%s - %s",
                    DateFormats.INSTANCE.formatTime(data.startTime),
                    DateFormats.INSTANCE.formatTime(data.endTime)
                )
                view.firstText.text = timeString
                view.secondText.text = data.show
                // Without a station the row keeps its current background tint.
                model?.let {
                    view.root.background.setTint(model.data.color)
                }
                view.root.setOnClickListener { this.onItemClick(this, data, it) }
                setSelectedState(selected)
            }
        }
    }
}
