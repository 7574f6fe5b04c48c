/*
 * Stores a followed podcast series as a cache row and converts it to and from PodcastEpisodeData.
 * parse tags the row with the current session's username and takes seriesId from data.id.
 */
package net.selsadex.fm92.db.entity.cache

import app.login3.SessionManager
import app.content.PodcastEpisodeData

data class PodcastFollowCacheData(
	val seriesId: String = "",
	val userId: String = "",
	val name: String = "",
	val description: String = "",
	val imageUrl: String = "",
	val image2x1Url: String = "",
	val omnyId: String = "",
	val shareUrl: String = "",
	val followDate: Long = 0L,
) {
	/**
	 * userId is dropped on the way back. The first seven values are passed by position, so they
	 * must match PodcastEpisodeData's constructor order, while followDate is passed by name.
	 */
	fun toPodcastEpisodeData(): PodcastEpisodeData {
		return PodcastEpisodeData(
			seriesId,
			name,
			description,
			imageUrl,
			image2x1Url,
			omnyId,
			shareUrl,
			followDate = followDate
		)
	}

	companion object {
		fun parse(data: PodcastEpisodeData) = PodcastFollowCacheData(
			seriesId = data.id,
			userId = SessionManager.getUsername2(),
			name = data.name,
			description = data.description,
			imageUrl = data.imageUrl,
			image2x1Url = data.image2x1Url,
			omnyId = data.omnyId,
			shareUrl = data.shareUrl,
			followDate = data.followDate
		)
	}
}
