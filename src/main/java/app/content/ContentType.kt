/*
 * Maps a type string to its ContentType entry.
 */
package app.content

enum class ContentType(val value: String) {
    UNKNOWN(""),
    STATION("station"),
    NO_SHOW("no show"),
    SHOW("show"),
    SHOW_SCHEDULE("schedule"),
    SOCIAL_MEDIA("social media"),
    TRACK("track"),
    PODCAST("podcast"),
    PODCAST_CATEGORY("syviTia"),
    CAMPAIGN("campaign"),
    VIDEO("video");

    companion object {
        /**
         * Compares each entry's value with type in declaration order, honouring ignoreCase, and
         * returns the first match, or UNKNOWN when none matches.
         */
        fun fromValue(type: String, ignoreCase: Boolean): ContentType {
            for (entry: ContentType in values()) {
                if (entry.value.equals(type, ignoreCase))
                    return entry
            }
            return UNKNOWN
        }
    }
}
