/*
 * Holds a publication reply from the keys code, message, topics and data; any absent key takes the
 * default declared here.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushResponsePublication(
  @Json(name = "code") val status: Int = 0,
  @Json(name = "message") val message: String? = "",
  @Json(name = "topics") val topicsForPublication: List<TopicDetail>? = listOf(),
  @Json(name = "data") val data: TopicsForPublication? = TopicsForPublication(),
)
