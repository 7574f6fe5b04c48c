/*
 * Holds one radio station read from JSON: text fields, nested logo, icon, contacts and triton
 * objects, and lists of social media entries and streams. Every field is nullable, and an absent
 * key takes the default shown, such as "1" for id.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RadioStationApiResponse(
    val id: String? = "1",
    val code: String? = "",
    val name: String? = "",
    val slug: String? = "",
    val description: String? = "",
    val frequency: String? = "",
    val color: String? = "",
    val logo: LogoApiResponse? = null,
    val icon: IconApiResponse? = null,
    val contacts: ContactsApiResponse? = null,
    @field:Json(name = "social_media")
    val socialMedia: List<SocialMediaApiResponse>? = emptyList(),
    @field:Json(name = "stream_provider")
    val streamProvider: String? = "",
    val triton: TritonApiResponse? = null,
    val streams: List<StreamApiResponse>? = emptyList()
)
