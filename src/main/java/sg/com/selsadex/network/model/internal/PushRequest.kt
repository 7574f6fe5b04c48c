/*
 * Request body for push notification registration, serialized by Moshi with JSON keys equal to the
 * property names. Platform and provider default to "Android" and "firebase", every other string
 * defaults to empty, and both maps default to empty.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRequest(
    @field:Json(name = "deviceId") val deviceId: String = "",
    @field:Json(name = "platform") val platform: String = "Android",
    @field:Json(name = "provider") val provider: String = "firebase",
    @field:Json(name = "pub") val pub: String = "",
    @field:Json(name = "token") val token: String = "",
    @field:Json(name = "topic") val topic: String = "",
    @field:Json(name = "pushToken") val pushToken: String = "",
    @field:Json(name = "tokens") val tokens: Map<String, String> = emptyMap(),
    @field:Json(name = "topics") val topics: Map<String, String> = emptyMap()
)
