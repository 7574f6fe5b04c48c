package net.selsadex.fm92.db.entity

/**
 * Each call creates a new instance without value equality, so compare categories with value().
 */
sealed class SearchCategory(private val value: Int) {
    fun value(): Int = value

    internal class SOCIAL_EVENT(val value: Int = 0) : SearchCategory(value)
    internal class PODCAST(val value: Int = 1) : SearchCategory(value)

    companion object {
        // Anything other than the social event value maps to a podcast.
        fun valueOf(value: Int): SearchCategory =
            when (value) {
                // Builds an instance only to read its default, 0.
                SOCIAL_EVENT().value -> SOCIAL_EVENT()
                else -> PODCAST()
            }
    }
}
