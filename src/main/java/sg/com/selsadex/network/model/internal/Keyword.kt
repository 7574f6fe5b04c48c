/*
 * Pairs a numeric id, defaulting to zero, with a nullable name defaulting to empty.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Keyword(
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "name")
    val name: String? = ""
)
