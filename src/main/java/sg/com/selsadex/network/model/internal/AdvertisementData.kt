/*
 * Holds ad placement settings parsed by Moshi and derives pixel sizes from the raw "sizes"
 * strings.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisementData(
    @Json(name = "adUnitId") val adUnitId: String? = "",
    @Json(name = "placementId") val placementId: String? = "",
    @Json(name = "adTemplateId") val adTemplateId: String? = "",
    @Json(name = "tags") val tags: String? = "",
    @Json(name = "sizes") val listSize: List<String>? = listOf()
) {
    // Entries look like "<width>x<height>"; entries with fewer than two parts are skipped.
    val sizes: List<Size>
        get() = listSize.orEmpty().mapNotNull { size ->
            val dimensions = size.split("x")
            if (dimensions.size >= 2) {
                // Only the first two parts are used, so "300x250x1" gives Size(300, 250); toInt
                // throws NumberFormatException on a non-numeric part, which fails the whole
                // getter.
                val width = dimensions[0].toInt()
                val height = dimensions[1].toInt()
                Size(width, height)
            } else {
                null
            }
        }
}
