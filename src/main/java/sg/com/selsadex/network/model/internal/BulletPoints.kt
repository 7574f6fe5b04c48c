package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BulletPoints holds the text of a single bullet point.
 */
@JsonClass(generateAdapter = true)
data class BulletPoints (
  @Json(name = "point") val point: String? = "",
)
