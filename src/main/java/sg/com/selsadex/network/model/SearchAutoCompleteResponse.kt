/*
 * Holds a response code, a message and a list of SearchAutoCompleteData read from the JSON key
 * data; every property has a default.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAutoCompleteResponse(@Json(name = "code") val code: Int = 0,
        @Json(name = "message") val message: String = "",
        @Json(name = "data") val listSearchData: List<SearchAutoCompleteData> = emptyList())
