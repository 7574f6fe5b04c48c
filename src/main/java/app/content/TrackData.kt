/*
 * Holds one played track with its station, artwork and like status. Identity rests on
 * case-insensitive title and artist plus station id, and hashing is kept consistent with that
 * identity. The mutable like fields stay outside it.
 */
package app.content

import tracks.ScreenState

data class TrackData(
    val track: String = "",
    val artist: String = "",
    val startTime: String = "",
    val startTimestamp: Long = 0,
    val albumArtURL: String = "",
    var likeDate: Long = 0,
    val station: app.content.StationBasic = app.content.StationBasic(),
    var likeState: ScreenState = ScreenState.Stopped
) : ContentItem() {
    // Tracks match on title, artist and station only
    override fun equals(other: Any?): Boolean {
        var areEqual = false
        if (other is TrackData) {
            if (track.equals(other.track, true) &&
                artist.equals(other.artist, true) &&
                station.stationId == other.station.stationId
            ) {
                areEqual = true
            }
        }
        return areEqual
    }

    override fun hashCode(): Int {
        // Each name is case-folded before hashing, so values equal under the ignore-case
        // comparison, such as "Abba" and "ABBA", get the same hash.
        var result = foldCase(track).hashCode()
        result = 31 * result + foldCase(artist).hashCode()
        result = 31 * result + station.stationId.hashCode()
        return result
    }

    /**
     * Each char is upper-cased, then lower-cased, so strings equal under ignore-case char
     * comparison fold to the same string.
     */
    private fun foldCase(s: String): String =
        s.map { Character.toLowerCase(Character.toUpperCase(it)) }.joinToString("")

    val imageUrl: String get() = albumArtURL
    val title: String get() = track
    val subtitle: String get() = artist
    /**
     * Joins artist, track and station id with spaces and keeps their case, so tracks that are
     * equal under equals can still have different ids.
     */
    val id: String
        get() = "$artist $track ${station.stationId}"

    fun updateLikeState(state: ScreenState) {
        likeState = state
    }
}
