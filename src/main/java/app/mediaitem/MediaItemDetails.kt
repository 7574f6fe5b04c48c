/*
 * Describes one playable media item; strings default to empty, duration to -1, flag to 2.
 */
package app.mediaitem

data class MediaItemDetails(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val mediaUrl: String = "",
    val duration: Long = -1,
    val flag: Int = 2
)
