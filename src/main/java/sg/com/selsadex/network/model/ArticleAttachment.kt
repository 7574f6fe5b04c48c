/*
 * JSON model whose keys match its property names, both defaulting to empty.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleAttachment(
        val name: String = "",
        val url: String = ""
)
