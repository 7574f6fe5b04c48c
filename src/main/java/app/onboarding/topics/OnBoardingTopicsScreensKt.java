/*
 * Builds the onboarding topic-picking screen in Jetpack Compose. OnBoardingTopicsScreen obtains
 * its view model, or resolves one from the current ViewModelStoreOwner when the caller relies on
 * the default. It indexes the view model's selected topics by id into a LinkedHashMap and passes
 * the ui state, that map and the callbacks to TopicsScreenContent. TopicsScreenContent lays out a
 * centred column: icon, title, subtitle, a body chosen by the ui state, a hint text and a button.
 * On Success the body is TopicsListView, a lazy vertical grid whose cells are drawn by
 * TopicsListItemContent. Each composable registers a restart lambda so the runtime can recompose
 * it alone with the same arguments.
 */
package app.onboarding.topics;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.R;

import buttons.AppButtonKt;

import app.content.callbacks.ContentCallbacks;

import app.content.SyviTiaData;

import androidx.compose.ui.graphics.ColorFilter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.material.TextKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJavaUi;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;

public abstract class OnBoardingTopicsScreensKt {

    /**
     * changed and defaults are Compose parameter flags. Bits 1-3 of changed describe viewModel and
     * bits 4-6 describe contentCallbacks, with bit 0 as the force or restart bit. Bit 0 of
     * defaults means viewModel must be resolved here, and bit 1 means contentCallbacks was
     * defaulted.
     */
    public static final void OnBoardingTopicsScreen(
        OnBoardingTopicsViewModel viewModel,
        ContentCallbacks contentCallbacks,
        Composer composer,
        int changed,
        int defaults) {
        OnBoardingTopicsViewModel onBoardingTopicsViewModel;
        int updatedFlags;
        Composer startedComposition = composer.startRestartGroup(-328848764);
        onBoardingTopicsViewModel = viewModel;

        // When the caller left the viewModel slot uncertain, the composer compares it: 0x4 means
        // different and 0x2 means same. A defaulted viewModel counts as same here because it is
        // resolved further down.
        if ((changed & 0x0000000E) == 0) {
            updatedFlags = ((defaults & 0x00000001) == 0 && startedComposition.changed(viewModel) ? 0x00000004 : 0x00000002) | changed;
        } else {
            updatedFlags = changed;
        }

        // A defaulted contentCallbacks slot is marked static (0x30). Otherwise an uncertain slot
        // is compared like the view model, giving 0x20 for different and 0x10 for same.
        if ((defaults & 0x00000002) != 0) {
            updatedFlags |= 0x00000030;
        } else if ((changed & 0x00000070) == 0) {
            updatedFlags |= startedComposition.changed(contentCallbacks) ? 0x00000020 : 0x00000010;
        }

        // The body is skipped only if two conditions hold. The force bit must be clear and both
        // slots must read same or static, so the masked value is 0x12. The composer must also
        // allow skipping; otherwise the body runs.
        if ((updatedFlags & 0x0000005B) != 0x00000012 || !startedComposition.getSkipping()) {
            startedComposition.startDefaults();

            // A restart sets bit 0, and the restart lambda passes back the view model resolved
            // earlier. While defaults stay valid, the default block is skipped and that instance
            // is reused.
            if ((changed & 0x00000001) != 0 && !startedComposition.getDefaultsInvalid()) {
                startedComposition.skipToGroupEnd();

                if ((defaults & 0x00000001) != 0) {
                    // Clearing bits 1-3 leaves the viewModel slot uncertain, since its value came
                    // from a default rather than from the caller.
                    updatedFlags &= 0xFFFFFFF1;
                }
            } else {
                if ((defaults & 0x00000001) != 0) {
                    startedComposition.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposition, 6);

                    // Resolving the default needs an owner in composition, so composing without
                    // one fails here instead of creating an unscoped view model.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    // The owner's default creation extras are used when it provides them;
                    // otherwise empty extras are used.
                    CreationExtras creationExtras = HasDefaultViewModelProviderFactory.class.isInstance(viewModelStoreOwner) ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // ViewModelKt.viewModel returns the instance already kept in the owner's store
                    // for this class, creating it on first use. Later compositions therefore share
                    // one view model and its state.
                    ViewModel createdViewModel = ViewModelKt.viewModel(
                        OnBoardingTopicsViewModel.class,
                        viewModelStoreOwner,
                        null,
                        null,
                        creationExtras,
                        startedComposition,
                        0x00009048,
                        0x00000000);

                    startedComposition.endReplaceableGroup();
                    onBoardingTopicsViewModel = (OnBoardingTopicsViewModel) createdViewModel;
                    updatedFlags &= 0xFFFFFFF1;
                }
            }

            startedComposition.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-328848764, updatedFlags, -1, "com.example.radio.view.fragments.onBoarding.topics.OnBoardingTopicsScreen (OnBoardingTopicsScreens.kt:39)");
            }

            // Both values are snapshot state in the view model. Reading them here subscribes this
            // scope, so selecting a topic or a finished load recomposes the screen.
            List<SyviTiaData> selectedTopics = onBoardingTopicsViewModel.getSelectedTopics();
            TopicsUiState uiState = onBoardingTopicsViewModel.getUiState();
            // Sizes the map for the selection up front. With 3 topics, mapCapacity gives 5, which
            // is raised to the minimum of 16. With 30 topics it gives 30 / 0.75 + 1 = 41.
            int initialCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(selectedTopics, 10)), 16);
            LinkedHashMap<String, SyviTiaData> topicsById = new LinkedHashMap<>(initialCapacity);

            // Index the selected topics by their id
            for (Object element : selectedTopics) {
                SyviTiaData it = (SyviTiaData) element;
                // A repeated id overwrites the earlier entry but keeps its position. The map's
                // size is therefore the number of distinct ids, which the button and the
                // three-topic check rely on.
                topicsById.put(it.getId(), it);
            }

            // Moves the callbacks' change bits from slot 1 to slot 2 of TopicsScreenContent's
            // flags (mask 0x380). The state slot gets no bits and the map slot gets the fixed
            // 0x40.
            TopicsScreenContent(uiState, topicsById, contentCallbacks, startedComposition, updatedFlags << 3 & 0x00000380 | 0x00000040);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposition.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = startedComposition.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The resolved instance is captured so a restart passes it in directly and the default
        // branch can be skipped.
        OnBoardingTopicsViewModel restartViewModel = onBoardingTopicsViewModel;
        final class ScreenRestart extends Lambda implements Function2 {
            ScreenRestart() {
                super(2);
            }

            public final void renderScreen(Composer composer, int nextChanged) {
                OnBoardingTopicsScreensKt.OnBoardingTopicsScreen(
                    restartViewModel,
                    contentCallbacks,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                renderScreen((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registering the lambda lets the runtime re-run only this function with its original
        // arguments when state it read changes.
        scopeUpdate.updateScope(new ScreenRestart());
    }

    /**
     * Has no skip check, so its body runs on every call. changed is used only for tracing and to
     * derive TopicsListView's flags.
     */
    private static final void TopicsScreenContent(
        TopicsUiState state,
        Map<String, SyviTiaData> topicsById,
        ContentCallbacks contentCallbacks,
        Composer composer,
        int changed) {
        Composer startedComposition = composer.startRestartGroup(-1275437534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1275437534, changed, -1, "com.example.radio.view.fragments.onBoarding.topics.OnBoardingTopicsScreen (OnBoardingTopicsScreens.kt:55)");
        }

        Modifier.Companion containerModifier = Modifier.Companion;
        Modifier fillModifier = SizeKt.fillMaxSize(containerModifier, 1.0f);
        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        // Column layout is expanded inline here. The replaceable groups opened at this line and
        // the next, the node, and the group opened after the layout builder must all be closed in
        // reverse order at the end.
        startedComposition.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, startedComposition, 0x00000030);
        startedComposition.startReplaceableGroup(-1323940314);
        // The composite key hash is written to the layout node further down, only on insertion or
        // when it differs from the remembered value.
        int densityToken = ComposablesKt.getCurrentCompositeKeyHash(startedComposition, 0x00000000);
        CompositionLocalMap compositionSnapshot = startedComposition.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion factory = ComposeUiNode.Companion;
        Function0 nodeFactory = factory.getConstructor();
        Function3 layoutBuilder = LayoutKt.modifierMaterializerOf(fillModifier);

        if (!(startedComposition.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposition.startReusableNode();

        // Creates the layout node on first composition; recompositions reuse the existing node at
        // this slot.
        if (startedComposition.getInserting()) {
            startedComposition.createNode(nodeFactory);
        } else {
            startedComposition.useNode();
        }

        Composer composerScope = ComposeJava.updater(startedComposition);
        ComposeJava.set(composerScope, columnPolicy, factory.getSetMeasurePolicy());
        ComposeJava.set(composerScope, compositionSnapshot, factory.getSetResolvedCompositionLocals());
        Function2 reconcileApplier = factory.getSetCompositeKeyHash();

        // Avoids re-applying the key hash on every recomposition; it is stored and applied only
        // when new or changed.
        if (composerScope.getInserting() || !Intrinsics.areEqual(composerScope.rememberedValue(), densityToken)) {
            composerScope.updateRememberedValue(densityToken);
            composerScope.apply(densityToken, reconcileApplier);
        }

        layoutBuilder.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(startedComposition)), startedComposition, 0x00000000);
        startedComposition.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        AppTheme theme = AppTheme.INSTANCE;

        SpacerKt.Spacer(ComposeJava.height(containerModifier, theme.getDimens(startedComposition, 0x00000006).getTopSpacing()), startedComposition, 0x00000000);

        Painter stationIcon = PainterResources_androidKt.painterResource(R.drawable.ic_onboarding_station, startedComposition, 0x00000000);

        Modifier iconModifier = ComposeJava.size(containerModifier, theme.getDimens(startedComposition, 0x00000006).getIconSize());

        ColorFilter.Companion colorFilter = ColorFilter.Companion;
        long appContentColor = theme.getColors(startedComposition, 0x00000006).getIconTint();

        // The drawable is drawn with the theme's icon tint applied as a colour filter.
        ImageKt.Image(stationIcon, "Station OnBoarding Icon", iconModifier, null, null, 0.0f, ComposeJava.tint(appContentColor), startedComposition, 0x00000038, 0x00000038);

        SpacerKt.Spacer(ComposeJava.height(containerModifier, theme.getDimens(startedComposition, 0x00000006).getItemSpacing()), startedComposition, 0x00000000);

        Modifier titleModifier = SizeKt.fillMaxWidth(containerModifier, 0.8f);

        String titleText = StringResources_androidKt.stringResource(R.string.onboarding_topics_title, startedComposition, 0x00000000);

        TextStyle titleTypography = TypeKt.getTitleStyle(startedComposition, 0x00000000);

        TextAlign.Companion textAlign = TextAlign.Companion;

        ComposeJava.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0x00000000, false, 0x00000000, 0x00000000, null, titleTypography, startedComposition, 0x00000030, 0x00000000, 0x0000FDFC);

        SpacerKt.Spacer(ComposeJava.height(containerModifier, theme.getDimens(startedComposition, 0x00000006).getItemSpacing()), startedComposition, 0x00000000);

        Modifier subtitleModifier = SizeKt.fillMaxWidth(containerModifier, 0.8f);

        String subtitleText = StringResources_androidKt.stringResource(R.string.onboarding_topics_subtitle, startedComposition, 0x00000000);

        TextStyle bodyTypography = TypeKt.getBodyStyle(startedComposition, 0x00000000);

        ComposeJava.Text(subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0x00000000, false, 0x00000000, 0x00000000, null, bodyTypography, startedComposition, 0x00000030, 0x00000000, 0x0000FDFC);

        // weight(1, fill = true) gives the body all height left after the fixed items. The hint,
        // button and bottom spacer stay on screen however many topics the grid holds.
        Modifier listModifier = SizeKt.fillMaxWidth(columnScope.weight(containerModifier, 1.0f, true), 1.0f);

        Modifier paddedListModifier = ComposeJava.padding(listModifier, ComposeJava.dp(10));

        // Each state branch has its own group key, so switching between Success, Loading and Error
        // replaces the content in this slot rather than reusing another branch's groups.
        if (state instanceof TopicsUiState.Success) {
            startedComposition.startReplaceableGroup(1855978523);

            // Moves the callbacks' bits from slot 2 (bits 7-9) to slot 3 (bits 10-12) of
            // TopicsListView's flags and sets fixed bits 0x240 for the other slots.
            TopicsListView(paddedListModifier, ((TopicsUiState.Success) state).getTopics(), topicsById, contentCallbacks, startedComposition, ((changed << 3) & 0x00001C00) | 0x00000240);

            startedComposition.endReplaceableGroup();
        } else if (state instanceof TopicsUiState.Loading) {
            startedComposition.startReplaceableGroup(1856226120);

            LayoutLoadingKt.showLayoutLoading(paddedListModifier, null, startedComposition, 0x00000000, 0x00000002);

            startedComposition.endReplaceableGroup();
        } else if (state instanceof TopicsUiState.Error) {
            startedComposition.startReplaceableGroup(1856336170);

            LayoutErrorKt.showLayoutError(paddedListModifier, null, null, null, false, false, null, startedComposition, 0x00000000, 0x0000007E);

            startedComposition.endReplaceableGroup();
        } else {
            startedComposition.startReplaceableGroup(1856404711);
            startedComposition.endReplaceableGroup();
        }

        Modifier footerModifier = ComposeJava.padding(SizeKt.fillMaxWidth(containerModifier, 1.0f), theme.getDimens(startedComposition, 0x00000006).getContentPadding());

        String continueText = StringResources_androidKt.stringResource(R.string.onboarding_topics_hint, startedComposition, 0x00000000);

        TextStyle footerTypography = TypeKt.getBodyStyle(startedComposition, 0x00000000);

        ComposeJava.Text(continueText, footerModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0x00000000, false, 0x00000000, 0x00000000, null, footerTypography, startedComposition, 0x00000000, 0x00000000, 0x0000FDFC);

        // On click, invokes clearItems on the callbacks. With null callbacks the button does
        // nothing.
        final class ClearItemsHandler extends Lambda implements Function0 {
            ClearItemsHandler() {
                super(0);
            }

            public final void handleClick() {
                ContentCallbacks callbacks = contentCallbacks;
                if (callbacks != null) {
                    callbacks.clearItems();
                }
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }
        }

        Modifier buttonModifier = ComposeJava.padding(ComposeJava.height(SizeKt.fillMaxWidth(containerModifier, 1.0f), theme.getDimens(startedComposition, 0x00000006).getButtonHeight()), theme.getDimens(startedComposition, 0x00000006).getHorizontalPadding(), 0.0f);

        // The button is enabled once at least one topic is selected
        AppButtonKt.AppButton(buttonModifier, new ClearItemsHandler(), !topicsById.isEmpty(), 0, startedComposition, 0x00000000, 0x00000008);

        SpacerKt.Spacer(ComposeJava.height(containerModifier, theme.getDimens(startedComposition, 0x00000006).getBottomSpacing()), startedComposition, 0x00000000);

        // Closes, in reverse order, the content group, the node from startReusableNode, and the
        // two groups opened before it.
        startedComposition.endReplaceableGroup();
        startedComposition.endNode();
        startedComposition.endReplaceableGroup();
        startedComposition.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scopeUpdate = startedComposition.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart goes through showTopicsScreen, which forwards to this method with the same
        // state, map and callbacks and with the force bit set.
        final class ContentRestart extends Lambda implements Function2 {
            ContentRestart() {
                super(2);
            }

            public final void renderContent(Composer composer, int nextChanged) {
                OnBoardingTopicsScreensKt.showTopicsScreen(state, topicsById, contentCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdate.updateScope(new ContentRestart());
    }

    /**
     * Shows the loaded topics in a fixed-column lazy vertical grid. The item count equals the list
     * size, and each cell is drawn by TopicsListItemContent from the same list, map and callbacks.
     */
    private static final void TopicsListView(
        Modifier modifier,
        List<SyviTiaData> topics,
        Map<String, SyviTiaData> topicsById,
        ContentCallbacks contentCallbacks,
        Composer composer,
        int changed) {
        Composer startedComposition = composer.startRestartGroup(1476748702);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1476748702, changed, -1, "com.example.radio.view.fragments.onBoarding.topics.TopicsListView (OnBoardingTopicsScreens.kt:140)");
        }

        final class LazyGridContent extends Lambda implements Function1 {
            LazyGridContent() {
                super(1);
            }

            public final void buildItems(LazyGridScope gridScope) {
                // Items are addressed only by index. TopicsListItemContent reads
                // topics.get(index), so the list must not shrink while the grid is composing.
                ComposeJavaUi.items(gridScope, topics.size(), null, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-471567607, true, new TopicsListItemContent(topics, topicsById, contentCallbacks)), 14, null);
            }

            @Override
            public Object invoke(Object scope) {
                buildItems((LazyGridScope) scope);
                return Unit.INSTANCE;
            }
        }

        // Four columns when the bool resource is set, two otherwise
        GridCells.Fixed gridCells = new GridCells.Fixed(PrimitiveResources_androidKt.booleanResource(R.bool.is_tablet, startedComposition, 0x00000000) ? 4 : 2);

        Function1 contentBuilder = new LazyGridContent();

        // (changed << 3) & 0x70 moves the modifier's bits from slot 0 to slot 1, because gridCells
        // takes the first slot in LazyVerticalGrid.
        LazyGridDslKt.LazyVerticalGrid(
            gridCells,
            modifier,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            contentBuilder,
            startedComposition,
            (changed << 3) & 0x00000070,
            0x000001FC);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scopeUpdate = startedComposition.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        final class ListRestart extends Lambda implements Function2 {
            ListRestart() {
                super(2);
            }

            public final void renderList(Composer composer, int nextChanged) {
                OnBoardingTopicsScreensKt.showTopicsListView(modifier, topics, topicsById, contentCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                renderList((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdate.updateScope(new ListRestart());
    }

    /**
     * Public forwarder to TopicsScreenContent; its restart lambda calls it to recompose that
     * content.
     */
    public static final void showTopicsScreen(
        TopicsUiState state,
        Map<String, SyviTiaData> topicsById,
        ContentCallbacks contentCallbacks,
        Composer composer,
        int changed) {
        TopicsScreenContent(state, topicsById, contentCallbacks, composer, changed);
    }

    /**
     * Public forwarder to TopicsListView; its restart lambda calls it to recompose the grid.
     */
    public static final void showTopicsListView(
        Modifier modifier,
        List<SyviTiaData> topics,
        Map<String, SyviTiaData> topicsById,
        ContentCallbacks contentCallbacks,
        Composer composer,
        int changed) {
        TopicsListView(modifier, topics, topicsById, contentCallbacks, composer, changed);
    }
}
