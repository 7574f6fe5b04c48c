/*
 * Stores one search keyword with its category, which defaults to the social event category.
 */
package net.selsadex.fm92.db.entity

data class SearchHistoryData(
    var keyword: String = "",
    var category: SearchCategory = SearchCategory.SOCIAL_EVENT()
)
