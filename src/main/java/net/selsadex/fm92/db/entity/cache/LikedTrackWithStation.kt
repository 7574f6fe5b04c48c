/*
 * Joins a cached liked track with its station row to rebuild a full TrackData for display.
 */
package net.selsadex.fm92.db.entity.cache

import tracks.ScreenState
import app.content.TrackData

data class LikedTrackWithStation(
	val likedTrack: LikedTrackCacheData,
	val station: StationCacheData
) {
	fun toTrackData(): TrackData {
		// The cache stores no like state, so every rebuilt track starts as ScreenState.Idle.
		return TrackData(
			track = likedTrack.title,
			artist = likedTrack.artist,
			albumArtURL = likedTrack.cover,
			likeDate = likedTrack.likeDate,
			station = station.toStationBasic(),
			likeState = tracks.ScreenState.Idle
		)
	}
}
