/*
 * Holds one liked track as a flat cache row. parse builds it from a TrackData, stamps it with the
 * current session's username and keeps only the station's id, not the whole station.
 */
package net.selsadex.fm92.db.entity.cache

import app.login3.SessionManager
import app.content.TrackData

data class LikedTrackCacheData(
	val userId: String = "",
	val title: String = "",
	val artist: String = "",
	val cover: String = "",
	val likeDate: Long = 0L,
	val stationId: String = "1"
) {
	companion object {
		fun parse(data: TrackData) = LikedTrackCacheData(
			userId = SessionManager.getUsername2(),
			title = data.track,
			artist = data.artist,
			cover = data.albumArtURL,
			likeDate = data.likeDate,
			stationId = data.station.stationId,
		)
	}
}
