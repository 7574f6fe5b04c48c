/*
 * Rebuilds TextStyle, Color, KeyboardOptions and marquee modifiers from a starting value, a full
 * argument list and an int mask, so Java code can call what Kotlin reaches through named
 * arguments. Each function defines a local given(bit) that is true when that bit is clear, and it
 * takes the passed argument only then. Otherwise it keeps the receiver's field or, for the
 * marquee, the library's default. Bits number the parameters after the receiver from 0 in
 * declaration order, so a Java caller's mask must follow the parameter list exactly.
 */
@file:JvmName("ComposeCopies")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose

// Java-callable forms of library copy(...) members and modifiers with defaults, which Java cannot
// reach (mangled or synthetic $default forms). The mask has the library's layout: a set bit keeps
// the receiver's value (or the library's default) for that parameter.

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeDefaults
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Builds a new TextStyle field by field instead of calling TextStyle.copy. With defaults 0b101,
 * color (bit 0) and fontWeight (bit 2) come from style, while the passed fontSize (bit 1) and
 * every later passed value are used.
 */
@JvmName("copy")
fun copy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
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
    val d = style
    // Infix calls bind tighter than ==, so this reads (defaults and (1 shl bit)) == 0, which is
    // true exactly when the bit is clear.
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

@JvmName("copy")
fun copy(color: Color, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Color {
    // Bits 0 to 3 are alpha, red, green and blue; a mask of 0b1110 takes only the passed alpha and
    // keeps the three channels of color.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return color.copy(
        alpha = if (given(0)) alpha else color.alpha,
        red = if (given(1)) red else color.red,
        green = if (given(2)) green else color.green,
        blue = if (given(3)) blue else color.blue
    )
}

@JvmName("copy")
fun copy(
    options: KeyboardOptions, capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType,
    imeAction: ImeAction, platformImeOptions: PlatformImeOptions?, defaults: Int, marker: Any?
): KeyboardOptions {
    // The autoCorrect argument (bit 1) is stored in autoCorrectEnabled, the name the library's
    // copy takes.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return options.copy(
        capitalization = if (given(0)) capitalization else options.capitalization,
        autoCorrectEnabled = if (given(1)) autoCorrect else options.autoCorrectEnabled,
        keyboardType = if (given(2)) keyboardType else options.keyboardType,
        imeAction = if (given(3)) imeAction else options.imeAction,
        platformImeOptions = if (given(4)) platformImeOptions else options.platformImeOptions
    )
}

/**
 * Hands Java the Search IME action through an ordinary static method.
 */
@JvmName("imeActionSearch")
fun imeActionSearch(): ImeAction = ImeAction.Search

@JvmName("basicMarquee")
fun basicMarquee(
    modifier: Modifier, iterations: Int, animationMode: MarqueeAnimationMode, delayMillis: Int, initialDelayMillis: Int,
    spacing: MarqueeSpacing?, velocity: Dp, defaults: Int, marker: Any?
): Modifier {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Mode and delay are resolved first because the initial-delay default below depends on both.
    val mode = if (given(1)) animationMode else MarqueeAnimationMode.Immediately
    val delay = if (given(2)) delayMillis else MarqueeDefaults.RepeatDelayMillis
    // With bit 3 set, the initial delay follows the library's rule: in Immediately mode it equals
    // the resolved repeat delay (1200 when 1200 is passed with bit 2 clear), and in any other mode
    // it is 0. A null spacing falls back to the default spacing even when bit 4 is clear.
    return modifier.basicMarquee(
        iterations = if (given(0)) iterations else MarqueeDefaults.Iterations,
        animationMode = mode,
        repeatDelayMillis = delay,
        initialDelayMillis = if (given(3)) initialDelayMillis else if (mode == MarqueeAnimationMode.Immediately) delay else 0,
        spacing = if (given(4) && spacing != null) spacing else MarqueeDefaults.Spacing,
        velocity = if (given(5)) velocity else MarqueeDefaults.Velocity
    )
}
