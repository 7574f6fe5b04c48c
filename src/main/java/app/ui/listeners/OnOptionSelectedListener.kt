package app.ui.listeners

import app.color.TimerData

/**
 * Told which option row (app.ui.options.OptionViewHolder) was picked.
 */
fun interface OnOptionSelectedListener {
    fun onOptionSelected(item: TimerData)
}
