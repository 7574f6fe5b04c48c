/*
 * Binds one settings row: a label, a navigation icon shown only for navigation items, and a switch
 * shown only for checkable items. Tapping anywhere on the row passes the item id to
 * SettingsActions.handleAction. create inflates the row without attaching it, leaving that to the
 * RecyclerView.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.SettingItem
import app.settings.actions.SettingsActions
import app.ui.binding.ItemSwitchBinding

class ItemViewHolder  (
    private val binding: ItemSwitchBinding,
    private val listener: SettingsActions
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SettingItem) {
        binding.label.text = data.title
        binding.navigateIcon.visibility = if (data.navigationItem) View.VISIBLE else View.GONE
        binding.toggleState.visibility = if (!data.checkable) View.GONE else View.VISIBLE
        binding.toggleState.isChecked = data.isChecked
        // The listener is replaced on every bind, so a recycled holder reports the id of the item
        // it now shows.
        binding.root.setOnClickListener { listener.handleAction(data.id) }
    }

    companion object {

        fun create(
            context: Context,
            container: ViewGroup,
            listener: SettingsActions
        ): ItemViewHolder {
            val binding = ItemSwitchBinding.inflate(LayoutInflater.from(context), container, false)
            return ItemViewHolder(binding, listener)
        }
    }
}
