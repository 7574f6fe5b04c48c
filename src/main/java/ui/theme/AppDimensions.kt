package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A plain class, not a data class: equal values do not make instances equal, and there is no copy.
 * Override a size with a named argument.
 */
class AppDimensions(
    val largeTitle: TextUnit = 31.2.sp,
    val headline: TextUnit = 24.sp,
    val subheadline: TextUnit = 21.sp,
    val title: TextUnit = 18.sp,
    val body: TextUnit = 15.sp,
    val caption: TextUnit = 19.2.sp,
    val overline: TextUnit = 12.sp,
    val spacingXxs: Dp = 2.dp,
    val spacingXs: Dp = 4.dp,
    val spacingS: Dp = 8.dp,
    val spacingM: Dp = 10.dp,
    val spacingL: Dp = 16.dp,
    val spacingXl: Dp = 20.dp,
    val paddingS: Dp = 24.dp,
    val paddingM: Dp = 32.dp,
    val radiusS: Dp = 20.dp,
    val radiusM: Dp = 24.dp,
    val radiusL: Dp = 32.dp,
    private val iconSmall: Dp = 36.dp,
    val iconMedium: Dp = 48.dp,
    val iconLarge: Dp = 60.dp,
    val avatarSize: Dp = 65.dp,
    val buttonHeight: Dp = 70.dp,
    val badgeSize: Dp = 12.dp,
    val cardWidth: Dp = 100.dp,
    val cardHeight: Dp = 76.dp,
    val sheetHeight: Dp = 32.dp,
    val tabletWidth: Dp = 160.dp,
    val dialogWidth: Dp = 125.dp,
    val dividerHeight: Dp = 30.dp,
    val chipHeight: Dp = 72.dp,
    val toolbarHeight: Dp = 300.dp,
    val lineHeight: Dp = 106.dp,
    val borderWidth: Dp = 8.dp,
    val strokeWidth: Dp = 48.dp,
    val elevation: Dp = 34.dp,
    val shadowBlur: Dp = 70.dp,
    val gutter: Dp = 96.dp,
    val hairline: Dp = 6.5.dp,
    val tinyGap: Dp = 2.dp,
    val tinyGap2: Dp = 3.dp
)
