/*
 * Renders a podcast category screen with Compose. SyviTiaScreen resolves a SyviTiaViewModel from
 * the current ViewModelStoreOwner unless one is passed in, reads its ResultState, and hands it
 * with the title and listener to SyviTiaBody. SyviTiaBody lays out a full-size column holding the
 * toolbar and one child chosen by state: a loading layout for Idle, a vertical podcast grid for
 * Success, an error layout for Error, and nothing otherwise. Both functions follow the Compose
 * restart-group protocol: they pack per-parameter change flags into an int, skip when nothing
 * changed, and register a lambda that calls them again on recomposition.
 */
package app.syvitia.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.PodcastCategoryListener;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import androidx.compose.ui.layout.MeasurePolicy;

import app.tabs.ContainerType;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalGridContainer;

import app.toolbar.ToolbarsKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Kotlin facade for SyviTiaScreen: obtains the view model, then shows a loading layout, the podcast grid or an error layout.
public abstract class SyviTiaScreenKt {

    /**
     * changed holds three bits per parameter starting at bit 1 (title in 0xe, listener in 0x70, vm
     * in 0x380), and bits 0, 1 and 2 of defaults mark title, listener and vm as left to their
     * defaults; only vm's default is actually resolved here.
     */
    public static final void SyviTiaScreen(
            String title,
            PodcastCategoryListener listener,
            SyviTiaViewModel vm,
            Composer composer,
            int changed,
            int defaults
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The group key identifies this restart group, and every path must reach the matching
        // endRestartGroup below.
        Composer composer2 = composer.startRestartGroup(1657524101);
        int changed2;
        // A defaulted title gets the static pattern 0x6 in its slot; otherwise, unless the caller
        // already reported its state, composer.changed compares it with the remembered value and
        // sets 0x4 for changed or 0x2 for same.
        if ((defaults & 1) != 0) {
            changed2 = changed | 0x6;
        } else {
            if ((changed & 0xe) == 0) {
                changed2 = changed | (composer2.changed(title) ? 0x4 : 0x2);
            } else {
                changed2 = changed;
            }
        }
        if ((defaults & 2) != 0) {
            changed2 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            changed2 |= composer2.changed(listener) ? 0x20 : 0x10;
        }
        // A defaulted vm sets 0x80, the "same" pattern in its slot, which is what the skip test
        // expects.
        int mask1 = defaults & 4;
        if (mask1 != 0) {
            changed2 |= 0x80;
        }
        // 0x2db masks bit 0 and the low two bits of each slot, and 146 is 0x92 = 0x2 | 0x10 |
        // 0x80. The body is therefore skipped only when vm is defaulted, title and listener are
        // unchanged, no forced restart is flagged, and the composer allows skipping.
        if (mask1 == 4 && (changed2 & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 set with valid defaults means this is a restart whose defaults were already
            // computed, so the default block is skipped and the vm passed back by RecomposeScreen
            // is kept; -897 is ~0x380, which clears vm's slot.
            if ((changed & 0x1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (mask1 != 0) {
                    changed2 &= -897;
                }
            } else {
                if (mask1 != 0) {
                    composer2.startReplaceableGroup(1729797275);
                    // Reads the nearest ViewModelStoreOwner; without one no view model can be
                    // scoped, so composition fails with this exception.
                    ViewModelStoreOwner parentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                    if (parentOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Owners that supply default creation extras pass them to the factory; all
                    // other owners get the empty set.
                    CreationExtras extras = parentOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) parentOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;

                    // viewModel returns the instance already stored in the owner's ViewModelStore
                    // when there is one, so later compositions share the same view model and its
                    // loaded pages.
                    vm = (SyviTiaViewModel) (Object) ViewModelKt.viewModel(
                            SyviTiaViewModel.class,
                            parentOwner,
                            null,
                            null,
                            extras,
                            composer2,
                            36936,
                            0
                    );
                    composer2.endReplaceableGroup();
                    // Clears vm's slot, because the resolved view model carries no change
                    // information from the caller.
                    changed2 &= -897;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1657524101, changed2, -1, "com.example.radio.view.fragments.syvitia.SyviTiaScreen (SyviTiaScreen.kt:23)");
            }
            // getUiState reads a snapshot MutableState, so each new state set by the view model
            // invalidates this scope.
            ResultState state = vm.getUiState();
            // Shifts title's slot (0xe) and listener's slot (0x70) up three bits into
            // SyviTiaBody's second and third slots, leaving the state slot zero so SyviTiaBody
            // compares state itself. For example, a static title at 0x6 arrives as 0x30.
            int bodyMask = ((changed2 << 0x3) & 0x380) | ((changed2 << 0x3) & 0x70);
            SyviTiaBody(state, title, listener, composer2, bodyMask);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // At this point vm holds the resolved view model, so the restart lambda passes it back and
        // the default block need not resolve it again.
        final SyviTiaViewModel localVm = vm;
        final int localDefaults = defaults;
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RecomposeScreen extends Lambda implements Function2 {
                RecomposeScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    body((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void body(Composer composer3, int i) {
                    // Setting bit 0 marks a forced restart, which routes the call through the
                    // branch that skips default resolution.
                    SyviTiaScreenKt.SyviTiaScreen(title, listener, localVm, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), localDefaults);
                }
            }

            scope.updateScope(new RecomposeScreen());
        }
    }

    /**
     * No parameter here has a default, so any slot the caller leaves at zero is filled by
     * comparing the argument with its remembered value.
     */
    private static final void SyviTiaBody(
            ResultState state,
            String title,
            PodcastCategoryListener listener,
            Composer composer,
            int changed
    ) {
        Composer composer2 = composer.startRestartGroup(-1011155111);
        int changed2 = changed;
        if ((changed & 0xe) == 0) {
            changed2 |= composer2.changed(state) ? 0x4 : 0x2;
        }
        if ((changed & 0x70) == 0) {
            changed2 |= composer2.changed(title) ? 0x20 : 0x10;
        }
        if ((changed & 0x380) == 0) {
            changed2 |= composer2.changed(listener) ? 0x100 : 0x80;
        }
        // This is the same skip test as in SyviTiaScreen: all three slots must read "same" and bit
        // 0 must be clear.
        if ((changed2 & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1011155111, changed2, -1, "com.example.radio.view.fragments.syvitia.SyviTiaScreen (SyviTiaScreen.kt:32)");
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxSize(base, 1.0f);
            composer2.startReplaceableGroup(-483455358);
            Arrangement vertical = Arrangement.INSTANCE;
            // The column measure policy stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical.getTop(), Alignment.Companion.getStart(), composer2, 0);

            composer2.startReplaceableGroup(-1323940314);
            int key = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 creator = nodeCompanion.getConstructor();
            Function3 measureMaterializer = LayoutKt.modifierMaterializerOf(modifier);
            // A layout node can only be emitted through a UI applier; any other applier is
            // reported by invalidApplier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // The first composition creates a new layout node, and later passes reuse the existing
            // one.
            if (composer2.getInserting()) {
                composer2.createNode(creator);
            } else {
                composer2.useNode();
            }
            Composer colComposer = ComposeJava.updater(composer2);
            // Applies the measure policy and the current composition locals to the node.
            ComposeJava.set(colComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.set(colComposer, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so unchanged recompositions skip the setter.
            if (colComposer.getInserting() || !Intrinsics.areEqual(colComposer.rememberedValue(), key)) {
                colComposer.updateRememberedValue(key);
                colComposer.apply(key, nodeSetter);
            }
            // Applies the fillMaxSize modifier chain to the emitted node.
            measureMaterializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer2)), composer2, 0);

            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            int drawableId = DrawableIds.toolbarIcon;
            // Shifts title's slot (0x70) and listener's slot (0x380) down three bits into
            // FragmentToolbar's first two slots. For example, an unchanged title flagged 0x10
            // arrives as 0x2.
            int toolbarMask = ((changed2 >> 0x3) & 0x70) | ((changed2 >> 0x3) & 0xe);
            ToolbarsKt.FragmentToolbar(title, listener, drawableId, composer2, toolbarMask);
            // Each branch opens its own replaceable group key, so a state switch replaces the
            // child instead of reusing the previous branch's slots.
            if (state instanceof ResultState.Idle) {
                composer2.startReplaceableGroup(-219745365);
                Modifier fillWidth = SizeKt.fillMaxSize(base, 1.0f);
                LayoutLoadingKt.showLayoutLoading(fillWidth, null, composer2, 0x6, 0x2);
                composer2.endReplaceableGroup();
            } else {
                if (state instanceof ResultState.Success) {
                    composer2.startReplaceableGroup(-219602548);
                    Modifier fillWidth2 = SizeKt.fillMaxSize(base, 1.0f);
                    ResultState.Success podcastsState = (ResultState.Success) state;

                    final class EventHandler extends Lambda implements Function1 {
                        EventHandler() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            handle((SectionEvent) obj);
                            return Unit.INSTANCE;
                        }

                        /**
                         * Only ConfigLoaded events are forwarded, passing the item's id to
                         * onPodcastClick; every other grid event is ignored.
                         */
                        public final void handle(SectionEvent event) {
                            Intrinsics.checkNotNullParameter(event, "it");
                            if (event instanceof SectionEvent.ConfigLoaded) {
                                listener.onPodcastClick(((SectionEvent.ConfigLoaded) event).getData().getId());
                            }
                        }
                    }

                    Function1 onEvent = new EventHandler();

                    final class RetryHandler extends Lambda implements Function0 {
                        RetryHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onRetry();
                            return Unit.INSTANCE;
                        }

                        /**
                         * A retry from the grid goes straight to the listener; the view model is
                         * not contacted here.
                         */
                        public final void onRetry() {
                            listener.onRetry();
                        }
                    }

                    Function0 onRetry = new RetryHandler();
                    VerticalGridContainer.showVerticalGrid(
                            fillWidth2,
                            podcastsState.getData(),
                            ContainerType.Podcasts,
                            onEvent,
                            onRetry,
                            composer2,
                            0x1c6,
                            0
                    );
                    composer2.endReplaceableGroup();
                } else {
                    if (state instanceof ResultState.Error) {
                        composer2.startReplaceableGroup(-219015315);
                        Modifier fillWidth3 = SizeKt.fillMaxSize(base, 1.0f);
                        LayoutErrorKt.showLayoutError(fillWidth3, null, null, null, false, false, null, composer2, 0x6, 0x7e);
                        composer2.endReplaceableGroup();
                    } else {
                        // An empty group keeps the group structure consistent for any ResultState
                        // type not matched above.
                        composer2.startReplaceableGroup(-218930437);
                        composer2.endReplaceableGroup();
                    }
                }
            }
            // Groups close in reverse order of opening: column content, layout node, node group,
            // then column group. A mismatch would corrupt the slot table.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope2 = composer2.endRestartGroup();
        if (scope2 != null) {
            // The restart lambda gets the caller's original changed flags rather than changed2, so
            // a restart compares each argument again.
            scope2.updateScope(new SyviTiaBodyBlock(state, title, listener, changed));
        }
    }

    /**
     * Public entry that renders a supplied ResultState without any view model, delegating
     * unchanged to SyviTiaBody.
     */
    public static final void SyviTiaContent(
            ResultState state,
            String title,
            PodcastCategoryListener listener,
            Composer composer,
            int changed
    ) {
        SyviTiaBody(state, title, listener, composer, changed);
    }

    /**
     * Holds the arguments of one SyviTiaBody call so the recompose scope can replay it with bit 0
     * set.
     */
    private static final class SyviTiaBodyBlock extends Lambda implements Function2 {
        public final int changed;
        public final PodcastCategoryListener listener;
        public final ResultState state;
        public final String title;

        SyviTiaBodyBlock(
                ResultState resultState,
                String str,
                PodcastCategoryListener syviTiaListener,
                int i
        ) {
            super(2);
            this.state = resultState;
            this.title = str;
            this.listener = syviTiaListener;
            this.changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            body((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void body(Composer composer, int i) {
            SyviTiaScreenKt.SyviTiaContent(this.state, this.title, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        }
    }
}
