/*
 * Gives Java the TextStyle constructor and the material lightColors and darkColors factories with
 * their defaults honoured. Each starts from a library value: TextStyle.Default, or the light or
 * dark palette built with no arguments. It then overrides only the fields whose mask bit is clear,
 * so a set bit yields that starting value. TextStyle goes through the TextStyle copy in
 * ComposeCopies, so its bits follow that function's order. Both palettes share the private colors
 * helper, which fixes the colour bit order in one place.
 */
@file:JvmName("ComposeDefaults")

package app.compose

// Java-callable forms of library constructors and factories that Java cannot reach: their JVM forms
// take inline-class values under mangled names, or are synthetic ($default). Same parameters and
// mask layout as the library's $default forms.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

// constructors and factories with defaults: a mask bit set means "use the library's default"

@JvmName("TextStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
    letterSpacing: TextUnit, baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?, background: Color, textDecoration: TextDecoration?,
    shadow: androidx.compose.ui.graphics.Shadow?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    textAlign: TextAlign, textDirection: androidx.compose.ui.text.style.TextDirection, lineHeight: TextUnit,
    textIndent: androidx.compose.ui.text.style.TextIndent?, platformStyle: androidx.compose.ui.text.PlatformTextStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?, lineBreak: androidx.compose.ui.text.style.LineBreak,
    hyphens: androidx.compose.ui.text.style.Hyphens, textMotion: androidx.compose.ui.text.style.TextMotion?,
    defaults: Int, marker: Any?
): TextStyle = app.compose.copy(
    TextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, defaults, marker
)

/**
 * Bits 0 to 11 follow the parameter order from primary through onError; for example, defaults
 * 0xFFE replaces only primary and keeps the other eleven colours of d.
 */
private fun colors(
    d: androidx.compose.material.Colors, defaults: Int, primary: Color, primaryVariant: Color, secondary: Color,
    secondaryVariant: Color, background: Color, surface: Color, error: Color, onPrimary: Color, onSecondary: Color,
    onBackground: Color, onSurface: Color, onError: Color
): androidx.compose.material.Colors {
    // Bits above 11 are never tested, so extra set bits change nothing.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Colors.copy keeps d's isLight flag, so a light palette stays light whatever colours replace
    // its own.
    return d.copy(
        primary = if (given(0)) primary else d.primary,
        primaryVariant = if (given(1)) primaryVariant else d.primaryVariant,
        secondary = if (given(2)) secondary else d.secondary,
        secondaryVariant = if (given(3)) secondaryVariant else d.secondaryVariant,
        background = if (given(4)) background else d.background,
        surface = if (given(5)) surface else d.surface,
        error = if (given(6)) error else d.error,
        onPrimary = if (given(7)) onPrimary else d.onPrimary,
        onSecondary = if (given(8)) onSecondary else d.onSecondary,
        onBackground = if (given(9)) onBackground else d.onBackground,
        onSurface = if (given(10)) onSurface else d.onSurface,
        onError = if (given(11)) onError else d.onError
    )
}

/**
 * Starts from the library's light palette; with defaults 0, every one of the twelve passed colours
 * is used.
 */
@JvmName("lightColors")
fun lightColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    defaults: Int, marker: Any?
): androidx.compose.material.Colors = colors(
    androidx.compose.material.lightColors(), defaults, primary, primaryVariant, secondary, secondaryVariant,
    background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError
)

/**
 * Works like lightColors but starts from the dark palette, so a set bit yields the dark default
 * for that colour.
 */
@JvmName("darkColors")
fun darkColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    defaults: Int, marker: Any?
): androidx.compose.material.Colors = colors(
    androidx.compose.material.darkColors(), defaults, primary, primaryVariant, secondary, secondaryVariant,
    background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError
)
