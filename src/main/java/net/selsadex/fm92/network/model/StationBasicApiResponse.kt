/*
 * Immutable record of a station's basic fields. The strings default to empty except id, which
 * defaults to "1", and logo and icon default to null.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StationBasicApiResponse(
    val id: String? = "1",
    val name: String? = "",
    val slug: String? = "",
    val description: String? = "",
    val frequency: String? = "",
    val color: String? = "",
    val logo: LogoApiResponse? = null,
    val icon: IconApiResponse? = null
)
