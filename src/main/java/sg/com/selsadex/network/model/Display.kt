package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

/**
 * Data class for the [Display] object.
 */
@JsonClass(generateAdapter = true)
data class Display(
    val articleMedia: Boolean = false,
    val comment: Boolean = false,
    val type: String = "default",
    val brandedContent: Boolean = false,
    val sponsoredContent: Boolean = false,
    val updatedTimestamp: Boolean = true
)
