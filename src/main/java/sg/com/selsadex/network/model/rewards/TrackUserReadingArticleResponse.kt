/*
 * Plain result holding an articles-read count and whether the day streak is complete.
 */
package sg.com.selsadex.network.model.rewards

data class TrackUserReadingArticleResponse(
    val articlesReadCount: Int,
    val isDayStreakComplete: Boolean
)
