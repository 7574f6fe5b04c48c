/*
 * An empty payload type with no fields, so any JSON object maps to it.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutData
