/*
 * Models a card as Moshi reads it: an id taken from the "cardHash" key, a type, style, sizes, an
 * item list, a title and a footer. Each of these has a default used when its key is absent.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cards (
    @Json(name = "cardHash")
    val cardId: String? = "",
    @Json(name = "cardType")
    val cardType: String? = "",
    @Json(name = "style")
    val style: Style? = null,
    @Json(name = "cardSizes")
    val cardSizes: CardSizes? = null,
    @Json(name = "items")
    val items: List<CardItem>? = emptyList(),
    @Json(name = "cardTitle")
    val cardTitle: String = "",
    @Json(name = "cardFooter")
    val cardFooter: SectionFooterData = SectionFooterData()
)
