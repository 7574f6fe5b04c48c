/*
 * Models a section-list reply with declared defaults: code 0, an empty message, and an empty list
 * under "data".
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val listSection: List<Section>? = emptyList()
)
