/*
 * Holds one video attached to an article as Moshi reads it from JSON, and each property maps to
 * the JSON key of the same name.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except id is nullable, so a JSON null is kept as null, while an absent key falls
 * back to the empty string.
 */
@JsonClass(generateAdapter = true)
data class ArticleVideo(
    @Json(name = "caption") val caption: String? = "",
    @Json(name = "copyright") val copyright: String? = "",
    @Json(name = "credit") val credit: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "poster") val poster: String? = "",
    @Json(name = "provider") val provider: String? = "",
    @Json(name = "thumbnail") val thumbnail: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "type") val type: String? = "",
    @Json(name = "url") val url: String? = ""
)
