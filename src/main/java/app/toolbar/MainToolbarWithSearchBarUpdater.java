/*
 * Restarts MainToolbarWithSearchBar when its scope is invalidated. The composable stores an
 * instance holding all seven arguments and the original change and default masks. The hint,
 * showSettings and settingsIcon it stores are already resolved from their defaults. invoke reruns
 * the composable with these, so the title row and the search bar are rebuilt from the same state
 * as the last pass.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;
import search.SearchListener;
import app.podcast.list2.Mode;

// Recomposes the main toolbar with search bar with its original arguments.
final class MainToolbarWithSearchBarUpdater extends Lambda implements Function2 {
    final String title;
    final Mode pageState;
    final StartStopListener listener;
    final SearchListener searchListener;
    /**
     * Hint as resolved by the composable, so a defaulted hint is stored as the default value
     * itself.
     */
    final String hint;
    final boolean showSettings;
    final ImageVector settingsIcon;
    final int changed;
    /**
     * Default mask whose bits 1, 2, 4, 8, 16, 32 and 64 mark the seven parameters in declaration
     * order.
     */
    final int defaults;

    MainToolbarWithSearchBarUpdater(String title, Mode pageState, StartStopListener listener, SearchListener searchListener, String hint, boolean showSettings, ImageVector settingsIcon, int changed, int defaults) {
        super(2);
        this.title = title;
        this.pageState = pageState;
        this.listener = listener;
        this.searchListener = searchListener;
        this.hint = hint;
        this.showSettings = showSettings;
        this.settingsIcon = settingsIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void recompose(Composer composer, int recomposeFlags) {
        // Bit 1 makes the composable skip its defaults block on the rerun unless the composer
        // reports defaults invalid, so the stored resolved values are used as they are.
        ToolbarsKt.MainToolbarWithSearchBar(this.title, this.pageState, this.listener, this.searchListener, this.hint, this.showSettings, this.settingsIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        recompose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
