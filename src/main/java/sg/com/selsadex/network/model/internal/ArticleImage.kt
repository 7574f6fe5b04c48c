/*
 * Moshi model of one article image's metadata, with nullable string fields and integer height,
 * width, id and weight.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Through the generated adapter, a missing key takes its default, the empty string or zero, while
 * an explicit JSON null keeps null for the nullable strings.
 */
@JsonClass(generateAdapter = true)
data class ArticleImage(
    @Json(name = "caption")
    val caption: String? = "",
    @Json(name = "copyright")
    val copyright: String? = "",
    @Json(name = "credit")
    val credit: String? = "",
    @Json(name = "filename")
    val filename: String? = "",
    @Json(name = "height")
    val height: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "large")
    val large: String? = "",
    @Json(name = "medium")
    val medium: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "orientation")
    val orientation: String? = "",
    @Json(name = "rotator")
    val rotator: String? = "",
    @Json(name = "source")
    val source: String? = "",
    @Json(name = "square")
    val square: String? = "",
    @Json(name = "thumbnail")
    val thumbnail: String? = "",
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "weight")
    val weight: Int = 0,
    @Json(name = "width")
    val width: Int = 0
)
