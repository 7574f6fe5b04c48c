/*
 * Draws a titled horizontal section with Compose. horizontalListContainer builds a column that
 * holds a header row, a lazy row of items from horizontalList and an optional subtitle, but only
 * when data is non-empty. horizontalList creates one Ref.BooleanRef and hands it, along with the
 * list, container, item size and click listener, to HorizontalListItemContent. That class sets the
 * flag for each item and then asks getItemPadding or getPagerItemPadding for the item's spacing.
 * Every method here opens composer groups that must close in reverse order, and each restartable
 * one registers itself to be rerun with the same arguments on recomposition.
 */
package app.tabs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.R;
import app.content.ContainerItem;

import java.util.List;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextOverflow;
import app.compose.ComposeJava;

/**
 * Holds only static composable functions, so no instance is ever needed.
 */
public abstract class HorizontalListContainer {
    /**
     * Emits a lazy row with one slot per element of data. Item content and content type come from
     * HorizontalListItemContent and HorizontalListItemKey, which both get the same list so their
     * indexes line up. changed carries the caller's change flags, and the restart scope at the end
     * reruns this method with them.
     */
    public static final void horizontalList(List data, ContainerItem container, Function1 itemOnClickListener,
            Composer parentComposer, int changed) {
        // Opens the restart group that endRestartGroup closes further down; returning before that
        // call would leave the composer's groups unbalanced.
        Composer composer = parentComposer.startRestartGroup(-547526959);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-547526959, changed, -1,
                    "net.selsadex.fm92.view.layouts.HorizontalList (HorizontalListContainer.kt:118)");
        }
        // Shared by every item of this row. Each item writes whether it is the last one and reads
        // the value back at once to choose its padding, so no item relies on a value left by
        // another.
        Ref.BooleanRef isLastItem = new Ref.BooleanRef();
        Modifier.Companion modifier = Modifier.Companion;
        AppTheme theme = AppTheme.INSTANCE;
        // Every item is sized to the theme's list item height.
        Modifier itemModifier = ComposeJava.size(modifier,
                theme.getDimensions(composer, 6).getListItemHeight());
        // The row fills the full width and is offset by the content padding on one side only; the
        // other three insets are zero.
        Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifier,
                1.0f), 0.0f, theme.getDimensions(composer, 6).getContentPadding(), 0.0f, 0.0f);
        // Only the first inset of the list's content padding is set, so the first item starts
        // indented. Space between items comes from each item's own padding.
        PaddingValues contentPadding = ComposeJava.PaddingValues(
                theme.getDimensions(composer, 6).getContentPadding(), 0.0f, 0.0f, 0.0f);
        // The list state is remembered at first index 0 and offset 0, so the row starts at the
        // beginning and keeps its scroll position across recompositions.
        LazyDslKt.LazyRow(rowModifier, LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3), contentPadding,
                false, null, null, null, false, lazyRowScope -> {
                    // One slot per element. The key is null, so slots follow position rather than
                    // identity, and reordering data moves content between slots instead of moving
                    // it with its item.
                    lazyRowScope.items(data.size(), null, new HorizontalListItemKey(data),
                            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                    new HorizontalListItemContent(data, isLastItem, data, container, itemModifier,
                                            itemOnClickListener)));
                    return Unit.INSTANCE;
                }, composer, 0, 248);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing that can invalidate this call was read;
        // otherwise the lambda below lets the runtime recompose just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, ignored) -> {
                // changed | 1 sets the force bit, so the rerun recomposes instead of skipping.
                horizontalList(data, container, itemOnClickListener, nestedComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the whole section. defaults marks omitted optional arguments: bit 0x20 replaces
     * subtitle with an empty string, and bit 0x40 turns showSeeAll on whatever value was passed.
     */
    public static final void horizontalListContainer(String title, List data, ContainerItem container,
            Function1 seeAllClickListener, Function1 itemOnClickListener, String subtitle, boolean showSeeAll,
            Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(1560788953);
        String subtitleText;
        if ((defaults & 0x20) != 0) {
            subtitleText = "";
        } else {
            subtitleText = subtitle;
        }
        if ((defaults & 0x40) != 0) {
            showSeeAll = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1560788953, changed, -1,
                    "net.selsadex.fm92.view.layouts.HorizontalListContainer (HorizontalListContainer.kt:60)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        AppTheme theme = AppTheme.INSTANCE;
        // The column fills the width and is pushed down by the theme's section top padding. This
        // applies even when data is empty and the column stays blank.
        Modifier columnModifier = ComposeJava.padding(fillWidth, 0.0f,
                theme.getDimensions(composer, 6).getSectionTopPadding(), 0.0f, 0.0f);
        // The column's groups are closed in reverse order at the end of the method, and the header
        // row inside repeats the same open and close pattern.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        // invalidApplier raises an error when the composer's applier is not of the expected type,
        // before any node is emitted.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created from the factory; on later passes the
        // node already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = ComposeJava.updater(composer);
        ComposeJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered one, which avoids redundant node updates.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        // Applies the column modifier to the node, which now exists.
        columnMaterializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer.startReplaceableGroup(187187433);
        // With an empty list nothing is drawn inside the column: no title, no link, no row and no
        // subtitle.
        if (!data.isEmpty()) {
            Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifier,
                    1.0f), theme.getDimensions(composer, 6).getContentPadding(), 0.0f);
            composer.startReplaceableGroup(693286680);
            // The header row places the title and the link side by side from the start edge,
            // aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeJava.updater(composer);
            ComposeJava.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJava.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Weight 1 with fill gives the title all the width the link does not need, so a long
            // title is kept to one line and cut with an ellipsis instead of pushing the link off
            // screen.
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            TextStyle titleStyle = TypeKt.getSectionTitleStyle(composer, 0);
            // changed & 0xe forwards the caller's change flag for title, which is the first
            // parameter of both calls.
            ComposeJava.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 1, 0, null,
                    titleStyle, composer, changed & 0xe, 3120, 55292);
            composer.startReplaceableGroup(-1575283400);
            // The link appears only when there are more than five items and showSeeAll holds: five
            // items show no link, six items do.
            if (data.size() > 5 && showSeeAll) {
                composer.startReplaceableGroup(-1575279317);
                // The remembered click handler is rebuilt only when the listener or the container changed
                int listenerChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(seeAllClickListener)
                        || (changed & 0xc00) == 2048 ? 1 : 0;
                int invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(container)
                        || (changed & 0x180) == 256 ? 1 : 0) | listenerChanged;
                // On first composition rememberedValue returns the empty sentinel, which forces
                // the handler to be built and stored.
                Object onSeeAll = composer.rememberedValue();
                if (invalid != 0 || onSeeAll == Composer.Companion.getEmpty()) {
                    onSeeAll = (Function0<Unit>) () -> {
                        // The listener receives the container rather than an item, so the callee
                        // can tell which section was tapped.
                        seeAllClickListener.invoke(container);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSeeAll);
                }
                Function0 onSeeAllClick = (Function0) onSeeAll;
                composer.endReplaceableGroup();
                // The link text is made clickable with no custom interaction source or indication
                // and calls the remembered handler.
                Modifier seeAllModifier = ComposeJava.clickable(modifier, true, null, null, onSeeAllClick);
                ComposeJava.Text(StringResources_androidKt.stringResource(R.string.see_all, composer, 0), seeAllModifier, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getLinkStyle(composer, 0),
                        composer, 0, 0, 65532);
            }
            // Closes the see-all group, the row content group, the row node and the two outer row
            // groups, in reverse of the order they opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The lazy row sits below the header. The flag expression moves the caller's change
            // bits for container and itemOnClickListener into the positions horizontalList uses
            // for those parameters.
            horizontalList(data, container, itemOnClickListener, composer, changed >> 3 & 0x70 | 8 | changed >> 6 & 0x380);
            // An empty subtitle, which is the default, shows nothing.
            if (subtitleText.length() > 0) {
                // The subtitle gets the same horizontal content padding as the row plus a top
                // inset, and uses the body2 typography style.
                ComposeJava.Text(subtitleText,
                        ComposeJava.padding(ComposeJava.padding(SizeKt.fillMaxWidth(modifier,
                        1.0f), theme.getDimensions(composer, 6).getContentPadding(), 0.0f), 0.0f,
                        theme.getDimensions(composer, 6).getContentPadding(), 0.0f, 0.0f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(),
                        composer, changed >> 15 & 0xe, 0, 65532);
            }
        }
        // Closes the data-check group, then the column's groups and node, mirroring the opening
        // sequence.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copies are needed because the lambda may capture only effectively final locals, and
            // showSeeAll was reassigned; they hold the resolved default values.
            String finalSubtitle = subtitleText;
            boolean finalShowSeeAll = showSeeAll;
            scope.updateScope((nestedComposer, ignored) -> {
                horizontalListContainer(title, data, container, seeAllClickListener, itemOnClickListener, finalSubtitle,
                        finalShowSeeAll, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // Accessor for the item content, which lives in its own class
    public static final float getItemPadding(boolean isLastItem, Composer composer, int changed) {
        return horizontalItemPadding(isLastItem, composer, changed);
    }

    // Accessor for the item content, which lives in its own class
    public static final float getPagerItemPadding(boolean isLastItem, Composer composer, int changed) {
        return horizontalPagerItemPadding(isLastItem, composer, changed);
    }

    /**
     * Returns the theme's content padding for the last item and the item spacing for every other
     * item. Each branch opens its own group, so when isLastItem flips, one group replaces the
     * other cleanly.
     */
    private static final float horizontalItemPadding(boolean isLastItem, Composer composer, int changed) {
        composer.startReplaceableGroup(-411487673);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-411487673, changed, -1,
                    "net.selsadex.fm92.view.layouts.getHorizontalItemPadding (HorizontalListContainer.kt:248)");
        }
        float padding;
        if (isLastItem) {
            composer.startReplaceableGroup(865391559);
            padding = AppTheme.INSTANCE.getDimensions(composer, 6).getContentPadding();
        } else {
            composer.startReplaceableGroup(865392741);
            padding = AppTheme.INSTANCE.getDimensions(composer, 6).getItemSpacing();
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }

    /**
     * Makes the same choice as horizontalItemPadding, except that items other than the last get
     * the pager item spacing instead of the item spacing.
     */
    private static final float horizontalPagerItemPadding(boolean isLastItem, Composer composer, int changed) {
        composer.startReplaceableGroup(-1448114862);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448114862, changed, -1,
                    "net.selsadex.fm92.view.layouts.getHorizontalPagerItemPadding (HorizontalListContainer.kt:253)");
        }
        float padding;
        if (isLastItem) {
            composer.startReplaceableGroup(1296187088);
            padding = AppTheme.INSTANCE.getDimensions(composer, 6).getContentPadding();
        } else {
            composer.startReplaceableGroup(1296188269);
            padding = AppTheme.INSTANCE.getDimensions(composer, 6).getPagerItemSpacing();
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }
}
