/*
 * Shows one TimerData option as a text label in a RecyclerView row and reports taps. create
 * inflates the layout and builds the holder. bind stores the item and clears the highlight, and a
 * click highlights the row and passes the stored item to the listener.
 */
package app.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.color.TimerData
import app.ui.binding.LabelBinding
import app.ui.listeners.OnOptionSelectedListener

class OptionViewHolder(view: LabelBinding, private val listener: OnOptionSelectedListener) :
    RecyclerView.ViewHolder(view.root), View.OnClickListener {
    private val binding = view
    private var _selectedItem: TimerData = TimerData()

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(item: TimerData) {
        _selectedItem = item
        // Views are reused across positions, so selection is cleared on each bind; otherwise a
        // recycled row would keep a previous item's highlight.
        binding.root.isSelected = false
        binding.label.text = binding.root.context.getString(item.titleId)
    }

    fun select() {
        binding.root.isSelected = true
    }

    override fun onClick(v: View) {
        select()
        listener.onOptionSelected(_selectedItem)
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: OnOptionSelectedListener,
        ): OptionViewHolder {
            val view = LabelBinding.inflate(LayoutInflater.from(context), parent, false)
            return OptionViewHolder(view, listener)
        }
    }
}
