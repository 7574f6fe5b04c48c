/*
 * Holds one page read from JSON: its name plus optional page, thumbnail and cover file references,
 * each with a default value.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfData(
    @Json(name = "pageName") val pageName: String = "",
    @Json(name = "pageSha256") val pageData: FileData? = null,
    @Json(name = "thumbnail") val thumbnailData: FileData? = null,
    @Json(name = "coverImage") val coverImage: FileData? = null
)
