/*
 * Holds keyword text and a provider name, each defaulting to an empty string when its key is
 * absent.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sentiment(
    @Json(name = "keywords")
    val keywords: String? = "",
    @Json(name = "provider")
    val provider: String? = "",
)
