/*
 * Wraps a Style parsed from JSON, using a default Style when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sash(
    @Json(name = "style")
    val style: Style = Style()
)
