/*
 * Holds two nullable icon strings from the dark_mode and light_mode keys, each defaulting to ""
 * when missing.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IconApiResponse(
    @Json(name = "dark_mode")
    val darkMode: String? = "",
    @Json(name = "light_mode")
    val lightMode: String? = ""
)
