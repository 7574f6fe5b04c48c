/*
 * Holds a name, image and description, each defaulting to an empty string when missing.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @field:Json(name = "name") val name: String = "",
    @field:Json(name = "image") val image: String = "",
    @field:Json(name = "description") val description: String = ""
)
