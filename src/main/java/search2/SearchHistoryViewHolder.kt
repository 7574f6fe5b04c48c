/*
 * Shows one search history entry's keyword in a recycled row and routes taps to
 * SearchHistoryCallbacks. A tap on the row passes the keyword on as a query. A tap on the action
 * button hands over the whole entry.
 */
package search2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageActionBinding
import net.selsadex.fm92.db.entity.SearchHistoryData
import search.SearchHistoryCallbacks

class SearchHistoryViewHolder(private val binding: ImageActionBinding, private val listener: SearchHistoryCallbacks) : RecyclerView.ViewHolder(binding.root)  {

    /**
     * Null until bind is first called, so earlier taps do nothing. Rebinding a recycled holder
     * replaces it, so taps reach the latest entry.
     */
    private var item: SearchHistoryData? = null

   /**
    * Listeners are set once per holder rather than per bind, and they read item when the tap
    * happens.
    */
   init {
       binding.root.setOnClickListener { handleKeywordClick(it) }
       binding.actionButton.setOnClickListener { handleItemClick(it) }
    }

   private fun handleKeywordClick(view: View) {
     item?.let {  searchHistoryData ->
           listener.onSearchQuery(searchHistoryData.keyword)
       }
    }

    private fun handleItemClick(view: View) {
        item?.let {  searchHistoryData ->
            listener.onHistoryItem(searchHistoryData)
        }
    }

    fun bind(item: SearchHistoryData) {
       this.item = item
        binding.label.text = item.keyword
    }

    companion object Factory {
        fun create(context: Context, container: ViewGroup, listener: SearchHistoryCallbacks): SearchHistoryViewHolder {
          // Inflates with attachToParent set to false because RecyclerView attaches the row
          // itself.
          return SearchHistoryViewHolder(   ImageActionBinding.inflate(LayoutInflater.from(context), container, false), listener)
        }
    }

}
