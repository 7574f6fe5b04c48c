/*
 * Holds advertisement settings read from JSON, where the key placementId fills adPlacementId and
 * every absent key falls back to an empty value. getSizes turns the raw size strings into Size
 * objects.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisementData(
    @Json(name = "adUnitId")
    val adUnitId: String = "",
    @Json(name = "placementId")
    val adPlacementId: String = "",
    @Json(name = "adTemplateId")
    val adTemplateId: String = "",
    @Json(name = "tags")
    val tags: String = "",
    @Json(name = "sizes")
    val listSize: List<String> = listOf()
) {

    // Parses entries like "300x250"; entries without two parts are skipped
    fun getSizes(): List<Size> {
        val sizes = mutableListOf<Size>()

        this.listSize.forEach { sizeString ->
            sizeString.split("x").apply {
                // An entry with no "x" splits into one part and is dropped, and parts past the
                // second, as in "1x2x3", are ignored.
                if (size >= 2) {
                    // Both parts go through toInt, so a non-numeric part such as "300xauto" throws
                    // NumberFormatException instead of being skipped.
                    sizes.add(
                        Size(
                            this[0].toInt(),
                            this[1].toInt()
                        )
                    )
                }
            }
        }

        return sizes
    }
}
