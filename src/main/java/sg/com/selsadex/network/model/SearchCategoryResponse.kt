/*
 * Holds a response code, a list of SearchCategory read from the JSON key data, and a message, each
 * with a default.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryResponse(@Json(name = "code") val code: Int = 0,
        @Json(name = "data") val data: List<SearchCategory> = emptyList(),
        @Json(name = "message") val message: String = "")
