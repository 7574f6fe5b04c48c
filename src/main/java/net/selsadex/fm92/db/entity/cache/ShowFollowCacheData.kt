/*
 * Stores a followed show as a cache row and converts it to and from ShowDataResponse. parse stamps
 * the row with the current session's username.
 */
package net.selsadex.fm92.db.entity.cache

import app.login3.SessionManager
import app.content.ShowDataResponse

data class ShowFollowCacheData(
	val showId: String = "0",
	val userId: String = "",
	val title: String = "",
	val slug: String = "",
	val description: String = "",
	val subtitle: String = "",
	val shareUrl: String = "",
	val coverImage: String = "",
	val stationId: String = "1",
) {
	/**
	 * userId and stationId are not passed back, so the returned ShowDataResponse gets no station
	 * from this row.
	 */
	fun toShowData() = ShowDataResponse(
		id = showId,
		show = title,
		slug = slug,
		description = description,
		subtitle = subtitle,
		shareUrl = shareUrl,
		coverImage = coverImage,
	)

	companion object {
		// The defaults of "0" for showId and "1" for stationId apply only when a row is built
		// without arguments. parse supplies both from data.
		fun parse(data: ShowDataResponse) = ShowFollowCacheData(
			showId = data.id,
			userId = SessionManager.getUsername2(),
			title = data.show,
			slug = data.slug,
			description = data.description,
			subtitle = data.subtitle,
			shareUrl = data.shareUrl,
			coverImage = data.coverImage,
			stationId = data.stationId,
		)
	}
}
