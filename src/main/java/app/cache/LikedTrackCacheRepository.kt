/*
 * Serves the current user's cached liked tracks by reading the username through
 * SessionManager.getUsername2, passing it with any station, artist or title filters to
 * LikedTrackCacheDao, and converting each entity with toTrackData. Reads return Rx Single or
 * Maybe, or a Flow that re-maps every emitted list. Writes go the other way through
 * LikedTrackCacheData.parse.
 */
package app.cache

import app.content.TrackData
import app.login3.SessionManager
import app.podcast.db.LikedTrackCacheDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.selsadex.fm92.db.entity.cache.LikedTrackCacheData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Repository for the liked track cache of the current user
 */
class LikedTrackCacheRepository(
    private val tracksDao: LikedTrackCacheDao
) {
    fun findTrack(artist: String, title: String): Completable {
        val username = SessionManager.getUsername2()
        // The returned Completable is not subscribed here, so updateTrack's work runs only when
        // the caller subscribes.
        return tracksDao.updateTrack(artist, title, username)
    }

    fun observeLikedTracks(): Flow<List<TrackData>> {
        // The username is read once, when this method is called, not each time the returned Flow
        // is collected.
        val username = SessionManager.getUsername2()
        return tracksDao.getTrackCount(username).map { tracks ->
            tracks.map { track ->
                track.toTrackData()
            }
        }
    }

    fun getTrackOnStation(artist: String, title: String, stationId: String): Maybe<TrackData> {
        val username = SessionManager.getUsername2()
        // If the DAO's Maybe completes empty, the mapped Maybe is empty too.
        return tracksDao.findTrack(username, stationId, artist, title).map { it.toTrackData() }
    }

    fun getAllTracks(): Single<List<TrackData>> {
        val username = SessionManager.getUsername2()
        return tracksDao.getByUser(username).map { tracks ->
            tracks.map { it.toTrackData() }
        }
    }

    // Get all tracks for current user in a specific station
    fun getTracksForStation(stationId: String): Single<List<TrackData>> {
        val username = SessionManager.getUsername2()
        return tracksDao.getTrack(username, stationId).map { tracks ->
            tracks.map { it.toTrackData() }
        }
    }

    fun observeRecentTracks(limit: Int = 10): Flow<List<TrackData>> {
        val username = SessionManager.getUsername2()
        // The limit, 10 unless given, goes to the DAO unchanged.
        return tracksDao.countTracks(username, limit).map { tracks ->
            tracks.map { it.toTrackData() }
        }
    }

    // Batch operations
    fun saveTracks(data: List<TrackData>) {
        val username = SessionManager.getUsername2()
        val cacheTrackData = data.map { LikedTrackCacheData.parse(it) }
        // Whatever replaceForUser returns is not passed back to the caller.
        tracksDao.replaceForUser(username, cacheTrackData)
    }

    /** Saves one liked track, as the like action calls it. */
    fun addTrack(data: TrackData): Completable = saveTrack(data)

    // This method allows saving a single track
    fun saveTrack(data: TrackData): Completable {
        // Only the parsed entity is passed, and no username is read.
        return tracksDao.insertTrack(LikedTrackCacheData.parse(data))
    }
}
