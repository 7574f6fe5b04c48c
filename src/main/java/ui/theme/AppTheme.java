package ui.theme;

import app.frame.k_2;
import app.frame.n_2;

public final class AppTheme {

    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    // Reads the current colors from their composition local.
    public final AppColors getColors(k_2 composer, int $changed) {
        // The same key goes to e and to S, and every path reaches P after e. A return between them
        // would leave that pair unbalanced.
        composer.e(951083494);
        if (n_2.G()) {
            n_2.S(951083494, $changed, -1, "net.selsadex.fm92.view.layouts.theme.AppTheme.<get-colors> (Theme.kt:51)");
        }
        // The cast is unchecked, so a local holding another type throws ClassCastException here.
        AppColors appColors = (AppColors) composer.p(StationScreenKt.getLocalColors());
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return appColors;
    }

    // Reads the current dimensions from their composition local.
    public final AppDimensions getDimens(k_2 composer, int $changed) {
        // The key differs from the one used in getColors and follows the same e/P pairing.
        composer.e(-118720914);
        if (n_2.G()) {
            n_2.S(-118720914, $changed, -1, "net.selsadex.fm92.view.layouts.theme.AppTheme.<get-dimens> (Theme.kt:47)");
        }
        AppDimensions appDimensions = (AppDimensions) composer.p(StationScreenKt.getLocalDimens());
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return appDimensions;
    }
}
