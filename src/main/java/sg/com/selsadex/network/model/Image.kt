package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Image URLs in each size. CardsResponseAdapter turns every missing variant into "".
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String = "",
    @Json(name = "thumbnail") val thumbnail: String = "",
    @Json(name = "medium") val medium: String = "",
    @Json(name = "large") val large: String = "",
    @Json(name = "mob_large") val mobLarge: String = "",
    @Json(name = "web_large") val webLarge: String = "",
    @Json(name = "web_xlarge") val webXLarge: String = "",
    @Json(name = "rotator") val rotator: String = ""
)
