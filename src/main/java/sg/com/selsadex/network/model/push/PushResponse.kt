/*
 * Models a push API reply that Moshi reads from code, message and data; type, topic and token use
 * their own names as JSON keys.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushResponse(
    @Json(name = "code")
    val status: Int = 0,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: Topics? = Topics(),
    val type: PushApiActionType? = null,
    val topic: String = "",
    val token: String = "",
) {
    /**
     * Only statuses 200 through 299 count as success, so the default 0 does not.
     */
    fun isSuccessful() = status in 200..299
}
