/*
 * Gives the current user's recently played podcast clips from PodcastViewedStore, mapping
 * PodcastViewedData rows to PodcastClipsData. The user key comes from
 * SessionManager.getUsername2() on each call, and both the list read and the Flow read pass a
 * limit of 10.
 */
package app.podcast.clips

import app.content.PodcastClipsData
import app.login3.SessionManager
import app.podcast.clips2.ClipsFilter
import app.store.PodcastViewedStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.selsadex.fm92.db.entity.PodcastViewedData

class ViewedClips(
    private val viewedRepo: PodcastViewedStore
) {

    fun findViewedClip(omnyId: String, seriesId: String) = viewedRepo.find(
        omnyId,
        seriesId,
        SessionManager.getUsername2()
    )

    fun getViewedClips(): List<PodcastClipsData> {
        return toViewedClips(viewedRepo.getLimitedViewed(SessionManager.getUsername2(), 10))
    }

    /**
     * The username is captured once, when this is called. These items keep toClipData's listType,
     * because only toViewedClips sets LAST_PLAYED.
     */
    fun observeViewed(): Flow<List<PodcastClipsData>> =
        viewedRepo.getLimitedAsFlow(SessionManager.getUsername2(), 10).map {
            it.map { model ->
                model.toClipData()
            }
        }

    /**
     * An empty input list gives an empty result.
     */
    fun toViewedClips(list: List<PodcastViewedData>): List<PodcastClipsData> =
        list.map { model ->
            model.toClipData().apply {
                listType = ClipsFilter.LAST_PLAYED
            }
        }
}
