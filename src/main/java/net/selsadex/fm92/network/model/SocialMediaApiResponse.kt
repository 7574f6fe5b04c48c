/*
 * Immutable record of three nullable strings, each defaulting to an empty string when omitted.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialMediaApiResponse(
    val name: String? = "",
    val url: String? = "",
    val icon: String? = ""
)
