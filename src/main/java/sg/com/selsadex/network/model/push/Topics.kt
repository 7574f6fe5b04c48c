/*
 * Wraps a string-to-string map read from the JSON key topics, empty by default.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topics(
  @Json(name = "topics") val topics: Map<String, String> = mapOf()
)
