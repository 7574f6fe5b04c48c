package ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AppTheme {

    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    // Reads the current colors from their composition local.
    public final AppColors getColors(Composer composer, int $changed) {
        // The same key goes to e and to S, and every path reaches P after e. A return between them
        // would leave that pair unbalanced.
        composer.startReplaceableGroup(951083494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(951083494, $changed, -1, "net.selsadex.fm92.view.layouts.theme.AppTheme.<get-colors> (Theme.kt:51)");
        }
        // The cast is unchecked, so a local holding another type throws ClassCastException here.
        AppColors appColors = (AppColors) composer.consume(StationScreenKt.getLocalColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return appColors;
    }

    // Reads the current dimensions from their composition local.
    public final AppDimensions getDimens(Composer composer, int $changed) {
        // The key differs from the one used in getColors and follows the same e/P pairing.
        composer.startReplaceableGroup(-118720914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-118720914, $changed, -1, "net.selsadex.fm92.view.layouts.theme.AppTheme.<get-dimens> (Theme.kt:47)");
        }
        AppDimensions appDimensions = (AppDimensions) composer.consume(StationScreenKt.getLocalDimens());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return appDimensions;
    }
    // The theme in use, for Kotlin callers (AppTheme.colors.primary, AppTheme.dimen.contentPadding):
    // StationScreen sets them when it composes; the dimensions are the same in every theme.
    public static AppColors colors = AppColors2.getLightColors();
    public static AppColors color = colors;
    public static AppDimensions dimen = StationScreenKt.getDefaultDimens();
    public static AppDimensions dimens = dimen;
    public static AppDimensions dimensions = dimen;

    // The same as getDimens, under the name some screens call it by.
    public final AppDimensions getDimensions(Composer composer, int $changed) {
        return getDimens(composer, $changed);
    }
}
