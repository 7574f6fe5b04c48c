package search

import net.selsadex.fm92.db.entity.SearchHistoryData

/**
 * Clicks on one search history entry (listitems.ListItemSearchHistoryKt).
 */
interface SearchClickListener {
    /** The entry's keyword was tapped. */
    fun onKeywordClick(keyword: String) {}

    /** The entry's delete icon was tapped. */
    fun onDeleteClick(data: SearchHistoryData) {}
}
