/*
 * Ties a user to a show with a timestamp; showId defaults to "0".
 */
package net.selsadex.fm92.db.entity

data class ShowAlarmData(
    var userId: String = "",
    var showId: String = "0",
    var timestamp: Long = 0L
)
