/*
 * Holds four nullable icon URL strings read from snake_case JSON keys, each defaulting to an empty
 * string when its key is absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CategoryIconApiResponse(
    @Json(name = "main_active_url")
    val mainActiveUrl: String? = "",
    @Json(name = "light")
    val light: String? = "",
    @Json(name = "dark")
    val dark: String? = "",
    @Json(name = "web_url")
    val webUrl: String? = ""
)
