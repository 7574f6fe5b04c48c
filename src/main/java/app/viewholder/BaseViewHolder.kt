package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.content.ContainerItem

/**
 * Holder of one container (section) of a listing. bind hands the item to bindData unless a
 * holder binds it itself.
 */
abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: ContainerItem) {
        bindData(data)
    }

    open fun bindData(data: ContainerItem) {}
}
