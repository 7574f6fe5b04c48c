/*
 * Wraps a list of UserTopicDetail read from the JSON key topics, empty by default.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicsForPublication(
  @Json(name = "topics") val topicsForPublication: List<UserTopicDetail> = emptyList(),
)
