/*
 * Draws the back button's icon inside the fragment toolbar's IconButton. FragmentToolbarContent
 * wraps an instance in a composable lambda, and Compose calls invoke with the composer and change
 * flags, which forwards to drawBackIcon. The painter is loaded from the captured drawable resource
 * id, and the tint is read from the app theme on every draw that is not skipped.
 */
package app.toolbar;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme.AppTheme;
import app.compose.ComposeJava;

final class BackIconContent extends Lambda implements Function2 {
    final int iconRes;

    BackIconContent(int iconRes) {
        super(2);
        this.iconRes = iconRes;
    }

    public final void drawBackIcon(Composer composer, int changed) {
        // Skips only when bit 1 is clear, the flag bits selected by 11 read 2 (unchanged), and the
        // composer reports that it may skip; otherwise the icon is emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1202638046, changed, -1, "net.selsadex.fm92.view.layouts.custom.FragmentToolbar.<anonymous>.<anonymous>.<anonymous> (Toolbars.kt:68)");
            }
            // fillMaxSize lets the icon take the whole area the enclosing IconButton gives it,
            // which FragmentToolbarContent sizes from the theme's back button size.
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), "Back Icon", modifier, AppTheme.INSTANCE.getColors(composer, 6).getIconColor(), composer, 440, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawBackIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
