/*
 * Top-level reply holding a status code, a message and a list of cover sections, each defaulting
 * to zero or empty when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverResponse(
    @Json(name = "status")  val status:  Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "data")    val data: List<CoverSection> = emptyList(),
)
