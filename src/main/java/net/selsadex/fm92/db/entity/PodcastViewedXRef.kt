/*
 * Links a user to a viewed series clip, with view and playback timestamps.
 */
package net.selsadex.fm92.db.entity

data class PodcastViewedXRef(
    var userId: String = "",
    var seriesId: String = "",
    var clipId: String = "",
    var timeStamp: Long = 0L,
    var playbackTimeStamp: Long = 0L
)
