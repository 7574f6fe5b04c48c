/*
 * Groups covers under a publication key: the latest cover, if any, and past covers, which default
 * to an empty list when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverSection(
    @Json(name = "pub")     val publication: String = "",
    @Json(name = "latest")  val latestCover: CoverData? = null,
    @Json(name = "history") val pastCovers: List<PastCovers> = emptyList(),
)
