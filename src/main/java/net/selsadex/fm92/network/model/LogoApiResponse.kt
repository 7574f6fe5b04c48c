/*
 * Holds three optional logo strings, for default, dark and white backgrounds, each defaulting to
 * an empty string.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class LogoApiResponse(
    val default: String? = "",

    @Json(name = "dark_bg")
    val darkBg: String? = "",

    @Json(name = "white_bg")
    val whiteBg: String? = "",
)
