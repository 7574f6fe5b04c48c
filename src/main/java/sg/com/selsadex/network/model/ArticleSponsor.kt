package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

/**
 * Sponsor text and link URL, both empty strings by default; Moshi generates the adapter.
 */
@JsonClass(generateAdapter = true)
public data class ArticleSponsor(
        val text: String = "",
        val url: String = "",
)
