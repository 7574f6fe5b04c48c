/*
 * Holds one bundle read from JSON: a date, two optional file references and a list of PDF
 * sections, each with a default value.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfBundle(
    @Json(name = "date") val date: String = "",
    @Json(name = "interactiveZip") val interactiveData: FileData? = null,
    @Json(name = "classifiedXml") val classifiedXmlData: FileData? = null,
    @Json(name = "pdfs") val listPdf: List<PdfSection> = emptyList()
)
