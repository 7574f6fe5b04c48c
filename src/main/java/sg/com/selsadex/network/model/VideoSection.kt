/*
 * Moshi-mapped pair of a section name and a playlist id, each defaulting to an empty string.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoSection(
    @field:Json(name = "name")
    val name: String = "",
    @field:Json(name = "playlistId")
    val playlistId: String = ""
)
