package sg.com.selsadex.network.model.translation

import com.squareup.moshi.JsonClass

/**
 * This is the request body for a translation call. When no format is given, it falls back to the
 * TEXT value, "text".
 */
@JsonClass(generateAdapter = true)
data class GoogleTranslationRequest(
    val key: String,
    val source: String,
    val target: String,
    val text: String,
    val format: String = TranslationFormat.TEXT.format
)
