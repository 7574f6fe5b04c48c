package sg.com.selsadex.network.model.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is the top-level shape of a translation reply, holding the payload under the "data" key.
 */
@JsonClass(generateAdapter = true)
data class GoogleTranslationResponse(
    @Json(name = "data")
    val data: GoogleTranslationData
)
