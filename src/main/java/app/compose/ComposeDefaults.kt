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
): TextStyle {
    val d = TextStyle.Default
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) color else d.color,
        fontSize = if (given(1)) fontSize else d.fontSize,
        fontWeight = if (given(2)) fontWeight else d.fontWeight,
        fontStyle = if (given(3)) fontStyle else d.fontStyle,
        fontSynthesis = if (given(4)) fontSynthesis else d.fontSynthesis,
        fontFamily = if (given(5)) fontFamily else d.fontFamily,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else d.fontFeatureSettings,
        letterSpacing = if (given(7)) letterSpacing else d.letterSpacing,
        baselineShift = if (given(8)) baselineShift else d.baselineShift,
        textGeometricTransform = if (given(9)) textGeometricTransform else d.textGeometricTransform,
        localeList = if (given(10)) localeList else d.localeList,
        background = if (given(11)) background else d.background,
        textDecoration = if (given(12)) textDecoration else d.textDecoration,
        shadow = if (given(13)) shadow else d.shadow,
        drawStyle = if (given(14)) drawStyle else d.drawStyle,
        textAlign = if (given(15)) textAlign else d.textAlign,
        textDirection = if (given(16)) textDirection else d.textDirection,
        lineHeight = if (given(17)) lineHeight else d.lineHeight,
        textIndent = if (given(18)) textIndent else d.textIndent,
        platformStyle = if (given(19)) platformStyle else d.platformStyle,
        lineHeightStyle = if (given(20)) lineHeightStyle else d.lineHeightStyle,
        lineBreak = if (given(21)) lineBreak else d.lineBreak,
        hyphens = if (given(22)) hyphens else d.hyphens,
        textMotion = if (given(23)) textMotion else d.textMotion
    )
}

private fun colors(
    d: androidx.compose.material.Colors, defaults: Int, primary: Color, primaryVariant: Color, secondary: Color,
    secondaryVariant: Color, background: Color, surface: Color, error: Color, onPrimary: Color, onSecondary: Color,
    onBackground: Color, onSurface: Color, onError: Color
): androidx.compose.material.Colors {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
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

@JvmName("lightColors")
fun lightColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    defaults: Int, marker: Any?
): androidx.compose.material.Colors = colors(
    androidx.compose.material.lightColors(), defaults, primary, primaryVariant, secondary, secondaryVariant,
    background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError
)

@JvmName("darkColors")
fun darkColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    defaults: Int, marker: Any?
): androidx.compose.material.Colors = colors(
    androidx.compose.material.darkColors(), defaults, primary, primaryVariant, secondary, secondaryVariant,
    background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError
)
