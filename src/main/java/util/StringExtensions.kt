package util

/**
 * Whether this string ends with suffix, ignoring case: the test Kotlin callers use on a
 * notification's "type" (`type endsWithIgnoreCase "clip"`).
 */
infix fun String.endsWithIgnoreCase(suffix: String): Boolean = endsWith(suffix, ignoreCase = true)
