/*
 * Maps home-section labels to enum constants, and falls back to UNKNOWN for any label that matches
 * nothing.
 */
package app.content

enum class HomeSectionType(val label: String) {
    UNKNOWN(""),

    STATIONS_SELECTION("stations"),
    STATIONS_SELECTION_EMPTY("noStationSelected"),
    STATIONS_DESCRIPTION("stationDescription"),
    PLAYING_NOW("playingNow"),
    SHOW_SCHEDULE("showSchedule"),
    SOCIAL_MEDIA("followSocial"),

    TRACKS_LATEST("latestTracks"),
    TRACKS_LIKED("likedSongs"),

    SHOWS_FOLLOWED("followingShows"),
    SHOWS_FOLLOWED_EMPTY("noFollowingShows"),

    PODCASTS_FEATURED("featuredPodcasts"),
    PODCASTS_FOLLOWED("followingPodcasts"),
    PODCASTS_BY_STATION("podcastsByStation"),
    PODCASTS_BY_CATEGORY("podcastsByCategory"),

    VIDEOS("videos"),
    VIDEOS_LIVE("liveVideoDetails");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose label matches. For
         * example, "LATESTTRACKS" gives TRACKS_LATEST when ignoreCase is true but UNKNOWN when it
         * is false.
         */
        fun fromLabel(type: String, ignoreCase: Boolean): HomeSectionType {
            return values().firstOrNull {
                it.label.equals(type, ignoreCase)
            } ?: UNKNOWN
        }
    }
}
