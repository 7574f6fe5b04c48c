/*
 * Holds one autocomplete search result, parsed from JSON and parcelable between Android
 * components. Any missing field defaults to an empty string.
 */
package sg.com.selsadex.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchAutoCompleteData(
    @Json(name = "headline")
    val headline: String = "",
    @Json(name = "documentId")
    val documentId: String = "",
    @Json(name = "articleUrl")
    val articleUrl: String = ""
) : Parcelable
