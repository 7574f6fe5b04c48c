/*
 * Compose progress rings: an indeterminate spinner in a caller-chosen color, and a determinate
 * ring that draws a full track in the theme's track color and then the progress arc in the
 * caller's color, both using the same modifier. Each function opens a restart group and folds
 * change flags into a dirty mask. It skips when every argument is unchanged and the composer can
 * skip, otherwise it calls the ComposeJava indicator helpers. Finally it registers a restart
 * lambda that replays the captured arguments.
 */
package app.toolbar;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import ui.theme.AppTheme;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public abstract class CircularProgressKt {
    /**
     * Indeterminate spinner with a 3 dp stroke. Slots: modifier bits 1-3, color bits 4-6, bit 0
     * the force flag. A null modifier fails the non-null check.
     */
    public static final void CircularLoadingProgress(final Modifier modifier, final long color, Composer parentComposer, final int startRestartGroup) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(513947943);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        } else {
            dirty = startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // Two-slot skip check: 91 keeps bit 0 and the low and high bit of both slots, and 18
        // (2+16) means both arguments are same or static. Example: caller flags 0, modifier same
        // (2), color different (32) gives dirty 34, and 34 & 91 = 2, which is not 18, so the
        // spinner is drawn again.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(513947943, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CircularLoadingProgress (CircularProgress.kt:35)");
            }
            // Modifier and color flags pass through unchanged because both keep the same slots in
            // the helper's argument list. 384 marks the third argument, the stroke width, as
            // static, and the defaults mask 24 flags the fourth and fifth arguments.
            ComposeJava.CircularProgressIndicator(modifier, color, ComposeJava.dp(3), 0L, 0, composer, (dirty & 14) | 384 | (dirty & 112), 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class CircularLoadingProgressRestart extends Lambda implements Function2 {
                CircularLoadingProgressRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    CircularProgressKt.CircularLoadingProgress(modifier, color, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CircularLoadingProgressRestart());
        }
    }

    /**
     * Determinate ring. Slots: modifier bits 1-3, color 4-6, progress 7-9. The progress value is
     * passed to the helper as given, with no clamping here.
     */
    public static final void CircularProgress(final Modifier modifier, final long color, final float progress, Composer parentComposer, final int startRestartGroup) {
        int dirty = startRestartGroup;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(-1616850123);
        // Compose change flags: mark which arguments differ from the previous composition
        if ((startRestartGroup & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((startRestartGroup & 896) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616850123, dirty, -1, "net.selsadex.fm92.view.layouts.custom.CircularProgress (CircularProgress.kt:14)");
            }
            // The track color is read from AppTheme through the composer, not taken from the
            // arguments, so callers choose only the arc color.
            long trackColor = AppTheme.INSTANCE.getColors(composer, 6).getTrackColor();
            float strokeWidth = 2;
            float stroke = ComposeJava.dp(strokeWidth);
            int shiftedDirty = dirty << 3;
            // Progress comes first in the helper's argument list, so shifting dirty left by 3
            // moves the modifier flag into the second slot. In the track call below, 3078 marks
            // the literal 1.0f progress (6) and the stroke width (3072) as static.
            int modifierChanged = shiftedDirty & 112;
            // Full background ring, then the progress arc on top of it
            ComposeJava.CircularProgressIndicator(1.0f, modifier, trackColor, stroke, 0L, 0, composer, modifierChanged | 3078, 48);
            // The arc call moves progress from bits 7-9 down 6 into the first slot and color from
            // bits 4-6 up 3 into the third slot. 3072 keeps the stroke static, and the defaults
            // mask 48 flags the fifth and sixth arguments.
            ComposeJava.CircularProgressIndicator(progress, modifier, color, ComposeJava.dp(strokeWidth), 0L, 0, composer, ((dirty >> 6) & 14) | 3072 | modifierChanged | (shiftedDirty & 896), 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class CircularProgressRestart extends Lambda implements Function2 {
                CircularProgressRestart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    CircularProgressKt.CircularProgress(modifier, color, progress, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CircularProgressRestart());
        }
    }
}
