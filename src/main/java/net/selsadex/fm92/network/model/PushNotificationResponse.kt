/*
 * Holds a status number from the key status and a text from msg, defaulting to 0 and empty text.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PushNotificationResponse(
    @field:Json(name = "status") val status: Int = 0,
    @field:Json(name = "msg") val message: String = ""
)
