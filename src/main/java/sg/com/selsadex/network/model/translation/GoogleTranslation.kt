package sg.com.selsadex.network.model.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property translatedText
 * The translation of the text you submitted.
 */
@JsonClass(generateAdapter = true)
data class GoogleTranslation(
    @Json(name = "translatedText")
    val translatedText: String
)
