/*
 * Draws one cell of the lazy station grid: looks up the station by the item index, works out
 * whether its id is among the selected keys, and renders it as a square StationItem using the
 * list, map and launcher captured when the grid content was built.
 */
package app.onboarding.stations;

import androidx.compose.ui.Modifier;

import app.content.RadioStationResponse;
import app.share.ShareLauncher;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

final class StationGridItem extends Lambda implements Function4 {
    final List stations;
    final Map selectedStations;
    final ShareLauncher shareLauncher;

    StationGridItem(List stations, Map selectedStations, ShareLauncher shareLauncher) {
        super(4);
        this.stations = stations;
        this.selectedStations = selectedStations;
        this.shareLauncher = shareLauncher;
    }

    public final void item(LazyGridItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller has not settled whether index changed, the composer is asked and the
        // result is stored as the changed (32) or same (16) bit.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The cell is skipped only when its change flags show nothing new and the composer allows
        // skipping.
        if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284025308, changed, -1,
                        "com.example.radio.view.fragments.onBoarding.stations.StationsListView.<anonymous>.<anonymous> (OnBoardingStationsScreens.kt:154)");
            }
            // index comes from the grid, which was given stations.size() items, so it stays inside
            // the list.
            RadioStationResponse station = (RadioStationResponse) stations.get(index);
            boolean selected = selectedStations.get(station.getId()) != null;
            // aspectRatio(1) makes each cell square, with its width set by the four-column grid.
            StationItemKt.StationItem(AspectRatioKt.aspectRatio(Modifier.Companion, 1.0F, false), station,
                    selected, shareLauncher, composer, 70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        item((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
