/*
 * Bundles the app's Compose colors: a Material Colors set plus app colors, four of which default
 * to fixed values or the accent. Screens read role-named getters that are computed on each access
 * from the stored values. A second constructor and @JvmName functions give Java plain entry
 * points, with colors as packed Long values; e.g. a mask of 384 (128 + 256) takes the accent for
 * buttonBorder and 0xFF4B4746 for disableButton, while mediaItemIcon and favoriteIcon come from
 * the given values.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors

/**
 * Only the constructor parameters take part in equals, hashCode and copy; the derived getters
 * below do not.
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
     * These read material on each access, so they always match the Colors set currently held.
     */
    val background: Color get() = material.background
    val onBackground: Color get() = material.onBackground
    val onPrimary: Color get() = material.onPrimary
    val onSurface: Color get() = material.onSurface
    val primary: Color get() = material.primary
    val surface: Color get() = material.surface
    /**
     * The form Java calls: the colors as packed values, then a mask whose bits 7 to 10 ask for the
     * defaults of buttonBorder, disableButton, mediaItemIcon and favoriteIcon.
     */
    constructor(
        material: Colors, iconStateCompleted: Long, divider: Long, searchBarHint: Long, fontColorPrimary: Long,
        fontColorSecondary: Long, dialogBackground: Long, buttonBorder: Long, disableButton: Long, mediaItemIcon: Long,
        favoriteIcon: Long, onboardingSphIcon: Long, defaults: Int, marker: Any?
    ) : this(
        material, Color(iconStateCompleted.toULong()), Color(divider.toULong()), Color(searchBarHint.toULong()),
        Color(fontColorPrimary.toULong()), Color(fontColorSecondary.toULong()), Color(dialogBackground.toULong()),
        if (defaults and 128 != 0) Color(AppColors2.getAccent().toULong()) else Color(buttonBorder.toULong()),
        if (defaults and 256 != 0) Color(0xFF4B4746) else Color(disableButton.toULong()),
        if (defaults and 512 != 0) Color.White else Color(mediaItemIcon.toULong()),
        if (defaults and 1024 != 0) Color(0xFFFF6C61) else Color(favoriteIcon.toULong()),
        Color(onboardingSphIcon.toULong())
    )

    // The colors the screens name, by their role.
    @get:JvmName("getAccentColor") val accent: Color get() = Color(AppColors2.getAccent().toULong())
    /**
     * Goes through surface to material, so a copy with another Colors set changes it.
     */
    @get:JvmName("getCardBackground") val cardBackground: Color get() = surface
    @get:JvmName("getHighlight") val highlight: Color get() = primary
    /**
     * textColor, iconColor, iconTint and buttonSmallTextColor all return fontColorPrimary, so
     * copy(fontColorPrimary = Color.Red) turns all four red.
     */
    @get:JvmName("getIconColor") val iconColor: Color get() = fontColorPrimary
    @get:JvmName("getIconTint") val iconTint: Color get() = fontColorPrimary
    /**
     * imageBackground, placeholderBackground and trackColor are all the divider color.
     */
    @get:JvmName("getImageBackground") val imageBackground: Color get() = divider
    @get:JvmName("getPlaceholderBackground") val placeholderBackground: Color get() = divider
    @get:JvmName("getLabelColor") val labelColor: Color get() = fontColorSecondary
    /**
     * Follows favoriteIcon, which is 0xFFFF6C61 unless another value was given.
     */
    @get:JvmName("getLikeTint") val likeTint: Color get() = favoriteIcon
    @get:JvmName("getPerkIconTint") val perkIconTint: Color get() = iconStateCompleted
    @get:JvmName("getProgressText") val progressText: Color get() = fontColorSecondary
    @get:JvmName("getSearchBarBackground") val searchBarBackground: Color get() = dialogBackground
    @get:JvmName("getSearchBarContent") val searchBarContent: Color get() = searchBarHint
    @get:JvmName("getTextColor") val textColor: Color get() = fontColorPrimary
    @get:JvmName("getToolbarBackground") val toolbarBackground: Color get() = background
    @get:JvmName("getTrackColor") val trackColor: Color get() = divider
    @get:JvmName("getButtonMediumTextColor") val buttonMediumTextColor: Color get() = onPrimary
    @get:JvmName("getButtonSmallTextColor") val buttonSmallTextColor: Color get() = fontColorPrimary

    // Java-callable getters (the Kotlin ones carry mangled names).
    @JvmName("getDivider") fun dividerValue(): Color = divider
    /**
     * Each name differs from the mangled JVM getter of the matching property, so both can sit in
     * one class without a signature clash.
     */
    @JvmName("getFontColorPrimary") fun fontColorPrimaryValue(): Color = fontColorPrimary
    @JvmName("getFontColorSecondary") fun fontColorSecondaryValue(): Color = fontColorSecondary
    @JvmName("getOnPrimary") fun onPrimaryValue(): Color = onPrimary
    @JvmName("getOnSurface") fun onSurfaceValue(): Color = onSurface
    @JvmName("getPrimary") fun primaryValue(): Color = primary
    @JvmName("getSurface") fun surfaceValue(): Color = surface
    @JvmName("getBackground") fun backgroundValue(): Color = background
}

/**
 * File-level form of the accent getter for use where there is no instance, such as a constructor
 * default; it asks AppColors2 again on each read.
 */
private val accent: Color get() = Color(AppColors2.getAccent().toULong())
