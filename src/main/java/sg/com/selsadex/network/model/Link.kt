/*
 * Holds four string link fields, each bound by @Json to a JSON key (webViewUrl reads "webviewUrl")
 * and each defaulting to empty.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
  @Json(name = "target")
  val target: String = "",
  @Json(name = "id")
  val id: String = "",
  @Json(name = "tagging")
  val tagging: String = "",
  @Json(name = "webviewUrl")
  val webViewUrl: String = ""
)
