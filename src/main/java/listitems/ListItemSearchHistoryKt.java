/*
 * Renders one search history row: a history icon, the saved keyword filling the remaining width,
 * and a delete icon at the end. Tapping the row passes the keyword to the listener's
 * onKeywordClick, then hides the software keyboard when a controller is available. Tapping the
 * delete icon passes the whole entry to onDeleteClick. The row node is emitted through explicit
 * group and node calls, and a restart lambda reruns the function with the same entry and listener.
 */
package listitems;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.SearchHistoryData;

import app.podcast.util2.DrawableIds;

import search.SearchClickListener;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

public abstract class ListItemSearchHistoryKt {
    /**
     * Both data and listener are required; the checks below throw on null before any group is
     * opened.
     */
    public static final void ListItemSearchHistory(final SearchHistoryData searchHistoryData, final SearchClickListener searchClickListener, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(searchHistoryData, "data");
        Intrinsics.checkNotNullParameter(searchClickListener, "listener");
        Composer restartComposer = composer.startRestartGroup(1515665404);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1515665404, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemSearchHistory (ListItemSearchHistory.kt:26)");
        }
        // The controller comes from a composition local and can be null, so it is captured here
        // and null-checked inside the click.
        final SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        Modifier.Companion companion = Modifier.Companion;
        final class KeywordClick extends Lambda implements Function0 {
            KeywordClick() {
                super(0);
            }

            /**
             * The listener is called before the keyboard is hidden, so the keyword is delivered
             * even when there is no controller.
             */
            public final void click() {
                searchClickListener.onKeywordClick(searchHistoryData.getKeyword());
                SoftwareKeyboardController softwareKeyboardController = keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The row fills the full width, so the whole row is a tap target for the keyword.
        Modifier rowModifier = ComposeJava.clickable(SizeKt.fillMaxWidth(companion, 1.0f), true, null, null, new KeywordClick());
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        // This group and the one opened at the next start are closed in reverse order after
        // endNode; the counts must match.
        restartComposer.startReplaceableGroup(693286680);
        Modifier modifier = rowModifier;
        // The row policy centers children on both axes. The keyword text is weighted with fill, so
        // it takes all leftover width and the center arrangement has no free space to distribute.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, vertical, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        Composer rowComposer = restartComposer;
        // Inlined row node: create or reuse the node, then apply policy, locals and key hash
        if (!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        rowComposer.startReusableNode();
        if (rowComposer.getInserting()) {
            rowComposer.createNode(constructor);
        } else {
            rowComposer.useNode();
        }
        Composer updater = ComposeJava.updater(rowComposer);
        ComposeJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is set only when the node is new or the remembered hash differs from the
        // current one, so an unchanged position skips the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(rowComposer)), rowComposer, 0);
        rowComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        AppTheme theme = AppTheme.INSTANCE;
        // First icon: fixed size, then inner padding, with no click handler of its own, so a tap
        // on it counts as a tap on the row.
        ComposeJava.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_search_history, rowComposer, 0), "Search history icon", ComposeJava.padding(ComposeJava.size(companion, theme.getDimens(rowComposer, 6).getHistoryIconSize()), theme.getDimens(rowComposer, 6).getHistoryIconPadding()), theme.getColors(rowComposer, 6).getIconTint(), rowComposer, 56, 0);
        // The gap before the keyword reuses the history icon padding dimension as its width.
        SpacerKt.Spacer(ComposeJava.width(companion, theme.getDimens(rowComposer, 6).getHistoryIconPadding()), rowComposer, 0);
        // Weight 1 with fill true gives the keyword all the width left after the icons and spacer,
        // pushing the delete icon to the row's end.
        Modifier weighted = rowScopeInstance.weight(companion, 1.0f, true);
        String keyword = searchHistoryData.getKeyword();
        ComposeJava.Text(keyword, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.searchKeywordStyle(restartComposer, 0), restartComposer, 0, 0, 65532);

        Composer iconComposer = restartComposer;
        // Passes the whole SearchHistoryData entry to onDeleteClick rather than just the keyword
        // string.
        final class DeleteClick extends Lambda implements Function0 {
            DeleteClick() {
                super(0);
            }

            public final void click() {
                searchClickListener.onDeleteClick(searchHistoryData);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The modifier order is size, then clickable, then padding, so the click area covers the
        // full icon size while the drawn icon is inset by the padding. This inner clickable takes
        // taps on the icon, so they go to onDeleteClick instead of the row's keyword click.
        ComposeJava.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_delete_history, iconComposer, 0), "Search history delete icon", ComposeJava.padding(ComposeJava.clickable(ComposeJava.size(companion, theme.getDimens(iconComposer, 6).getHistoryIconSize()), true, null, null, new DeleteClick()), AppTheme.INSTANCE.getDimens(restartComposer, 6).getHistoryIconPadding()), AppTheme.INSTANCE.getColors(iconComposer, 6).getIconTint(), iconComposer, 56, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class SearchHistoryRestart extends Lambda implements Function2 {
                SearchHistoryRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    // Reruns ListItemSearchHistory with the captured entry and listener, passing
                    // the original changed value with its lowest bit set.
                    ListItemSearchHistoryKt.ListItemSearchHistory(searchHistoryData, searchClickListener, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SearchHistoryRestart());
        }
    }
}
