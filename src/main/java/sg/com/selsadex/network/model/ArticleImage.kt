/*
 * Describes one article image: caption, credit and source text, several size-variant strings, and
 * integer id, height, width and weight, every field defaulting to empty or zero when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleImage(
    val caption: String = "",
    val copyright: String = "",
    val credit: String = "",
    val filename: String = "",
    val height: Int = 0,
    val id: Int = 0,
    val large: String = "",
    val medium: String = "",
    val name: String = "",
    val orientation: String = "",
    val rotator: String = "",
    val source: String = "",
    val square: String = "",
    val thumbnail: String = "",
    val url: String = "",
    val weight: Int = 0,
    val width: Int = 0
)
