/*
 * A Moshi model made of six string properties, each falling back to an empty string when its JSON
 * key is absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
  @Json(name = "id") val id: String = "",
  @Json(name = "caption") val caption: String = "",
  @Json(name = "poster") val poster: String = "",
  @Json(name = "provider") val provider: String = "",
  @Json(name = "title") val title: String = "",
  @Json(name = "url") val url: String = ""
)
