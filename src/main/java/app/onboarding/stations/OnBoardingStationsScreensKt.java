/*
 * Builds the station-picking onboarding screen with Compose, calling the Composer API directly.
 * showOnBoardingStationsScreen resolves the view model, reads its screen state and selected
 * stations, and turns the selection into a map keyed by station id. BodyContent draws a centred
 * column: header, a state-dependent middle area, footer text and a bottom button. StationsListView
 * fills the middle area with either a four-column lazy grid or a two-column constraint layout,
 * chosen by a boolean resource. Each composable registers a restart lambda, so the runtime can
 * re-run just that function with the same arguments when state it read changes.
 */
package app.onboarding.stations;

import androidx.compose.foundation.layout.ColumnKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.R;
import app.content.RadioStationResponse;
import app.share.ShareLauncher;
import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.ui.buttons.PrimaryButtonKt;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.ranges.RangesKt;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextAlign;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;
import app.compose.ComposeJavaUi;
import androidx.compose.foundation.lazy.grid.GridCells;

public abstract class OnBoardingStationsScreensKt {
    /**
     * Entry composable. Bit 1 of defaults means the caller passed no view model, and bit 2 means
     * shareLauncher was left at its default. dirty gathers the change flags used to decide whether
     * the body can be skipped.
     */
    public static final void showOnBoardingStationsScreen(
            OnBoardingStationsViewModel onBoardingStationsViewModel,
            ShareLauncher shareLauncher,
            Composer composer,
            int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(-321452705);
        // Holds 1 exactly when the view model must be supplied here rather than taken from the
        // argument.
        int defaultViewModel = defaults & 1;
        int dirty;
        if (defaultViewModel != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // A defaulted launcher is marked as known, so the composer is not asked to compare it;
        // otherwise changed(shareLauncher) sets the bit for changed (32) or same (16).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(shareLauncher) ? 32 : 16;
        }
        // Skips only when the view model was defaulted, the launcher is unchanged and the composer
        // allows skipping; a passed-in view model always forces the body to run.
        if (defaultViewModel == 1 && (dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart (bit 1 set) with valid defaults, the defaults block is skipped and the
            // view model captured by the restart lambda is reused, so it does not need to be
            // resolved again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (defaultViewModel != 0) {
                    dirty &= ~0xe;
                }
            } else if (defaultViewModel != 0) {
                // No view model passed in: obtain it from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1729797275);
                // Looks up the owner from the composition; without one the screen cannot get a
                // view model and throws IllegalStateException.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Uses the owner's default creation extras when it has a default factory, and
                // empty extras otherwise.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelKt.viewModel(OnBoardingStationsViewModel.class, storeOwner, null, null, extras,
                        restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                onBoardingStationsViewModel = (OnBoardingStationsViewModel) createdViewModel;
                dirty &= ~0xe;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-321452705, dirty, -1,
                        "com.example.radio.view.fragments.onBoarding.stations.OnBoardingStationsScreen (OnBoardingStationsScreens.kt:41)");
            }
            // Both getters read snapshot state during composition, so adding or removing a
            // selection or changing the state re-runs this scope.
            Iterable selectedStations = onBoardingStationsViewModel.getSelectedStations();
            ScreenState screenState = onBoardingStationsViewModel.getState();
            // Sizes the map for the selection but never below 16; for example, three selected
            // stations give a capacity of 16.
            int capacity = RangesKt.coerceAtLeast(
                    MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(selectedStations, 10)), 16);
            Map linkedHashMap = new LinkedHashMap<>(capacity);
            // Keys by id, so two selected entries with the same id collapse into one; the later
            // value replaces the earlier, and the key keeps its first position.
            for (Object station : selectedStations) {
                linkedHashMap.put(((RadioStationResponse) station).getId(), station);
            }
            // Moves the launcher's change bits into the slot BodyContent expects for its third
            // parameter and marks the map parameter with 0x40.
            BodyContent(screenState, linkedHashMap, shareLauncher, restartComposer, dirty << 3 & 0x380 | 0x40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the view model after the defaults step, so a restart passes the resolved
            // instance rather than a possibly null argument.
            OnBoardingStationsViewModel viewModel = onBoardingStationsViewModel;
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // updateChangedFlags(changed | 1) marks the call as a recomposition, which
                    // routes it through the defaults-skip path described above.
                    OnBoardingStationsScreensKt.showOnBoardingStationsScreen(viewModel, shareLauncher, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Lays out the screen body in a single Column node; the middle area depends on screenState,
     * and the button's enabled state depends on the map. Receives an id-to-station map of the
     * selection, not the raw list.
     */
    private static final void BodyContent(
            ScreenState screenState,
            Map map,
            ShareLauncher shareLauncher,
            Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(527154877);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(527154877, changed, -1,
                    "com.example.radio.view.fragments.onBoarding.stations.OnBoardingStationsScreen (OnBoardingStationsScreens.kt:57)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column fills the screen, stacks children from the top and centres them horizontally.
        Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0f);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
        // The node can only be built under a UI applier; invalidApplier reports anything else.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A new layout node is created on first composition; after that the existing node is
        // reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = ComposeJava.updater(restartComposer);
        ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, which avoids redundant updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the column modifier to the node before the children are emitted.
        content.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        AppTheme theme = AppTheme.INSTANCE;
        // Header: a section-sized gap, the onboarding icon tinted with the theme colour, then an
        // item-sized gap.
        SpacerKt.Spacer(ComposeJava.height(companion, theme.getDimensions(restartComposer, 6).getSectionSpacing()), restartComposer, 0);
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_station_onboarding, restartComposer, 0), "Station OnBoarding Icon",
                ComposeJava.size(companion, theme.getDimensions(restartComposer, 6).getIconSize()), null, null, 0.0F,
                ComposeJava.tint(theme.getColors(restartComposer, 6).getIconTint()), restartComposer,
                56, 56);
        SpacerKt.Spacer(ComposeJava.height(companion, theme.getDimensions(restartComposer, 6).getItemSpacing()), restartComposer, 0);
        // The title and subtitle take 80% of the width and are centred, so long text wraps inside
        // the margins.
        Modifier titleModifier = SizeKt.fillMaxWidth(companion, 0.8F);
        String title = StringResources_androidKt.stringResource(R.string.onboarding_stations_title, restartComposer, 0);
        TextStyle titleStyle = TypeKt.titleStyle(restartComposer, 0);
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        ComposeJava.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0,
                false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65020);
        SpacerKt.Spacer(ComposeJava.height(companion, theme.getDimensions(restartComposer, 6).getItemSpacing()), restartComposer, 0);
        Modifier subtitleModifier = SizeKt.fillMaxWidth(companion, 0.8F);
        String subtitle = StringResources_androidKt.stringResource(R.string.onboarding_stations_subtitle, restartComposer, 0);
        TextStyle subtitleStyle = TypeKt.bodyStyle(restartComposer, 0);
        ComposeJava.Text(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0,
                false, 0, 0, null, subtitleStyle, restartComposer, 48, 0, 65020);
        // Weight 1 with fill makes the list take all height left over after the header, footer and
        // button, which keeps those pinned in place.
        Modifier listModifier = SizeKt.fillMaxWidth(columnScope.weight(companion, 1.0F, true), 1.0f);
        float verticalPadding = theme.getDimensions(restartComposer, 6).getSectionSpacing();
        Modifier paddedListModifier = ComposeJava.padding(listModifier,
                theme.getDimensions(restartComposer, 6).getHorizontalPadding(), verticalPadding);
        // Each state branch opens its own replaceable group key, so switching state replaces the
        // middle content instead of reusing another branch's slots.
        if (screenState instanceof ScreenState.Loaded) {
            restartComposer.startReplaceableGroup(879870561);
            StationsListView(paddedListModifier, ((ScreenState.Loaded) screenState).getStations(), map, shareLauncher,
                    restartComposer, changed << 3 & 0x1c00 | 0x240);
            restartComposer.endReplaceableGroup();
        } else if (screenState instanceof ScreenState.Loading) {
            restartComposer.startReplaceableGroup(880175880);
            LayoutLoadingKt.showLayoutLoading(paddedListModifier, null, restartComposer, 0, 2);
            restartComposer.endReplaceableGroup();
        } else if (screenState instanceof ScreenState.Error) {
            restartComposer.startReplaceableGroup(880287914);
            LayoutErrorKt.showLayoutError(paddedListModifier, null, null, null, false, false, null, restartComposer, 0, 126);
            restartComposer.endReplaceableGroup();
        } else {
            // Any other ScreenState subtype leaves the middle area empty but still opens a group,
            // so the group structure stays consistent.
            restartComposer.startReplaceableGroup(880356455);
            restartComposer.endReplaceableGroup();
        }
        // The footer spans the full width with text padding and centred text, below the list.
        Modifier footerModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0f),
                theme.getDimensions(restartComposer, 6).getTextPadding());
        String footer = StringResources_androidKt.stringResource(R.string.onboarding_stations_footer, restartComposer, 0);
        TextStyle footerStyle = TypeKt.bodyStyle(restartComposer, 0);
        ComposeJava.Text(footer, footerModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0,
                false, 0, 0, null, footerStyle, restartComposer, 0, 0, 65020);
        // Button action: dismisses the launcher when there is one, and does nothing when
        // shareLauncher is null.
        final class NextClick extends Lambda implements Function0 {
            NextClick() {
                super(0);
            }

            public final void click() {
                ShareLauncher launcher = shareLauncher;
                if (launcher != null) {
                    launcher.dismiss();
                }
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The button is enabled only once at least one station is selected
        PrimaryButtonKt.PrimaryButton(ComposeJava.padding(
                ComposeJava.height(SizeKt.fillMaxWidth(companion, 1.0f), theme.getDimensions(restartComposer, 6).getButtonHeight()),
                theme.getDimensions(restartComposer, 6).getButtonPadding(), 0.0f), new NextClick(),
                !map.isEmpty(), 0, restartComposer, 0, 8);
        // The bottom gap comes after the button, so it is the last child of the column.
        SpacerKt.Spacer(ComposeJava.height(companion, theme.getDimensions(restartComposer, 6).getBottomSpacing()), restartComposer, 0);
        // Closes the content group, the layout node and the two outer groups, in the reverse order
        // they were opened; the nesting must match.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartBodyContent extends Lambda implements Function2 {
                RestartBodyContent() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // Re-runs through the public wrapper with the same state, map and launcher.
                    OnBoardingStationsScreensKt.showBodyContent(screenState, map, shareLauncher, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBodyContent());
        }
    }

    /**
     * Renders the loaded stations and marks as selected any station whose id is a key of map.
     * Tapping and other item behaviour belong to StationItem, which receives the launcher.
     */
    private static final void StationsListView(
            Modifier modifier,
            List list,
            Map map,
            ShareLauncher shareLauncher,
            Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(392535796);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392535796, changed, -1,
                    "com.example.radio.view.fragments.onBoarding.stations.StationsListView (OnBoardingStationsScreens.kt:146)");
        }
        // The use_grid_layout resource picks the lazy grid when true and the two-column constraint
        // layout otherwise.
        if (PrimitiveResources_androidKt.booleanResource(R.bool.use_grid_layout, restartComposer, 0)) {
            restartComposer.startReplaceableGroup(-1949875671);
            final class GridContent extends Lambda implements Function1 {
                GridContent() {
                    super(1);
                }

                public final void build(LazyGridScope $this$LazyVerticalGrid) {
                    Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                    // Emits one grid item per station; StationGridItem finds the station by index
                    // at draw time.
                    ComposeJavaUi.items($this$LazyVerticalGrid, list.size(), null, null, null,
                            ComposableLambdaKt.composableLambdaInstance(-1284025308, true, new StationGridItem(list, map, shareLauncher)), 14, null);
                }

                @Override
                public Object invoke(Object o) {
                    build((LazyGridScope) o);
                    return Unit.INSTANCE;
                }
            }
            // GridCells.Fixed(4) gives exactly four columns however wide the screen is.
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(4), modifier, null, null, false, null, null, null, false, new GridContent(),
                    restartComposer, changed << 3 & 0x70, 508);
            restartComposer.endReplaceableGroup();
        } else {
            // Two-column constraint layout
            restartComposer.startReplaceableGroup(-1949402053);
            int modifierChanged = changed & 0xe;
            restartComposer.startReplaceableGroup(-270267587);
            restartComposer.startReplaceableGroup(-3687241);
            // The measurer is remembered, so one instance survives recompositions; it is created
            // only when the slot is still empty.
            Object cachedMeasurer = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedMeasurer == composerCompanion.getEmpty()) {
                cachedMeasurer = ConstraintLayoutJava.measurer(restartComposer);
                restartComposer.updateRememberedValue(cachedMeasurer);
            }
            restartComposer.endReplaceableGroup();
            Measurer measurer = (Measurer) cachedMeasurer;
            restartComposer.startReplaceableGroup(-3687241);
            // The constraint scope is remembered in the same way, so references and helpers
            // persist between passes.
            Object cachedScope = restartComposer.rememberedValue();
            if (cachedScope == composerCompanion.getEmpty()) {
                cachedScope = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(cachedScope);
            }
            restartComposer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
            restartComposer.startReplaceableGroup(-3687241);
            // A remembered Boolean state that is passed to the measure policy helper together with
            // the scope and measurer.
            Object cachedRemeasure = restartComposer.rememberedValue();
            if (cachedRemeasure == composerCompanion.getEmpty()) {
                cachedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedRemeasure);
            }
            restartComposer.endReplaceableGroup();
            // Returns the measure policy and a callback; the callback is invoked later when
            // constraint helpers change.
            Pair measureResult = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) cachedRemeasure, measurer, restartComposer,
                    modifierChanged >> 3 & 0xe | 0x11c0);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.component1();
            Function0 onHelpersChanged = (Function0) measureResult.component2();
            // Attaches the measurer as design-info provider in the semantics of the layout.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    apply((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void compose(Composer contentComposer, int contentChanged) {
                    // Skips the content when its change flags show nothing new and the composer
                    // allows skipping.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The hash is saved before reset so that a change in helpers during this
                        // pass can be detected afterwards.
                        int helpersHashCode = layoutScope.getHelpersHashCode();
                        // Clears earlier references so that each pass builds the constraints again
                        // from the current list.
                        layoutScope.reset();
                        contentComposer.startReplaceableGroup(-1801825848);
                        int size = list.size();
                        ArrayList references = new ArrayList<>(size);
                        // One reference per station; StationItemConstraints indexes this same list
                        // to find neighbours.
                        for (int i = 0; i < size; i++) {
                            references.add(layoutScope.createRef());
                        }
                        contentComposer.startReplaceableGroup(1604446617);
                        Iterator iterator = references.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards the running index against wrapping past Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ConstrainedLayoutReference reference = (ConstrainedLayoutReference) next;
                            RadioStationResponse station = (RadioStationResponse) list.get(index);
                            // A station counts as selected when its id maps to a non-null entry.
                            boolean selected = map.get(station.getId()) != null;
                            int columns = 2;
                            // With two columns, index 5 gives row 2 and column 1, and index 4
                            // gives row 2 and column 0.
                            int row = index / columns;
                            int column = index % columns;
                            // Each item takes half the width and a height fraction of 2 divided by
                            // the station count; six stations give 1/3 each, and five give 0.4.
                            StationItemKt.StationItem(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(layoutScope.constrainAs(Modifier.Companion, reference,
                                    new StationItemConstraints(row, references, columns, column, index)), 1.0F / 2),
                                    1.0F / ((float) list.size() / 2)), station, selected, shareLauncher,
                                    contentComposer, changed & 0x1c00 | 0x40, 0);
                            index = nextIndex;
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // When the helpers hash has changed, the callback from the measure policy
                        // pair is invoked.
                        if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Measures all items in one layout, using the remembered constraint measure policy and
            // the semantics-tagged modifier.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new DesignInfoSemantics()),
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy,
                    restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartStationsList extends Lambda implements Function2 {
                RestartStationsList() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    OnBoardingStationsScreensKt.showStationsListView(modifier, list, map, shareLauncher, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartStationsList());
        }
    }

    /**
     * Public entry to BodyContent, used by its restart lambda.
     */
    public static final void showBodyContent(ScreenState screenState, Map map, ShareLauncher shareLauncher,
            Composer composer, int changed) {
        BodyContent(screenState, map, shareLauncher, composer, changed);
    }

    /**
     * Public entry to StationsListView, used by its restart lambda.
     */
    public static final void showStationsListView(Modifier modifier, List list, Map map, ShareLauncher shareLauncher,
            Composer composer, int changed) {
        StationsListView(modifier, list, map, shareLauncher, composer, changed);
    }
}
