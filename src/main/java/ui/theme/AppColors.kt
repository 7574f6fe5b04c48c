package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors

/**
 * onboardingSphIcon comes after defaulted parameters, so it must be passed by name or every
 * earlier value must be given.
 */
data class AppColors(
    val material: Colors,
    val iconStateCompleted: Color,
    val divider: Color,
    val searchBarHint: Color,
    val fontColorPrimary: Color,
    val fontColorSecondary: Color,
    val dialogBackground: Color,
    val buttonBorder: Color = accent,
    val disableButton: Color = Color(0xFF4B4746),
    val mediaItemIcon: Color = Color.White,
    val favoriteIcon: Color = Color(0xFFFF6C61),
    val onboardingSphIcon: Color
) {
    /**
     * These getters read material on each access, so copy with another material changes them too.
     */
    val background: Color get() = material.background
    val onBackground: Color get() = material.onBackground
    val onPrimary: Color get() = material.onPrimary
    val onSurface: Color get() = material.onSurface
    val primary: Color get() = material.primary
    val surface: Color get() = material.surface
}
