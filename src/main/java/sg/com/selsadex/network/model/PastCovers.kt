/*
 * JSON model for a named section that holds a list of CoverData read from the key pdfs, defaulting
 * to an empty name and an empty list.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastCovers(
    @field:Json(name = "sectionName")
    val sectionName: String = "",
    @field:Json(name = "pdfs")
    val listCovers: List<CoverData> = listOf()
)
