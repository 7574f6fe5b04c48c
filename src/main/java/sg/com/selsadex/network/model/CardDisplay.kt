/*
 * Holds four Boolean flags that default to false and a type string that defaults to "default", for
 * Moshi JSON mapping.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDisplay(
    val articleMedia: Boolean = false,
    val comment: Boolean = false,
    val type: String = "default",
    val brandedContent: Boolean = false,
    val sponsoredContent: Boolean = false
)
