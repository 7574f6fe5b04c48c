package sg.com.selsadex.network.model.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property translations
 * The details from the translation operation of the text you submitted.
 */
@JsonClass(generateAdapter = true)
data class GoogleTranslationData(
    @Json(name = "translations")
    val translations: List<GoogleTranslation>
)
