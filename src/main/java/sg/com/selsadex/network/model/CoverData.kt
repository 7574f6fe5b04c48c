/*
 * Holds one cover entry: a date and page name that default to empty strings, and three optional
 * file references that default to null.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverData(
    @Json(name = "date")        val date: String = "",
    @Json(name = "pageName")    val pageName: String = "",
    @Json(name = "thumbnail")   val thumbnailData: FileData? = null,
    @Json(name = "coverImage")  val coverImage: FileData? = null,
    @Json(name = "masterZip")   val masterZip: FileData? = null,
)
