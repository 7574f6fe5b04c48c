/*
 * Models a response with a code, article detail and message, all defaulted.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailResponse(
    val code: Int = 0,
    val data: ArticleDetail = ArticleDetail(),
    val message: String = ""
)
