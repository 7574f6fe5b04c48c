/*
 * Holds one named section of PDF entries, and every property has a default so that JSON missing a
 * key still decodes.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfSection(
    @Json(name = "displayName") val displayName: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "epaper") val listPdf: List<PdfData> = listOf()
)
