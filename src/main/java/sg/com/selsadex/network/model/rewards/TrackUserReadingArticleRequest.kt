/*
 * Carries six required request values. The Int threshold is written under the snake_case key
 * min_articles_read_threshold, and with non-null types a missing key cannot yield null.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackUserReadingArticleRequest(
        @Json(name = "publication")
        val publication: String,

        @Json(name = "action")
        val action: String,

        @Json(name = "mysphid")
        val mysphid: String,

        @Json(name = "articleId")
        val articleId: String,

        @Json(name = "platform")
        val platform: String,

        @Json(name = "min_articles_read_threshold")
        val minArticlesReadThreshold: Int
)
