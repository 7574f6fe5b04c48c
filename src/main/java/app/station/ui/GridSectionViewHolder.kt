/*
 * Shows a titled section whose items appear in a four-column grid. The grid uses the
 * SelectableEpisodeAdapter passed in. The layout manager and adapter are set once in init. Each
 * bind only replaces the title and hands the list and section id to the adapter.
 */
package app.station.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.content.ContainerItem
import app.content.SectionWithId
import app.home.lists.SelectableEpisodeAdapter
import app.ui.binding.ItemListBinding
import app.viewholder.BaseViewHolder

class GridSectionViewHolder(private val binding: ItemListBinding,
                            private val adapter: SelectableEpisodeAdapter): BaseViewHolder(binding) {

    init {
        with(binding.itemList) {
            layoutManager = GridLayoutManager(binding.root.context, 4)
            // The qualified reference is needed because, inside with(binding.itemList), a bare
            // adapter would mean the RecyclerView's own property.
            adapter = this@GridSectionViewHolder.adapter
            // With no item animator, updates made through setItemsAndSelection appear without
            // RecyclerView's default change animations.
            itemAnimator = null
        }
    }

    /**
     * Other ContainerItem types are ignored, leaving the previous title and items in place. The
     * section title is written into the emptyText view.
     */
    override fun bind(data: ContainerItem) {
        if (data is SectionWithId) {
            binding.emptyText.text = data.sectionTitle
            adapter.setItemsAndSelection(data.list, data.sectionId)
        }
    }

    companion object {

        fun create(context: Context, container: ViewGroup, adapter: SelectableEpisodeAdapter): GridSectionViewHolder {
            val binding = ItemListBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return GridSectionViewHolder(binding, adapter)
        }
    }
}
