package ui.theme;

import b2.g0_2;

import g2.p_2;

import app.frame.k_2;
import app.frame.n_2;

import o2.w_2;

import app.podcast.util2.DimenIds;

import y1.d_2;

/**
 * Each getter builds a new style on every call from the current theme colors and dimensions. Each
 * getter uses its own key for e and S and always ends with P. Every getter passes a constant 6 to
 * getColors and getDimens, whatever its own $changed is.
 */
public abstract class TypeKt {

    public static final g0_2 getTitleStyle(k_2 composer, int $changed) {
        composer.e(1500735796);
        if (n_2.G()) {
            n_2.S(1500735796, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getTitleStyle (Type.kt:11)");
        }
        // The third argument is p_2.b.e() in the title, subtitle, bold and small button styles,
        // and p_2.b.c() in all the others.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.titleTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getLargeTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getSubtitleLargeStyle(k_2 composer, int $changed) {
        composer.e(90497769);
        if (n_2.G()) {
            n_2.S(90497769, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleLargeStyle (Type.kt:20)");
        }
        // Same text size and dimension as the large body style. The two differ only in the third
        // argument.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.largeTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getSubtitleMediumStyle(k_2 composer, int $changed) {
        composer.e(-357108433);
        if (n_2.G()) {
            n_2.S(-357108433, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleMediumStyle (Type.kt:37)");
        }
        // Matches the medium body style except for the third argument.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.mediumTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getSubheadline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getSubtitleExtraLargeStyle(k_2 composer, int $changed) {
        composer.e(-711043495);
        if (n_2.G()) {
            n_2.S(-711043495, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getSubtitleExtraLargeStyle (Type.kt:28)");
        }
        // Uses a larger text size than the large subtitle style but the same headline dimension.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.extraLargeTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getBodyLargeStyle(k_2 composer, int $changed) {
        composer.e(1145505011);
        if (n_2.G()) {
            n_2.S(1145505011, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyLargeStyle (Type.kt:46)");
        }
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.largeTextSize, composer, 0)), p_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getHeadline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getBodyMediumStyle(k_2 composer, int $changed) {
        composer.e(-2011622299);
        if (n_2.G()) {
            n_2.S(-2011622299, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyMediumStyle (Type.kt:55)");
        }
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.mediumTextSize, composer, 0)), p_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getSubheadline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getBodySmallStyle(k_2 composer, int $changed) {
        composer.e(-251476825);
        if (n_2.G()) {
            n_2.S(-251476825, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodySmallStyle (Type.kt:73)");
        }
        // Pairs the small text size with the title dimension. The bold variant below differs only
        // in the third argument.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.smallTextSize, composer, 0)), p_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getBodySmallBoldStyle(k_2 composer, int $changed) {
        composer.e(-1300645598);
        if (n_2.G()) {
            n_2.S(-1300645598, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodySmallBoldStyle (Type.kt:64)");
        }
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.smallTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getTitle(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getBodyXSmallStyle(k_2 composer, int $changed) {
        composer.e(-1079753813);
        if (n_2.G()) {
            n_2.S(-1079753813, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyXSmallStyle (Type.kt:82)");
        }
        // Pairs the extra small text size with the body dimension.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.extraSmallTextSize, composer, 0)), p_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getBody(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    // Same size as the extra small body style, but bold and without a line height.
    public static final g0_2 getBodyXSmallBoldStyle(k_2 composer, int $changed) {
        composer.e(1182537254);
        if (n_2.G()) {
            n_2.S(1182537254, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getBodyXSmallBoldStyle (Type.kt:91)");
        }
        // This is the only style that passes 0L in the dimension slot. It also passes 16777208
        // instead of 16646136 as the second-to-last argument.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getFontColorPrimary(), w_2.c(d_2.b(DimenIds.extraSmallTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getButtonMediumStyle(k_2 composer, int $changed) {
        composer.e(-1852084523);
        if (n_2.G()) {
            n_2.S(-1852084523, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getButtonMediumStyle (Type.kt:99)");
        }
        // The color comes from a button-specific getter instead of the primary font color. The
        // large text size is paired with the caption dimension.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getButtonMediumTextColor(), w_2.c(d_2.b(DimenIds.largeTextSize, composer, 0)), p_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getCaption(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }

    public static final g0_2 getButtonSmallStyle(k_2 composer, int $changed) {
        composer.e(-107783113);
        if (n_2.G()) {
            n_2.S(-107783113, $changed, -1, "net.selsadex.fm92.view.layouts.theme.getButtonSmallStyle (Type.kt:108)");
        }
        // Pairs the extra small text size with the overline dimension and its own button color.
        g0_2 textStyle = new g0_2(AppTheme.INSTANCE.getColors(composer, 6).getButtonSmallTextColor(), w_2.c(d_2.b(DimenIds.extraSmallTextSize, composer, 0)), p_2.b.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, AppTheme.INSTANCE.getDimens(composer, 6).getOverline(), null, null, null, 0, 0, null, 16646136, null);
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return textStyle;
    }
}
