/*
 * Describes one card: the JSON key cardHash fills cardId, and every property, including the nested
 * style, sizes, items and footer, falls back to an empty default when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cards(
    @Json(name = "cardHash") val cardId : String = "",
    @Json(name = "cardType") val cardType : String = "",
    @Json(name = "style") val style: Style = Style(),
    @Json(name = "cardSizes") val cardSizes: CardSizes = CardSizes(),
    @Json(name = "items") val items: List<CardItem> = emptyList(),
    @Json(name = "cardTitle") val cardTitle: String = "",
    @Json(name = "cardFooter") val cardFooter: SectionFooterData = SectionFooterData()
)
