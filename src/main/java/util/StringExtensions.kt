package util

import app.podcast.util2.PodcastExtensionsKt

/**
 * Infix form of PodcastExtensionsKt.endsWithIgnoreCase, for Kotlin callers that test a
 * notification's "type" (`type endsWithIgnoreCase "clip"`).
 */
infix fun String.endsWithIgnoreCase(suffix: String): Boolean =
    PodcastExtensionsKt.endsWithIgnoreCase(this, suffix)
