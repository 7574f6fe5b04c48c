package net.selsadex.fm92.db.entity.cache

import app.login3.SessionManager
import app.content.PodcastEpisodeData2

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
	 * userId is dropped here, and only followDate is passed by name.
	 */
	fun toPodcastEpisodeData(): PodcastEpisodeData2 {
		return PodcastEpisodeData2(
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
		/**
		 * userId is stamped with whoever is signed in when parse runs.
		 */
		fun parse(data: PodcastEpisodeData2) = PodcastFollowCacheData(
			seriesId = data.id,
			userId = SessionManager.getUsername2(),
			name = data.name,
			description = data.description,
			imageUrl = data.imageUrl,
			image2x1Url = data.shareUrl,
			omnyId = data.omnyId,
			shareUrl = data.shareUrl,
			followDate = data.followDate
		)
	}
}
