/*
 * Builds the app's text styles during composition. Each base style opens a replaceable group with
 * its own key, reads the current AppColors and AppDimensions through AppTheme's composition
 * locals, takes its font size from a dimension resource, and closes the group before returning;
 * the trace calls around it run only while composition tracing is on. The later methods are
 * aliases that return one of the base styles unchanged, so a change to a base style reaches every
 * alias that calls it. All of them need the Composer of the composable that calls them.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeDefaults;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import app.podcast.util2.DimenIds;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * No instance is needed: every member is static.
 */
public abstract class TypeKt {

    /**
     * Title style: primary font color, titleTextSize, medium weight and the large-title value from
     * AppDimensions. The size goes through getSp, so the number stored in the dimension is reused
     * as sp: a resource of 20dp gives 20.sp, not a density-converted size.
     */
    public static final TextStyle getTitleStyle(Composer composer, int $changed) {
        // The group opened here is closed by endReplaceableGroup just before the return; an early
        // return placed between the two would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(1500735796);
        if (ComposerKt.isTraceInProgress()) {
            // traceEventStart here pairs with traceEventEnd after the style is built, and both sit
            // behind the same isTraceInProgress check.
            ComposerKt.traceEventStart(1500735796, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getTitleStyle (Type.kt:11)");
        }
        // Colors and dimens are read inside the group from the nearest providers, so a screen that
        // provides other AppColors gets its own font color here rather than AppTheme's static
        // colors field.
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.titleTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getLargeTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Subtitle large: largeTextSize at medium weight with the headline value; getBodyLargeStyle
     * uses the same size and value but bold weight.
     */
    public static final TextStyle getSubtitleLargeStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(90497769);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(90497769, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleLargeStyle (Type.kt:20)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.largeTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Subtitle medium: mediumTextSize, medium weight and the subheadline value; getSubtitleStyle,
     * podcastTitleStyle, titleTextStyle and getSectionTitleStyle return it.
     */
    public static final TextStyle getSubtitleMediumStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-357108433);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-357108433, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleMediumStyle (Type.kt:37)");
        }
        // The mediumTextSize resource is read on each call, so a configuration that gives it
        // another value changes the size without any code change.
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.mediumTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getSubheadline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Extra large subtitle: extraLargeTextSize with the headline value that the large subtitle
     * also uses, so the two differ only in font size.
     */
    public static final TextStyle getSubtitleExtraLargeStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-711043495);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-711043495, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleExtraLargeStyle (Type.kt:28)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.extraLargeTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Bold body style at largeTextSize; getBodyLarge returns it unchanged.
     */
    public static final TextStyle getBodyLargeStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(1145505011);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1145505011, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyLargeStyle (Type.kt:46)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.largeTextSize, composer, 0)), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Body medium: mediumTextSize, bold weight and the subheadline value. Four aliases return it:
     * bodyStyle, getBodyStyle, searchKeywordStyle and getFontFamily, which therefore hands back a
     * TextStyle, not a font family.
     */
    public static final TextStyle getBodyMediumStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2011622299);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2011622299, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyMediumStyle (Type.kt:55)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.mediumTextSize, composer, 0)), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getSubheadline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Body small: smallTextSize, bold weight and the title value; getMessageStyle and getTextStyle
     * return it.
     */
    public static final TextStyle getBodySmallStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-251476825);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-251476825, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodySmallStyle (Type.kt:73)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.smallTextSize, composer, 0)), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Differs from getBodySmallStyle only in weight: this one passes FontWeight Medium, that one
     * Bold, while the size resource and title value are the same.
     */
    public static final TextStyle getBodySmallBoldStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1300645598);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1300645598, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodySmallBoldStyle (Type.kt:64)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.smallTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Extra small body: extraSmallTextSize with bold weight; subtitleTextStyle and captionStyle
     * return it.
     */
    public static final TextStyle getBodyXSmallStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1079753813);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1079753813, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyXSmallStyle (Type.kt:82)");
        }
        // The only base style that reads the body value from AppDimensions.
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.extraSmallTextSize, composer, 0)), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getBody(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    // Same size as the extra small body style, but bold and without a line height.
    public static final TextStyle getBodyXSmallBoldStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(1182537254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1182537254, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyXSmallBoldStyle (Type.kt:91)");
        }
        // Passes FontWeight Medium, and 0L where the other styles pass an AppDimensions value; it
        // never calls getDimens, so its result does not follow AppDimensions.
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.extraSmallTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Button medium: the only style colored by getButtonMediumTextColor, at largeTextSize, bold
     * weight and the caption value; getTypography returns it.
     */
    public static final TextStyle getButtonMediumStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1852084523);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1852084523, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getButtonMediumStyle (Type.kt:99)");
        }
        // The color comes from the button-specific getter rather than getFontColorPrimary, so it
        // follows that AppColors entry in each palette.
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getButtonMediumTextColor(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.largeTextSize, composer, 0)), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getCaption(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Button small: getButtonSmallTextColor at extraSmallTextSize, medium weight and the overline
     * value; actionTextStyle returns it.
     */
    public static final TextStyle getButtonSmallStyle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-107783113);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-107783113, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getButtonSmallStyle (Type.kt:108)");
        }
        TextStyle textStyle = ComposeDefaults.TextStyle(AppTheme.INSTANCE.getColors(composer, 6).getButtonSmallTextColor(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenIds.extraSmallTextSize, composer, 0)), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getOverline(), null, null, null, 0, 0, null, 16646136, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    // The styles under the names the screens call them by.
    public static final TextStyle titleStyle(Composer composer, int $changed) {
        // Aliases open no group of their own; the group and the trace event come from the base
        // style they call, and the caller's $changed is passed straight through.
        return getTitleStyle(composer, $changed);
    }

    public static final TextStyle bodyStyle(Composer composer, int $changed) {
        return getBodyMediumStyle(composer, $changed);
    }

    public static final TextStyle getBodyStyle(Composer composer, int $changed) {
        return getBodyMediumStyle(composer, $changed);
    }

    public static final TextStyle getBodyLarge(Composer composer, int $changed) {
        // Differs from getBodyLargeStyle only by name; both return the same style.
        return getBodyLargeStyle(composer, $changed);
    }

    public static final TextStyle actionTextStyle(Composer composer, int $changed) {
        return getButtonSmallStyle(composer, $changed);
    }

    public static final TextStyle fragmentTitleStyle(Composer composer, int $changed) {
        // fragmentTitleStyle maps to the large subtitle, not to the title style that titleStyle
        // and mainTitleStyle return.
        return getSubtitleLargeStyle(composer, $changed);
    }

    public static final TextStyle mainTitleStyle(Composer composer, int $changed) {
        // Same result as titleStyle; both call getTitleStyle.
        return getTitleStyle(composer, $changed);
    }

    public static final TextStyle getMessageStyle(Composer composer, int $changed) {
        return getBodySmallStyle(composer, $changed);
    }

    public static final TextStyle getSubtitleStyle(Composer composer, int $changed) {
        return getSubtitleMediumStyle(composer, $changed);
    }

    public static final TextStyle getTextStyle(Composer composer, int $changed) {
        return getBodySmallStyle(composer, $changed);
    }

    public static final TextStyle podcastTitleStyle(Composer composer, int $changed) {
        return getSubtitleMediumStyle(composer, $changed);
    }

    public static final TextStyle searchKeywordStyle(Composer composer, int $changed) {
        // searchKeywordStyle shares the body medium result, so changing that style for search also
        // changes bodyStyle and the other aliases of it.
        return getBodyMediumStyle(composer, $changed);
    }

    public static final TextStyle seeAllLabelStyle(Composer composer, int $changed) {
        // The see-all label takes the medium-weight extra small style, the one that ignores
        // AppDimensions.
        return getBodyXSmallBoldStyle(composer, $changed);
    }

    public static final TextStyle subtitleTextStyle(Composer composer, int $changed) {
        // Same style as captionStyle below.
        return getBodyXSmallStyle(composer, $changed);
    }

    public static final TextStyle titleTextStyle(Composer composer, int $changed) {
        return getSubtitleMediumStyle(composer, $changed);
    }

    public static final TextStyle getFontFamily(Composer composer, int $changed) {
        return getBodyMediumStyle(composer, $changed);
    }

    public static final TextStyle getTypography(Composer composer, int $changed) {
        // Returns a single TextStyle, the button medium style, not a whole typography set.
        return getButtonMediumStyle(composer, $changed);
    }

    public static final TextStyle getSectionTitleStyle(Composer composer, int $changed) {
        // Section titles use the medium subtitle, as podcast titles and titleTextStyle do.
        return getSubtitleMediumStyle(composer, $changed);
    }

    // Running text in the link colour, underlined (theme.TextStylesKt.linkTextStyle).
    public static final TextStyle getLinkStyle(Composer composer, int $changed) {
        // The call leaves this class, so no group is opened here; linkStyle below returns the same
        // result.
        return theme.TextStylesKt.linkTextStyle(composer, $changed);
    }

    // The info line under a clip title (date and duration).
    public static final TextStyle captionStyle(Composer composer, int $changed) {
        // Shares its result with subtitleTextStyle, since both call getBodyXSmallStyle.
        return getBodyXSmallStyle(composer, $changed);
    }

    public static final TextStyle linkStyle(Composer composer, int $changed) {
        // A second name for getLinkStyle, adding one more call before linkTextStyle.
        return getLinkStyle(composer, $changed);
    }
}
