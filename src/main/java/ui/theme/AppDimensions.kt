/*
 * Holds the app's default text sizes in sp and its spacing, radius and component sizes in dp, each
 * overridable through a named constructor argument. Screens read role-named getters that either
 * return a fixed size or forward on each call to one constructor value, so overriding a base value
 * moves every role built on it. A set of @JvmName functions exposes the main base values to Java
 * under plain getter names. It is a plain class, so equality is by reference and there is no
 * copy(); a variant needs a new instance.
 */
package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * caption defaults to 19.2.sp, above title's 18.sp; the sp values scale with the user's font size
 * setting, the dp values do not.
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
    val iconSmall: Dp = 36.dp,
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
) {
    // Sizes the screens name, by their role.
    @get:JvmName("getContentPadding") val contentPadding: Dp get() = spacingL
    /**
     * spacing, itemSpacing, padding, innerPadding and the other getters on spacingS share its
     * 8.dp, so AppDimensions(spacingS = 12.dp) makes every one of them 12.dp.
     */
    @get:JvmName("getSpacing") val spacing: Dp get() = spacingS
    @get:JvmName("getItemSpacing") val itemSpacing: Dp get() = spacingS
    @get:JvmName("getOuterPadding") val outerPadding: Dp get() = spacingL
    @get:JvmName("getScreenPadding") val screenPadding: Dp get() = spacingL
    @get:JvmName("getTitleTopPadding") val titleTopPadding: Dp get() = spacingS
    @get:JvmName("getSpaceSmall") val spaceSmall: Dp get() = spacingS
    /**
     * Fixed at 24.dp and tied to no constructor value, like every other 24.dp icon and button size
     * below; changing them means editing each getter.
     */
    @get:JvmName("getIconSize") val iconSize: Dp get() = 24.dp
    @get:JvmName("getInnerPadding") val innerPadding: Dp get() = spacingS
    @get:JvmName("getHistoryIconPadding") val historyIconPadding: Dp get() = spacingS
    @get:JvmName("getTextTopPadding") val textTopPadding: Dp get() = spacingXs
    /**
     * scratchHeight, progressCornerRadius and subtitleTopPadding follow spacingXxs, 2.dp by
     * default.
     */
    @get:JvmName("getScratchHeight") val scratchHeight: Dp get() = spacingXxs
    @get:JvmName("getProgressCornerRadius") val progressCornerRadius: Dp get() = spacingXxs
    @get:JvmName("getPadding") val padding: Dp get() = spacingS
    @get:JvmName("getIconPadding") val iconPadding: Dp get() = spacingS
    @get:JvmName("getHistoryIconSize") val historyIconSize: Dp get() = 24.dp
    @get:JvmName("getTopSpacing") val topSpacing: Dp get() = spacingL
    @get:JvmName("getTitlePadding") val titlePadding: Dp get() = spacingS
    /**
     * thumbnailSize (56.dp), imageSize and artworkSize (64.dp), playButtonSize, logoHeight and
     * tabHeight (40.dp) and durationSize (12.dp) are fixed as well.
     */
    @get:JvmName("getThumbnailSize") val thumbnailSize: Dp get() = 56.dp
    @get:JvmName("getSubtitleTopPadding") val subtitleTopPadding: Dp get() = spacingXxs
    @get:JvmName("getSpaceXSmall") val spaceXSmall: Dp get() = spacingXs
    @get:JvmName("getSpaceMedium") val spaceMedium: Dp get() = spacingL
    @get:JvmName("getSmallPadding") val smallPadding: Dp get() = spacingXs
    @get:JvmName("getSettingsButtonSize") val settingsButtonSize: Dp get() = 24.dp
    @get:JvmName("getSettingsButtonPadding") val settingsButtonPadding: Dp get() = spacingS
    @get:JvmName("getSeeAllLabelTopPadding") val seeAllLabelTopPadding: Dp get() = spacingS
    @get:JvmName("getSeeAllIconSize") val seeAllIconSize: Dp get() = 24.dp
    /**
     * seeAllCardSize, podcastItemSize and tabWidth follow cardWidth, so all three are 100.dp
     * unless cardWidth is passed in.
     */
    @get:JvmName("getSeeAllCardSize") val seeAllCardSize: Dp get() = cardWidth
    /**
     * Uses paddingS, 24.dp by default, while sectionPadding and sectionTopPadding use spacingL at
     * 16.dp.
     */
    @get:JvmName("getSectionSpacing") val sectionSpacing: Dp get() = paddingS
    @get:JvmName("getSectionPadding") val sectionPadding: Dp get() = spacingL
    @get:JvmName("getSearchIconSize") val searchIconSize: Dp get() = 24.dp
    @get:JvmName("getSearchIconPadding") val searchIconPadding: Dp get() = spacingS
    @get:JvmName("getSearchBarVerticalPadding") val searchBarVerticalPadding: Dp get() = spacingS
    @get:JvmName("getSearchBarHorizontalPadding") val searchBarHorizontalPadding: Dp get() = spacingL
    @get:JvmName("getScreenVerticalPadding") val screenVerticalPadding: Dp get() = spacingL
    @get:JvmName("getProgressHeight") val progressHeight: Dp get() = spacingXs
    @get:JvmName("getPlayButtonSize") val playButtonSize: Dp get() = 40.dp
    @get:JvmName("getPerkVerticalSpacing") val perkVerticalSpacing: Dp get() = spacingS
    @get:JvmName("getPerkIconSize") val perkIconSize: Dp get() = 24.dp
    @get:JvmName("getPerkHorizontalSpacing") val perkHorizontalSpacing: Dp get() = spacingS
    @get:JvmName("getLogoHeight") val logoHeight: Dp get() = 40.dp
    @get:JvmName("getImageSize") val imageSize: Dp get() = 64.dp
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp get() = spacingL
    @get:JvmName("getDurationSize") val durationSize: Dp get() = 12.dp
    @get:JvmName("getDurationPadding") val durationPadding: Dp get() = spacingXs
    /**
     * Tied to spacingS rather than radiusS, radiusM or radiusL, so overriding those radii leaves
     * it at 8.dp.
     */
    @get:JvmName("getCornerRadius") val cornerRadius: Dp get() = spacingS
    @get:JvmName("getCloseButtonSize") val closeButtonSize: Dp get() = 24.dp
    @get:JvmName("getCloseButtonPadding") val closeButtonPadding: Dp get() = spacingS
    @get:JvmName("getBottomSpacing") val bottomSpacing: Dp get() = spacingL
    @get:JvmName("getBackButtonSize") val backButtonSize: Dp get() = 24.dp
    @get:JvmName("getArtworkSize") val artworkSize: Dp get() = 64.dp
    @get:JvmName("getPodcastItemSize") val podcastItemSize: Dp get() = cardWidth
    @get:JvmName("getTabHeight") val tabHeight: Dp get() = 40.dp
    @get:JvmName("getTabIconSize") val tabIconSize: Dp get() = 24.dp
    @get:JvmName("getTabSpacing") val tabSpacing: Dp get() = spacingS
    @get:JvmName("getTabWidth") val tabWidth: Dp get() = cardWidth
    @get:JvmName("getSmall") val small: Dp get() = spacingS
    @get:JvmName("getListSmallPadding") val listSmallPadding: Dp get() = spacingXs
    @get:JvmName("getButtonPadding") val buttonPadding: Dp get() = spacingS
    /**
     * Follows iconLarge, 60.dp by default, so overriding iconLarge also changes the row height.
     */
    @get:JvmName("getListItemHeight") val listItemHeight: Dp get() = iconLarge
    @get:JvmName("getPagerItemSpacing") val pagerItemSpacing: Dp get() = spacingS
    @get:JvmName("getSectionTopPadding") val sectionTopPadding: Dp get() = spacingL
    @get:JvmName("getTextPadding") val textPadding: Dp get() = spacingXs

    // Java-callable getters (the Kotlin ones carry mangled names): Dp as float, TextUnit as long.
    @JvmName("getSpacingXxs") fun spacingXxsValue(): Dp = spacingXxs
    /**
     * Java receives the bare dp number, e.g. 4.0 for the default spacingXs, without its unit.
     */
    @JvmName("getSpacingXs") fun spacingXsValue(): Dp = spacingXs
    @JvmName("getSpacingS") fun spacingSValue(): Dp = spacingS
    @JvmName("getSpacingM") fun spacingMValue(): Dp = spacingM
    @JvmName("getSpacingL") fun spacingLValue(): Dp = spacingL
    @JvmName("getSpacingXl") fun spacingXlValue(): Dp = spacingXl
    @JvmName("getButtonHeight") fun buttonHeightValue(): Dp = buttonHeight
    @JvmName("getToolbarHeight") fun toolbarHeightValue(): Dp = toolbarHeight
    @JvmName("getBorderWidth") fun borderWidthValue(): Dp = borderWidth
    @JvmName("getCardWidth") fun cardWidthValue(): Dp = cardWidth
    @JvmName("getCardHeight") fun cardHeightValue(): Dp = cardHeight
    @JvmName("getIconMedium") fun iconMediumValue(): Dp = iconMedium
    @JvmName("getIconLarge") fun iconLargeValue(): Dp = iconLarge
    /**
     * TextUnit packs its number and its unit into one Long, so Java callers have to unpack the
     * result rather than read it as a plain number.
     */
    @JvmName("getLargeTitle") fun largeTitleValue(): TextUnit = largeTitle
    @JvmName("getHeadline") fun headlineValue(): TextUnit = headline
    @JvmName("getSubheadline") fun subheadlineValue(): TextUnit = subheadline
    @JvmName("getTitle") fun titleValue(): TextUnit = title
    @JvmName("getBody") fun bodyValue(): TextUnit = body
    @JvmName("getCaption") fun captionValue(): TextUnit = caption
    /**
     * Constructor values with no entry here, such as radiusS, paddingM or iconSmall, reach Java
     * only through their mangled getters.
     */
    @JvmName("getOverline") fun overlineValue(): TextUnit = overline
}
