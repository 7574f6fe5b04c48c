/*
 * Holds one today-widget item as seven required, non-null properties, decoded by
 * TodayWidgetResponseJsonAdapter.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayWidgetResponse(
    val title: String,
    val link: String,
    val desc: String,
    val author: String,
    val source: String,
    val pubDate: String,
    val enclosure: EnclosureResponse
)
