/*
 * Wraps the podcast follow cache so most calls are scoped to the user that
 * SessionManager.getUsername2() returns at the moment of the call, not when the repository was
 * built. Reads hand back DAO results directly, except the latest-episodes read, which maps cached
 * rows to PodcastEpisodeData. Writes convert PodcastEpisodeData into PodcastFollowCacheData
 * through parse.
 */
package app.cache

import app.content.PodcastEpisodeData
import dao.PodcastFollowCacheDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.login3.SessionManager
import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData

class PodcastFollowRepository(
    private val podcastsDao: PodcastFollowCacheDao
) {
    fun observeFollow(id: String) =
        podcastsDao.observeFollow(id, SessionManager.getUsername2())

    fun observeFeed(id: String) =
        podcastsDao.observeFollow(id, SessionManager.getUsername2())

    fun observeLatest(limit: Int = 10): Flow<List<PodcastEpisodeData>> {
        // Each list the DAO emits is converted element by element; limit is passed through
        // unchanged and defaults to 10.
        return podcastsDao.observeRecent(SessionManager.getUsername2(), limit).map { list ->
            list.map { data ->
                data.toPodcastEpisodeData()
            }
        }
    }

    fun saveFollows(data: List<PodcastEpisodeData>) {
        // All rows are parsed before the DAO is called, so an exception from parse on any item
        // stops the call before anything is written.
        podcastsDao.replaceFollows(SessionManager.getUsername2(),
            data.map { PodcastFollowCacheData.parse(it) }
        )
    }

    fun saveFollow(data: PodcastEpisodeData) =
        podcastsDao.insertFollow(
            PodcastFollowCacheData.parse(data)
        )

    // Takes the series off the current user's follows.
    fun removeFollow(id: String) =
        podcastsDao.deleteFollow(id, SessionManager.getUsername2())
}
