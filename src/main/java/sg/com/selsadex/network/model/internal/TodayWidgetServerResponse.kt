/*
 * Describes one widget item from the server as seven nullable fields. The JSON key pub_date maps
 * to pubDate, and enclosure holds a nested object. No field has a default, so an absent key
 * becomes null.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayWidgetServerResponse(
  @Json(name = "title") val title: String?,
  @Json(name = "link") val link: String?,
  @Json(name = "desc") val desc: String?,
  @Json(name = "author") val author: String?,
  @Json(name = "source") val source: String?,
  @Json(name = "pub_date") val pubDate: String?,
  @Json(name = "enclosure") val enclosure: EnclosureServerResponse?
)
