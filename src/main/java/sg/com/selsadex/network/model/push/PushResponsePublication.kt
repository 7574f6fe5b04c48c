/*
 * Models a push reply that also lists the topics open for publication. It is read from code,
 * message, topics and data, while type, topic and token use their own names as JSON keys.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushResponsePublication(
    @Json(name = "code")
    val status: Int = 0,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "topics")
    val topicsForPublication: List<TopicDetail> = emptyList(),
    @Json(name = "data")
    val data: TopicsForPublication? = TopicsForPublication(),
    val type: PushApiActionType? = null,
    val topic: String = "",
    val token: String = "",
) {
    fun isSuccessful() = status in 200..299
}
