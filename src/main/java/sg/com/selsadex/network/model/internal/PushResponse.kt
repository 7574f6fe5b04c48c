/*
 * Holds a push reply read from the JSON keys code, message and data, with defaults for any absent
 * key.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushResponse(
  @Json(name = "code") val status: Int = 0,
  @Json(name = "message") val message: String? = "",
  @Json(name = "data") val data: Topics? = Topics(),
)
