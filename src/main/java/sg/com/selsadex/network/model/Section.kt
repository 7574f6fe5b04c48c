package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A news section as the app uses it: no nulls, missing values are "" or an empty list.
 * SectionResponseAdapter builds it from the server's internal.Section.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "code") val code: String = "",
    @Json(name = "level") val level: Int = 0,
    @Json(name = "feed") val feed: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "icon") val icon: String = "",
    @Json(name = "textColor") val textColor: String = "",
    @Json(name = "color") val color: String = "",
    @Json(name = "iconActive") val iconActive: String = "",
    @Json(name = "iconDarkMode") val iconDarkMode: String = "",
    @Json(name = "iconActiveDarkMode") val iconActiveDarkMode: String = "",
    @Json(name = "subsection") val subsection: List<Section> = emptyList(),
    @Json(name = "tagging") val tagging: String? = null
)
