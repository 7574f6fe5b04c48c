/*
 * Restarts MainToolbar when its scope is invalidated. MainToolbar stores an instance holding the
 * resolved showSettings and settingsIcon values and the caller's change and default masks. invoke
 * reruns MainToolbar with exactly those values.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;

// Recomposes the main toolbar with its original arguments.
final class MainToolbarUpdater extends Lambda implements Function2 {
    final String title;
    final StartStopListener listener;
    final boolean showSettings;
    final ImageVector settingsIcon;
    final int changed;
    /**
     * Mask of the parameters that were left to their defaults. It is passed back unchanged, so
     * MainToolbar marks the same slots as it did on the first pass.
     */
    final int defaults;

    MainToolbarUpdater(String title, StartStopListener listener, boolean showSettings, ImageVector settingsIcon, int changed, int defaults) {
        super(2);
        this.title = title;
        this.listener = listener;
        this.showSettings = showSettings;
        this.settingsIcon = settingsIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void recompose(Composer composer, int recomposeFlags) {
        // With bit 1 set, MainToolbar skips its defaults block and uses the stored values as
        // given, unless the composer reports the defaults invalid.
        ToolbarsKt.MainToolbar(this.title, this.listener, this.showSettings, this.settingsIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        recompose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
