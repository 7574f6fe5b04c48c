/*
 * Abstract ContentItem base with an overridable share URL, timestamp and title.
 */
package app.content

abstract class ShareTarget(
    open val shareUrl: String = "",
    open val timestamp: Long = 0L,
    open val title: String = "",
) : ContentItem()
