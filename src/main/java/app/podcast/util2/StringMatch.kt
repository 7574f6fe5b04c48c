@file:JvmName("StringMatchKt")

package app.podcast.util2

/**
 * Kotlin callers' form of PodcastExtensionsKt.startsWithIgnoreCase: true when this text starts
 * with [target], case ignored.
 */
fun String.startsWithIgnoreCase(target: String): Boolean = startsWith(target, ignoreCase = true)
