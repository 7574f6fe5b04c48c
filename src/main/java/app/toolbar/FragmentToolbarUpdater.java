/*
 * Restarts FragmentToolbar when its recompose scope is invalidated. FragmentToolbar registers an
 * instance with the scope after drawing. Compose later calls invoke with a composer, which reruns
 * the composable with the captured title, listener, icon id and the caller's original change
 * flags.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;

// Recomposes the fragment toolbar with its original arguments.
final class FragmentToolbarUpdater extends Lambda implements Function2 {
    final String title;
    final StartStopListener listener;
    final int iconRes;
    /**
     * Change flags as the caller first passed them, not the dirty value computed inside
     * FragmentToolbar.
     */
    final int changed;

    FragmentToolbarUpdater(String title, StartStopListener listener, int iconRes, int changed) {
        super(2);
        this.title = title;
        this.listener = listener;
        this.iconRes = iconRes;
        this.changed = changed;
    }

    public final void recompose(Composer composer, int recomposeFlags) {
        // ORing in 1 sets the force bit, so the rerun cannot be skipped; the recomposeFlags
        // argument is not used.
        ToolbarsKt.FragmentToolbar(this.title, this.listener, this.iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        recompose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
