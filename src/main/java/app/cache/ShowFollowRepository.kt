/*
 * Gives callers the show follow cache for the user that SessionManager.getUsername2() returns,
 * which most calls read at call time, so a change of session takes effect without rebuilding the
 * repository. Flow reads map each emitted list of cached rows to ShowDataResponse through
 * toShowData, and the variants that take a limit default to 10. Writes go the other way through
 * ShowFollowCacheData.parse. No state is kept beyond the DAO reference.
 */
package app.cache

import app.content.ShowDataResponse
import app.podcast.db.ShowFollowDao
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.login3.SessionManager
import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData

class ShowFollowRepository(
    private val showsDao: ShowFollowDao
) {
    fun observeShowFollow(showId: String) =
        showsDao.unfollow(showId, SessionManager.getUsername2())

    /**
     * Only the username reaches the DAO here, so unlike the station reads below, this query has no
     * station id to filter on.
     */
    fun observeAllFollows(): Flow<List<ShowDataResponse>> {
        return showsDao.observeFollowsByUser(SessionManager.getUsername2()).map { list ->
            list.map { data ->
                data.toShowData()
            }
        }
    }

    fun observeStationFollows(stationId: String): Flow<List<ShowDataResponse>> {
        return showsDao.observeFollowState(stationId, SessionManager.getUsername2()).map { list ->
            list.map { data ->
                data.toShowData()
            }
        }
    }

    fun observeShowLatest(limit: Int = 10): Flow<List<ShowDataResponse>> {
        return showsDao.observeFollowCount(SessionManager.getUsername2(), limit).map { list ->
            list.map { data ->
                data.toShowData()
            }
        }
    }

    /**
     * Takes both a station id and a row limit, defaulting to 10, and maps each emitted list the
     * same way as the other Flow reads.
     */
    fun observeStationFollowsLimit(stationId: String, limit: Int = 10): Flow<List<ShowDataResponse>> {
        return showsDao.observeFollowCountFor(stationId, SessionManager.getUsername2(), limit).map { list ->
            list.map { data ->
                data.toShowData()
            }
        }
    }

    fun observeStationFollow(stationId: String) =
        showsDao.observeFollow(stationId, SessionManager.getUsername2())

    /** The station's followed shows, read once from the cache. */
    @Suppress("UNCHECKED_CAST")
    fun observeFollowState(stationId: String): Single<List<ShowFollowCacheData>> =
        showsDao.observeFollow(stationId, SessionManager.getUsername2()) as Single<List<ShowFollowCacheData>>

    /**
     * The whole list is parsed before replaceFollows runs, so a failure in parse on any item
     * throws before the DAO receives anything.
     */
    fun saveShowFollows(data: List<ShowDataResponse>) {
        showsDao.replaceFollows(
            SessionManager.getUsername2(),
            data.map { ShowFollowCacheData.parse(it) }
        )
    }

    fun saveShowFollow(data: ShowDataResponse) =
        showsDao.insertFollow(ShowFollowCacheData.parse(data))
}
