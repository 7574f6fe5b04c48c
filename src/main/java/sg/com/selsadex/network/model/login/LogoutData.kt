/*
 * Declares a payload type with no properties, which its adapter reads and writes as an empty JSON
 * object.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutData
