/*
 * Renders one selectable onboarding topic as a fixed-height Compose card showing the topic's icon
 * above its title, and reports selection changes to optional callbacks. A remembered boolean
 * state, seeded from isSelected, decides the border width and colour and whether the card reacts
 * to clicks. The ToggleTopic click handler flips that state and calls showItem or removeItem.
 * TopicContent draws the centered column inside the card, and RestartTopicItem lets Compose re-run
 * the whole function with the same arguments when the remembered state changes.
 */
package app.onboarding.topics;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.content.SyviTiaData;
import app.content.callbacks.ContentCallbacks;

import app.podcast.util2.DrawableIds;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.CardKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;
import coil.compose.SingletonAsyncImageKt;

public abstract class ListItemOnBoardingTopicKt {
    /**
     * The int parameter carries Compose change flags for the four arguments. The function must
     * open and close exactly one restart group around its body so the runtime can skip or replay
     * it.
     */
    public static final void ListItemOnBoardingTopic(SyviTiaData data, boolean isSelected, boolean isLastItem, ContentCallbacks callbacks, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer startedComposer = composer.startRestartGroup(-2072068892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2072068892, i, -1, "net.selsadex.fm92.view.fragments.onBoarding.topics.ListItemOnBoardingTopic (ListItemOnBoardingTopic.kt:40)");
        }
        AppTheme appTheme = AppTheme.INSTANCE;
        // Primary colour is read once and used as the border colour while the topic is selected.
        final long primary = appTheme.getColors(startedComposer, 6).getPrimary();
        // The state is created only on the first composition of this call site. Later compositions
        // get the same object back, so a changed isSelected argument does not reset it after that.
        startedComposer.startReplaceableGroup(-973753127);
        Object objRememberedValue = startedComposer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = SnapshotStateKt.mutableStateOf(isSelected, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(objRememberedValue);
        }
        final MutableState state = (MutableState) objRememberedValue;
        startedComposer.endReplaceableGroup();
        // Card area: 126 dp tall and full width, then padded by the theme spacing.
        Modifier paddedModifier = ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.height(Modifier.Companion, ComposeJava.dp(126)), 1.0f), appTheme.getDimens(startedComposer, 6).getSpacing());
        startedComposer.startReplaceableGroup(-973745683);
        // Serves as the border width: the theme corner radius when selected and zero otherwise, so
        // an unselected card draws no visible border.
        float dp = getExpanded(state) ? appTheme.getDimens(startedComposer, 6).getCornerRadius() : ComposeJava.dp(0);
        startedComposer.endReplaceableGroup();
        // Transparent while unselected and primary while selected, matching the width chosen
        // above.
        final long borderColor = !getExpanded(state) ? ComposeJava.colorTransparent() : primary;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;

        // Click handler. It captures state, data and callbacks from the enclosing call, so each
        // composition passes a fresh instance to clickable.
        final class ToggleTopic extends Lambda implements Function0 {
            ToggleTopic() {
                super(0);
            }

            public final void toggle() {
                MutableState selectedState = state;
                // The state is flipped before it is read back, so the callback always matches the
                // new selection: true calls showItem and false calls removeItem. A null callbacks
                // object just skips notification, while the toggle still happens.
                ListItemOnBoardingTopicKt.setExpandedState(selectedState, !ListItemOnBoardingTopicKt.isExpanded(selectedState));
                if (ListItemOnBoardingTopicKt.isExpanded(state)) {
                    ContentCallbacks contentCallbacks = callbacks;
                    if (contentCallbacks != null) {
                        contentCallbacks.showItem(data);
                    }
                } else {
                    ContentCallbacks contentCallbacks2 = callbacks;
                    if (contentCallbacks2 != null) {
                        contentCallbacks2.removeItem(data);
                    }
                }
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }

        // Card body. Compose calls it with its own composer and change flags rather than the outer
        // ones.
        final class TopicContent extends Lambda implements Function2 {
            TopicContent() {
                super(2);
            }

            public final void renderContent(Composer contentComposer, int i2) {
                // Masking with 11 keeps the force bit and the first parameter's change bits. A
                // result of 2 means nothing changed and no recomposition is forced, so when the
                // composer allows skipping, the earlier output is reused.
                if ((i2 & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(654826695, i2, -1, "net.selsadex.fm92.view.fragments.onBoarding.topics.ListItemOnBoardingTopic.<anonymous> (ListItemOnBoardingTopic.kt:67)");
                    }
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    final SyviTiaData syviTiaData = data;
                    contentComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    // Column policy that centers children both vertically and horizontally.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap compositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.materializerOf(companion);
                    // The layout node must be attached to a UI applier; otherwise Compose reports
                    // an invalid applier.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startNode();
                    // On first insertion a new layout node is created; on later recompositions the
                    // existing node is reused.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updaterComposer = ComposeJava.updater(contentComposer);
                    ComposeJava.set(updaterComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.set(updaterComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when the node is new or
                    // the remembered hash differs, which avoids a redundant update on each
                    // recomposition.
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                        updaterComposer.updateRememberedValue(compositeKeyHash);
                        updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    AppTheme theme = AppTheme.INSTANCE;
                    // Icon area: top padding from the theme padding dimension, then sized to the
                    // theme icon size.
                    Modifier listImageMod = ComposeJava.size(ComposeJava.padding(companion, 0.0f, theme.getDimens(contentComposer, 6).getPadding(), 0.0f, 0.0f), theme.getDimens(contentComposer, 6).getIconSize());
                    String url = syviTiaData.getIcon().getUrl();
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(DrawableIds.topicPlaceholder, contentComposer, 0);
                    // Loads the topic's icon from its URL, supplying the topic placeholder
                    // drawable in two painter slots and a tint built from the onSurface colour.
                    ComposeJava.AsyncImage(url, "Topic Image", listImageMod, null, PainterResources_androidKt.painterResource(DrawableIds.topicPlaceholder, contentComposer, 0), painterPainterResource, null, null, null, null, null, 0.0f, ComposeJava.tint(theme.getColors(contentComposer, 6).getOnSurface()), 0, contentComposer, 294960, 0, 12232);
                    Modifier listTitleMod = ComposeJava.padding(companion, theme.getDimens(contentComposer, 6).getPadding(), theme.getDimens(contentComposer, 6).getSpacing());
                    String title = syviTiaData.getTitle();
                    long onSurface = theme.getColors(contentComposer, 6).getOnSurface();
                    int clipOverflow = ComposeJava.textAlignCenter();
                    TextStyle bodyLarge = TypeKt.getBodyLarge(contentComposer, 0);
                    // Title below the icon, in onSurface colour and the bodyLarge style, aligned
                    // by the value from textAlignCenter.
                    ComposeJava.Text(title, listTitleMod, onSurface, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(clipOverflow), 0L, 0, false, 2, 0, null, bodyLarge, contentComposer, 0, 3072, 56824);
                    // Groups close in reverse order of opening: the content group, the node, then
                    // the two layout groups. A mismatch would corrupt the slot table.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object invoke, Object invoke2) {
                renderContent((Composer) invoke, ((Number) invoke2).intValue());
                return Unit.INSTANCE;
            }
        }

        // Clicks are disabled while isLastItem is set, unless the topic is already selected.
        ComposeJava.Card(ComposeJava.clickable(ComposeJava.border(paddedModifier, dp, borderColor, materialTheme.getShapes(startedComposer, materialThemeStable).getMedium()), !isLastItem || getExpanded(state), null, null, new ToggleTopic()),
                materialTheme.getShapes(startedComposer, materialThemeStable).getMedium(), appTheme.getColors(startedComposer, 6).getSurface(), 0L, null, 0.0f,
                ComposableLambdaKt.composableLambda(startedComposer, 654826695, true, new TopicContent()), startedComposer, 1572864, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this composition read state that can change.
        // The registered lambda re-runs the function with the same four arguments.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartTopicItem extends Lambda implements Function2 {
                RestartTopicItem() {
                    super(2);
                }

                public final void renderTopicItem(Composer restartComposer, int i2) {
                    // i | 1 sets the force bit so the replay recomposes instead of skipping, and
                    // updateChangedFlags adjusts the flags for a restart.
                    ListItemOnBoardingTopicKt.ListItemOnBoardingTopic(data, isSelected, isLastItem, callbacks, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object invoke, Object invoke2) {
                    renderTopicItem((Composer) invoke, ((Number) invoke2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartTopicItem());
        }
    }

    /**
     * Unboxes the remembered Boolean. Despite the name, the value is the topic's current
     * selection.
     */
    private static final boolean getExpanded(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setExpanded(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Public wrappers over the private accessors, called from the ToggleTopic click handler.
     */
    public static final boolean isExpanded(MutableState mutableState) {
        return getExpanded(mutableState);
    }

    public static final void setExpandedState(MutableState mutableState, boolean z) {
        setExpanded(mutableState, z);
    }
}
