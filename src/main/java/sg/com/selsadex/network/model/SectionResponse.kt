package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section response from the server
 */
@JsonClass(generateAdapter = true)
data class SectionResponse(
    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "data")
    val listSection: List<Section> = emptyList()

)
