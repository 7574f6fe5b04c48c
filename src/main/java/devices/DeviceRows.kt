package devices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView

/** The one-line checkable row both device holders show (the platform's single-choice item). */
internal object DeviceRows {
    fun create(context: Context, parent: ViewGroup): CheckedTextView =
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
}
