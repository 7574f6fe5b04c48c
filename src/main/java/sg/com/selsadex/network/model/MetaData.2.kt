/*
 * Immutable JSON model holding a name, an image and a description string, each defaulting to empty
 * when its key is absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @field:Json(name = "name")
    val name: String = "",
    @field:Json(name = "image")
    val image: String = "",
    @field:Json(name = "description")
    val description: String = ""
)
