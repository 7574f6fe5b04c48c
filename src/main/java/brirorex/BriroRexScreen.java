/*
 * Draws a full-screen column with a toolbar and, below it, a body chosen by the BriroRexState read
 * from a BriroRexViewModel. showScreen takes the listener and an optional view model. When the
 * second defaults bit is set, it fetches the view model from the current ViewModelStoreOwner, then
 * passes the view model's state and the listener to renderContent. renderContent picks the
 * loading, grid or error layout from the state's subtype and routes grid events back to the
 * listener. Both methods register a restart lambda so Compose can call them again with the same
 * arguments when their inputs change.
 */
package brirorex;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import stationmenu.StationMenuActions;

import androidx.compose.ui.layout.MeasurePolicy;

import app.tabs.ContainerType;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalGridContainer;

import app.toolbar.ToolbarsKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;

/* compiled from: BriroRexScreen.kt */
public abstract class BriroRexScreen {
    /**
     * In changed, bits 1-3 hold the listener's flags and bits 4-6 the view model's. In defaults,
     * bit 0 marks the listener as defaulted and bit 1 marks the view model as defaulted; the
     * combined flags are kept in i.
     */
    public static final void showScreen(StationMenuActions listener, BriroRexViewModel viewModel, Composer composer, int changed, int defaults) {
        int i;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Composer restartComposer = composer.startRestartGroup(-711675844);
        // A defaulted listener slot is set to 6 without comparing. Otherwise, if the caller left
        // bits 1-3 empty, the composer compares the listener and records 4 for changed or 2 for
        // unchanged.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = changed | (restartComposer.changed(listener) ? 4 : 2);
        } else {
            i = changed;
        }
        // A defaulted view model has no argument to compare, so its slot is set to 16, the
        // unchanged value for bits 4-6.
        if ((defaults & 2) != 0) {
            i |= 16;
        }
        // Skipping needs a defaulted view model, bit 0 clear and both slots unchanged: 91 masks
        // bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. For example, i = 4 + 16 (listener changed) does
        // not skip.
        if ((defaults & 2) == 2 && (i & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Defaults are resolved on a first call or when the composer marks them invalid. A
            // restart call carries bit 0 of changed, set by the lambda below, so it takes the else
            // branch and keeps the view model it captured.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    // no view model was passed in: obtain one from the current ViewModelStoreOwner
                    restartComposer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    if (owner != null) {
                        CreationExtras extras;
                        // Extras come from the owner only when it is a HasDefaultViewModelProviderFactory.
                        // Any other owner gets the fixed fallback.
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                        } else {
                            extras = CreationExtras.Empty.INSTANCE;
                        }
                        ViewModel created = ViewModelKt.viewModel(BriroRexViewModel.class, owner, null, null, extras, restartComposer, 36936, 0);
                        restartComposer.endReplaceableGroup();
                        viewModel = (BriroRexViewModel) created;
                        // -113 is ~112, so this clears bits 4-6 and the newly obtained view
                        // model's slot no longer reports unchanged.
                        i &= -113;
                    } else {
                        // Without an owner there is nowhere to get the view model from, so
                        // composition fails with IllegalStateException.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    i &= -113;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-711675844, i, -1, "net.selsadex.fm92.view.fragments.briroRex.BriroRexScreen (BriroRexScreen.kt:23)");
            }
            // (i << 3) & 112 moves the listener's flags from bits 1-3 into bits 4-6, the slot of
            // renderContent's second parameter. For example, i = 4 (listener changed) becomes 32.
            // The state slot is left at 0, so renderContent compares the state itself.
            renderContent(viewModel.getState(), listener, restartComposer, (i << 3) & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the view model as resolved above, not the possibly null
            // argument, so a restart does not look it up again.
            BriroRexViewModel resolvedViewModel = viewModel;
            endRestartGroup.updateScope((o, o1) -> {
                showScreen(listener, resolvedViewModel, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Bits 1-3 of changed hold the state's flags and bits 4-6 the listener's. Each slot the caller
     * left empty is filled by asking the composer whether the argument changed: 4 or 32 for
     * changed, 2 or 16 for unchanged.
     */
    private static final void renderContent(BriroRexState state, StationMenuActions listener, Composer composer, int changed) {
        int changedFlags;
        BriroRexState briroRexState = state;
        Composer restartComposer = composer.startRestartGroup(-987404630);
        if ((changed & 14) == 0) {
            changedFlags = changed | (restartComposer.changed(briroRexState) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((changed & 112) == 0) {
            changedFlags |= restartComposer.changed(listener) ? 32 : 16;
        }
        // Content is emitted unless both slots are unchanged, bit 0 is clear and the composer is
        // skipping. For example, 2 + 16 = 18 skips, while 4 + 16 recomposes because the state
        // changed.
        if ((changedFlags & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-987404630, changedFlags, -1, "net.selsadex.fm92.view.fragments.briroRex.BriroRexScreen (BriroRexScreen.kt:31)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // The groups and the layout node opened from here are closed in reverse order after
            // the state branch: first group 2058660585, then the node, then -1323940314 and
            // -483455358. Changing one side without the other breaks the group nesting.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(fillModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is built only while the composer is inserting. On recomposition the
            // existing node is reused and only its properties are updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is kept as a remembered value. It is applied to the node only
            // when inserting or when it differs from the stored one, so an unchanged hash causes
            // no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The toolbar takes the listener as its second parameter, so it receives changedFlags
            // & 112, the listener's bits, unchanged.
            ToolbarsKt.FragmentToolbar(StringResources_androidKt.stringResource(AppResourceIds.briroRexTitle, restartComposer, 0), listener, DrawableIds.toolbarIcon, restartComposer, changedFlags & 112);
            // Each state subtype has its own replaceable group key, so moving from Loading to
            // Loaded or Error replaces the previous body rather than reusing its slots. A state of
            // any other type emits an empty group and shows only the toolbar.
            if (briroRexState instanceof BriroRexState.Loading) {
                restartComposer.startReplaceableGroup(-927969213);
                LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, restartComposer, 6, 2);
                restartComposer.endReplaceableGroup();
            } else if (briroRexState instanceof BriroRexState.Loaded) {
                restartComposer.startReplaceableGroup(-927828442);
                Modifier gridModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                List items = ((BriroRexState.Loaded) state).getItems();
                // Only show clicks (BannerLoaded) reach the listener. Other section events are dropped.
                VerticalGridContainer.showVerticalGrid(gridModifier, items, ContainerType.FollowedShows, event -> {
                    if (event instanceof SectionEvent.BannerLoaded) {
                        listener.onPlaybackData(((SectionEvent.BannerLoaded) event).getData());
                    }
                    return Unit.INSTANCE;
                }, () -> {
                    listener.onResume();
                    return Unit.INSTANCE;
                }, restartComposer, 454, 0);
                restartComposer.endReplaceableGroup();
            } else if (briroRexState instanceof BriroRexState.Error) {
                restartComposer.startReplaceableGroup(-927245115);
                // The error layout gets only the full-size modifier; every other argument is
                // passed as null or false, and the final 126 marks those six as defaulted.
                LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, null, null, false, false, null, restartComposer, 6, 126);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-927160237);
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts reuse the captured state and listener and set bit 0 of changed.
            endRestartGroup.updateScope((o, o1) -> {
                renderContent(briroRexState, listener, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
