/*
 * Restarts the main toolbar's title row when its scope is invalidated. drawMainToolbarTitle
 * registers an instance after drawing. invoke reruns the row through the public MainToolbarTitle
 * entry, because drawMainToolbarTitle is private. It passes the captured title, settings flag,
 * icon, listener and original change flags.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;

// Recomposes the main toolbar title with its original arguments.
final class MainToolbarTitleUpdater extends Lambda implements Function2 {
    final String title;
    final boolean showSettings;
    final ImageVector settingsIcon;
    final StartStopListener listener;
    /**
     * Flags the caller first passed; bit 1 is added again on every restart.
     */
    final int changed;

    MainToolbarTitleUpdater(String title, boolean showSettings, ImageVector settingsIcon, StartStopListener listener, int changed) {
        super(2);
        this.title = title;
        this.showSettings = showSettings;
        this.settingsIcon = settingsIcon;
        this.listener = listener;
        this.changed = changed;
    }

    public final void recompose(Composer composer, int recomposeFlags) {
        // The recomposeFlags argument is ignored, and the force bit makes the title row redraw
        // rather than skip.
        ToolbarsKt.MainToolbarTitle(this.title, this.showSettings, this.settingsIcon, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        recompose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
