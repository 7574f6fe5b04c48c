package app.tabs

import app.podcast.util2.DrawableIds

internal class MenuItem2(
    val iconRes: Int = DrawableIds.defaultIcon,
	val labelRes: Int,
	val duration: Long,
    val enabled: Boolean = false,
    val elevation : Float = 0F,
	val onClick: () -> Unit
)
