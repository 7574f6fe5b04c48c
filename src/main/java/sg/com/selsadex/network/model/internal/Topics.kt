/*
 * Maps the JSON key topics to a string-to-string map, which is empty when the key is absent.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topics(
  @Json(name = "topics") val topics: Map<String, String> = emptyMap()
)
