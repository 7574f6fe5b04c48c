/*
 * Top-level JSON reply holding a status code, message, result code and a list of PdfBundle
 * entries, each with a default value.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: List<PdfBundle> = emptyList(),
    @Json(name = "resultCode") val resultCode: String = ""
)
