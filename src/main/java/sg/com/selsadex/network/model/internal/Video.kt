/*
 * Holds six nullable string properties for a video, each read from the JSON key of the same name
 * and set to the declared empty default when that key is absent.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(

  @Json(name = "id") val id: String? = "",

  @Json(name = "caption") val caption: String? = "",

  @Json(name = "poster") val poster: String? = "",

  @Json(name = "provider") val provider: String? = "",

  @Json(name = "title") val title: String? = "",

  @Json(name = "url") val url: String? = ""

)
