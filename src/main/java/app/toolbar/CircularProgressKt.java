package app.toolbar;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import k0.e1_2;

import app.frame.i2_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.y1_2;

import o2.h_2;

import uk.Unit;

import ui.theme.AppTheme;

public abstract class CircularProgressKt {
    /**
     * Spinner with the stroke built from h_2.p(3). Slots are modifier and color.
     */
    public static final void CircularLoadingProgress(final androidx.compose.ui.e_2 modifier, final long color, k_2 parentComposer, final int startRestartGroup) {
        int dirty;
        Intrinsics.f(modifier, "modifier");
        k_2 composer = parentComposer.s(513947943);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        } else {
            dirty = startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.k(color) ? 32 : 16;
        }
        // Two-slot skip test with masks 91 and 18. Each slot must hold 2 or 6 and bit 0 must be
        // clear.
        if ((dirty & 91) == 18 && composer.v()) {
            composer.A();
        } else {
            if (n_2.G()) {
                n_2.S(513947943, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CircularLoadingProgress (CircularProgress.kt:35)");
            }
            // The modifier and color slots pass through in place. 384 puts 6 in slot 2 for the
            // constant stroke.
            e1_2.b(modifier, color, h_2.p(3), 0L, 0, composer, (dirty & 14) | 384 | (dirty & 112), 24);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final class CircularLoadingProgressRestart extends Lambda implements Function2 {
                CircularLoadingProgressRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    CircularProgressKt.CircularLoadingProgress(modifier, color, scopeComposer, y1_2.a(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CircularLoadingProgressRestart());
        }
    }

    /**
     * Ring showing progress, with no clamping done here. Slots are modifier, color and progress.
     */
    public static final void CircularProgress(final androidx.compose.ui.e_2 modifier, final long color, final float progress, k_2 parentComposer, final int startRestartGroup) {
        int dirty = startRestartGroup;
        Intrinsics.f(modifier, "modifier");
        k_2 composer = parentComposer.s(-1616850123);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.k(color) ? 32 : 16;
        }
        if ((startRestartGroup & 896) == 0) {
            dirty |= composer.h(progress) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.v()) {
            composer.A();
        } else {
            if (n_2.G()) {
                n_2.S(-1616850123, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CircularProgress (CircularProgress.kt:14)");
            }
            long trackColor = AppTheme.INSTANCE.getColors(composer, 6).getTrackColor();
            // Both arcs use this width, so the progress arc sits exactly over the track.
            float strokeWidth = 2;
            float stroke = h_2.p(strokeWidth);
            int shiftedDirty = dirty << 3;
            int modifierChanged = shiftedDirty & 112;
            // Full background ring, then the progress arc on top of it
            e1_2.a(1.0f, modifier, trackColor, stroke, 0L, 0, composer, modifierChanged | 3078, 48);
            // (dirty >> 6) & 14 moves progress from slot 2 to slot 0, and shiftedDirty & 896 moves
            // color into slot 2. For example, a progress slot of 4 (256 in dirty) contributes 4.
            e1_2.a(progress, modifier, color, h_2.p(strokeWidth), 0L, 0, composer, ((dirty >> 6) & 14) | 3072 | modifierChanged | (shiftedDirty & 896), 48);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final class CircularProgressRestart extends Lambda implements Function2 {
                CircularProgressRestart() {
                    super(2);
                }

                public final void invoke(k_2 scopeComposer, int changed) {
                    CircularProgressKt.CircularProgress(modifier, color, progress, scopeComposer, y1_2.a(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CircularProgressRestart());
        }
    }
}
