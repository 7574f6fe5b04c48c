/*
 * Converts the server response into the app result, turning a missing count into 0 and a missing
 * streak flag into false.
 */
package sg.com.selsadex.network.model.rewards

fun TrackUserReadingArticleServerResponse.toTrackUserReadingArticleResponse() :TrackUserReadingArticleResponse{
    return TrackUserReadingArticleResponse(
        articlesReadCount = count ?: 0,
        isDayStreakComplete = streakRecord?.isDayStreakComplete ?: false
    )
}
