/*
 * Holds a zip's checksum, filename and url, each falling back to an empty string when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterZip(
    @field:Json(name = "checksum") val checksum: String = "",
    @field:Json(name = "filename") val filename: String = "",
    @field:Json(name = "url") val url: String = ""
)
