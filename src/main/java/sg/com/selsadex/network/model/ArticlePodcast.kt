/*
 * Podcast provider and URL, both empty strings by default; Moshi generates the adapter.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ArticlePodcast(
        val provider: String = "",
        val url: String = "",
)
