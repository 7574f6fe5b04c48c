/*
 * Names cacheable screens. For example, RADIO_DETAIL with "5" gives "RADIO_DETAIL 5".
 */
package net.selsadex.fm92.db.entity.cache

enum class Screens {
	RADIO,
	RADIO_DETAIL,
	PODCASTS,
	SOCIAL,
	ACCOUNT;

	fun getScreenName(stationId: String? = null) = if (stationId != null) "$name $stationId" else name
}
