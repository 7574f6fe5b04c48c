/*
 * Shows a list of content items in a lazy vertical grid of square cells, with two columns, or four
 * on large screens. GridItemContent draws each cell, picking a composable by ContainerType, and
 * GridItemLookup supplies the content type. On each composition the grid's layout is checked, and
 * if the last item is visible the load-more callback is called. This is how the caller can page in
 * more data.
 */
package app.tabs;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import resources.BoolRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.theme.AppTheme;
import app.compose.ComposeJava;

public abstract class VerticalGridContainer {
    /**
     * Throws if modifier, data, containerType or itemOnClickListener is null.
     */
    public static final void showVerticalGrid(final Modifier modifier, final List list, final ContainerType containerType, final Function1 itemOnClickListener, Function0 onLastItemVisible, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(containerType, "containerType");
        Intrinsics.checkNotNullParameter(itemOnClickListener, "itemOnClickListener");
        Composer current = composer.startRestartGroup(-1941474243);
        final Function0 loadMore;
        // Bit 16 of defaults marks onLastItemVisible as omitted, and NoOpCallback is used in its
        // place.
        if ((defaults & 16) != 0) {
            loadMore = NoOpCallback.INSTANCE;
        } else {
            loadMore = onLastItemVisible;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1941474243, changed, -1, "net.selsadex.fm92.view.layouts.VerticalGridContainer (VerticalGridContainer.kt:37)");
        }
        // The grid state starts at item 0 with no offset and is remembered, so the scroll position
        // survives recomposition.
        LazyGridState rememberLazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, current, 0, 3);
        // Runs during composition, once each time this function composes while the last item is
        // visible, so loadMore can be called again before new items arrive.
        if (isLastVisibleItem(rememberLazyGridState)) {
            loadMore.invoke();
        }
        // Full width with aspect ratio 1 makes each cell square, and all cells share this one
        // modifier.
        final Modifier itemModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, false);
        AppTheme appTheme = AppTheme.INSTANCE;
        final float spacing = appTheme.getDimens(current, 6).getSpaceSmall();
        // The column count comes from the isLargeScreen boolean resource: 4 when true, 2
        // otherwise.
        GridCells.Fixed columns = new GridCells.Fixed(PrimitiveResources_androidKt.booleanResource(BoolRes.isLargeScreen, current, 0) ? 4 : 2);
        float bottomPadding = appTheme.getDimens(current, 6).getSpaceSmall();
        // Content padding uses spaceSmall for three values and zero for the second. The final
        // flags, (changed << 3) & 112, move the modifier's change bits into LazyVerticalGrid's
        // second slot, where its modifier parameter sits.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, rememberLazyGridState, ComposeJava.PaddingValues(appTheme.getDimens(current, 6).getSpaceSmall(), 0.0f, appTheme.getDimens(current, 6).getSpaceSmall(), bottomPadding), false, null, null, null, false, new Function1() {
            public final void content(LazyGridScope $this$LazyVerticalGrid) {
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                // Declares list.size() cells with no keys or spans, so the cells are identified by
                // position only.
                $this$LazyVerticalGrid.items(list.size(), null, null, new GridItemLookup(list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new GridItemContent(list, containerType, itemModifier, spacing, itemOnClickListener)));
            }

            @Override
            public Object invoke(Object obj) {
                content((LazyGridScope) obj);
                return Unit.INSTANCE;
            }
        }, current, (changed << 3) & 112, 496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void restart(Composer composer, int updatedChanged) {
                    // Restarts with loadMore, which already holds NoOpCallback when the default
                    // was used.
                    VerticalGridContainer.showVerticalGrid(modifier, list, containerType, itemOnClickListener, loadMore, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns true only when the last visible item is the grid's last item; an empty grid has no
     * visible items and gives false. With 10 items, a last visible index of 9 gives true and an
     * index of 7 gives false.
     */
    public static final boolean isLastVisibleItem(LazyGridState lazyGridState) {
        Intrinsics.checkNotNullParameter(lazyGridState, "<this>");
        LazyGridItemInfo itemInfo = (LazyGridItemInfo) CollectionsKt.lastOrNull(lazyGridState.getLayoutInfo().getVisibleItemsInfo());
        return itemInfo != null && itemInfo.getIndex() == lazyGridState.getLayoutInfo().getTotalItemsCount() - 1;
    }
}
