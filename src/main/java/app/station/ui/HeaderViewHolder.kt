/*
 * Holds a single-text header row. create inflates the layout against the parent container without
 * attaching it, leaving the list to add the row itself.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.content.ContainerItem
import app.ui.binding.SingleTextBinding
import app.viewholder.BaseViewHolder

class HeaderViewHolder(private val binding: SingleTextBinding) : BaseViewHolder(binding) {

    override fun bindData(data: ContainerItem) {}

    companion object
    {
        fun create(context: Context, container: ViewGroup): HeaderViewHolder
            = with (SingleTextBinding.inflate(LayoutInflater.from(context), container, false)) {
                HeaderViewHolder(this)
            }
    }
}
