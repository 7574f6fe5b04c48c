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
{
    /**
     * The form the Java callers use for the defaulted arguments: a set bit of mask (1 icon, 8
     * enabled, 16 elevation) takes the default in place of the value passed.
     */
    constructor(iconRes: Int, labelRes: Int, duration: Long, enabled: Boolean, elevation: Float, onClick: () -> Unit, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) DrawableIds.defaultIcon else iconRes, labelRes, duration, if (mask and 8 != 0) false else enabled, if (mask and 16 != 0) 0F else elevation, onClick)

    val isEnabled: Boolean get() = enabled
}
