package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.color.TimerData
import app.events.EventDispatcher

/**
 * The rows of the sleep timer list: one checkable row per duration (TimerData: its title string),
 * the highlighted duration checked. A tap hands the row's item to the dispatcher.
 */
class PodcastListAdapter(private val dispatcher: EventDispatcher) :
    RecyclerView.Adapter<PodcastListAdapter.RowHolder>() {

    private val items = ArrayList<Any>()
    private var highlighted: Long? = null

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Checks the row whose duration is [mediaId] (milliseconds). */
    fun highlight(mediaId: Long) {
        highlighted = mediaId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val text = holder.itemView as CheckedTextView
        if (item is TimerData) {
            text.text = if (item.titleId != 0) text.context.getString(item.titleId) else ""
            text.isChecked = item.timeInMillis == highlighted
        } else {
            text.text = item.toString()
            text.isChecked = false
        }
        holder.itemView.setOnClickListener { dispatcher.dispatchItem(item) }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
