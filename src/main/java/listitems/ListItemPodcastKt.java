/*
 * Renders three kinds of podcast list cards in Compose: a wide featured image card, a bordered
 * "see all" tile, and a standard card with a cropped image above a title. Each card turns a tap
 * into a SectionEvent for the caller's onClick. The image cards send ConfigLoaded carrying the
 * episode data, and the tile sends CategorySelected with the item's id and title. Each function
 * opens a restart group, emits its UI and closes the group; if the runtime returns a scope, it
 * registers a lambda that reruns the same function with the captured arguments. The standard card
 * lays out image and title with ConstraintLayout, using PodcastImageConstraints and
 * PodcastTextConstraints to stack them, and remembers its measurer, scope and a boolean state
 * across recompositions.
 */
package listitems;

import androidx.compose.foundation.BackgroundKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import coil.compose.SingletonAsyncImageKt;

import app.content.SyviTiaData;
import app.content.PodcastEpisodeData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

/**
 * Holds only static composable functions; it is abstract and keeps no instance state.
 */
public abstract class ListItemPodcastKt {
    /**
     * Draws the featured card as a single AsyncImage whose modifier carries the padding, clip,
     * card background and click handling, so the whole image is the touch target. The caller's
     * modifier is the base of that chain. padding is passed as the third of four edge values, with
     * the others at zero, so only that one side gets spacing.
     */
    public static final void ListItemFeaturedPodcast(final Modifier modifier, final float padding, final PodcastEpisodeData podcastEpisodeData, final Function1 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(podcastEpisodeData, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key identifies this function's group in the slot table; this start must be matched
        // by endRestartGroup below before returning, or composition groups become unbalanced.
        Composer restartComposer = composer.startRestartGroup(-440332665);
        // Start and end tracing are each guarded by isTraceInProgress, so nothing is recorded when
        // no trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-440332665, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemFeaturedPodcast (ListItemPodcast.kt:105)");
        }
        // The medium theme shape is read once and used for both clip and background, so the
        // painted card and the clipped image share the same corners.
        CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium();
        // Adapts onClick to the no-argument click callback; each tap builds a fresh ConfigLoaded
        // event around the episode data captured from this call.
        final class FeaturedClick extends Lambda implements Function0 {
            FeaturedClick() {
                super(0);
            }

            public final void click() {
                onClick.invoke(new SectionEvent.ConfigLoaded(podcastEpisodeData));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Order matters: padding comes first, so it sits outside the clip, background and click
        // region; moving clickable ahead of padding would make the spacing tappable too.
        Modifier clickModifier = ComposeJava.clickable(ComposeJava.background(ClipKt.clip(ComposeJava.padding(modifier, 0.0f, 0.0f, padding, 0.0f), shape), AppTheme.INSTANCE.getColors(restartComposer, 6).getCardBackground(), shape), true, null, null, new FeaturedClick());
        // Loads getImage2x1Url cropped to fill and anchored at top center, so any overflow is
        // trimmed from the bottom. The same placeholder drawable is passed for both painter
        // arguments.
        ComposeJava.AsyncImage(podcastEpisodeData.getImage2x1Url(), "Podcast Image", clickModifier, null, PainterResources_androidKt.painterResource(DrawableIds.placeholder_featured, restartComposer, 0), PainterResources_androidKt.painterResource(DrawableIds.placeholder_featured, restartComposer, 0), null, null, null, Alignment.Companion.getTopCenter(), ContentScale.Companion.getCrop(), 0.0f, null, 0, restartComposer, 805601328, 6, 14792);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime will not restart this group; otherwise the
        // scope gets a lambda that recomposes just this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Reruns ListItemFeaturedPodcast with the captured arguments. It ignores the
            // innerComposer's own changedFlags and passes the original changed value with its
            // lowest bit set, through updateChangedFlags.
            final class FeaturedRestart extends Lambda implements Function2 {
                FeaturedRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    ListItemPodcastKt.ListItemFeaturedPodcast(modifier, padding, podcastEpisodeData, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new FeaturedRestart());
        }
    }

    /**
     * Draws a fixed-size tile with a card background, a 2 dp border in the icon tint, and a
     * centered column of icon over label. It takes no modifier, so its size and outer spacing come
     * only from padding and the theme dimens. A tap emits CategorySelected built from the item's
     * id and title.
     */
    public static final void ListItemSeeAllPodcast(final float padding, final SyviTiaData syviTiaData, final Function1 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(syviTiaData, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1726917287);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1726917287, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemSeeAllPodcast (ListItemPodcast.kt:129)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        // One tint feeds both the border and the icon, so they stay the same colour.
        long tint = theme.getColors(restartComposer, 6).getIconTint();
        Modifier.Companion companion = Modifier.Companion;
        final class SeeAllClick extends Lambda implements Function0 {
            SeeAllClick() {
                super(0);
            }

            public final void click() {
                onClick.invoke(new SectionEvent.CategorySelected(syviTiaData.getId(), syviTiaData.getTitle()));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // From outer to inner the chain is edge padding, tile size, background, border, then
        // clickable, so the border and the click area both match the tile and exclude the padding.
        Modifier clickModifier = ComposeJava.clickable(ComposeJava.border(ComposeJava.background(ComposeJava.size(ComposeJava.padding(companion, 0.0f, 0.0f, padding, 0.0f), theme.getDimens(restartComposer, 6).getSeeAllCardSize()), theme.getColors(restartComposer, 6).getCardBackground(), MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium()), ComposeJava.dp(2), tint, MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium()), true, null, null, new SeeAllClick());
        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        // This group and the one opened at the next start are closed, innermost first, by the two
        // endReplaceableGroup calls after endNode; keep the count and order matching when adding
        // children.
        restartComposer.startReplaceableGroup(-483455358);
        // Centers children on both axes: the center arrangement places them vertically and
        // CenterHorizontally aligns them across.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are captured before the node
        // starts, so the node receives the values for this position in the tree.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(clickModifier);
        // Inlined column node: create or reuse the node, then apply policy, locals and key hash
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = ComposeJava.updater(restartComposer);
        ComposeJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is pushed only when the node is new or the stored hash differs. For
        // example, a stored 17 against a current 17 skips the apply, while 17 against 23 stores 23
        // and sets it on the node once.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        // Applies clickModifier to the node; the children are emitted after this inside their own
        // replaceable group.
        materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The icon size comes from getSeeAllIconSize, independent of the tile size, and it uses
        // the border tint.
        ComposeJava.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_see_all, restartComposer, 0), "SeeAll Icon", ComposeJava.size(companion, theme.getDimens(restartComposer, 6).getSeeAllIconSize()), tint, restartComposer, 56, 0);
        // The only gap between icon and label is this top padding from the theme dimens; the
        // column's center arrangement adds no spacing between children.
        ComposeJava.Text(StringResources_androidKt.stringResource(AppResourceIds.see_all, restartComposer, 0), ComposeJava.padding(companion, 0.0f, theme.getDimens(restartComposer, 6).getSeeAllLabelTopPadding(), 0.0f, 0.0f), theme.getColors(restartComposer, 6).getLabelColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.seeAllLabelStyle(restartComposer, 0), restartComposer, 0, 0, 65528);
        restartComposer.endReplaceableGroup();
        // endNode closes the node begun by startReusableNode; the next two ends close the groups
        // opened around the measure policy and key hash.
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Reruns ListItemSeeAllPodcast with the same padding, data and onClick, passing the
            // original changed value with its lowest bit set.
            final class SeeAllRestart extends Lambda implements Function2 {
                SeeAllRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    ListItemPodcastKt.ListItemSeeAllPodcast(padding, syviTiaData, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SeeAllRestart());
        }
    }

    /**
     * Builds the standard card. modifier and paddingAllSides are optional, and defaults is a
     * bitmask telling which ones the caller omitted. The caller's modifier is not put on the outer
     * layout: it styles the image, while the outer layout gets only the padding, the click
     * handling and a semantics entry.
     */
    public static final void ListItemPodcast(Modifier modifier, final float padding, final PodcastEpisodeData podcastEpisodeData, boolean paddingAllSides, final Function1 onClick, Composer composer, final int changed, final int defaults) {
        boolean allSides;
        Intrinsics.checkNotNullParameter(podcastEpisodeData, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-48659399);
        // Bit value 1 of defaults marks modifier as omitted and bit value 8 marks paddingAllSides.
        // For example, defaults = 9 gives Modifier.Companion and false, while defaults = 0 keeps
        // both arguments as passed.
        Modifier itemModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if ((defaults & 8) != 0) {
            allSides = false;
        } else {
            allSides = paddingAllSides;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-48659399, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemPodcast (ListItemPodcast.kt:46)");
        }
        // Same event as the featured card: a tap sends ConfigLoaded with this episode's data.
        final class PodcastClick extends Lambda implements Function0 {
            PodcastClick() {
                super(0);
            }

            public final void click() {
                onClick.invoke(new SectionEvent.ConfigLoaded(podcastEpisodeData));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // With allSides the padding goes on every edge, otherwise only as the third of four edge
        // values. Either way it sits outside the click region because clickable is added after it.
        Modifier clickModifier = ComposeJava.clickable(allSides ? ComposeJava.padding(Modifier.Companion, padding) : ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, padding, 0.0f), true, null, null, new PodcastClick());
        // Wraps the whole constraint layout block; it is closed right after MultiMeasureLayout.
        restartComposer.startReplaceableGroup(-270267587);
        restartComposer.startReplaceableGroup(-3687241);
        // Each of the three remember blocks reads the next slot and, only when it holds the Empty
        // sentinel, builds the object and stores it. This lets the measurer, scope and state
        // survive recompositions. Their order must stay fixed because slots are matched by
        // position.
        Object rememberedMeasurer = restartComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedMeasurer == companion.getEmpty()) {
            rememberedMeasurer = ConstraintLayoutJava.measurer(restartComposer);
            restartComposer.updateRememberedValue(rememberedMeasurer);
        }
        restartComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == companion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedState = restartComposer.rememberedValue();
        if (rememberedState == companion.getEmpty()) {
            // A boolean snapshot state starting at false with structural equality; it is handed to
            // the measure policy along with the scope and measurer.
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        // Yields the measure policy and a callback; the callback is kept for the content lambda to
        // invoke when the constraint helpers change.
        Pair policyAndCallback = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.getFirst();
        final Function0 onHelpersChanged = (Function0) policyAndCallback.getSecond();
        final Modifier contentModifier = itemModifier;
        // Registers the remembered measurer, the same instance the measure policy uses, as the
        // layout's design info provider in semantics.
        final class LayoutSemantics extends Lambda implements Function1 {
            LayoutSemantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer);
            }

            @Override
            public Object invoke(Object obj) {
                apply((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
        }
        // Adds the semantics entry on top of clickModifier without merging descendants.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(clickModifier, false, new LayoutSemantics());
        // Content of the constraint layout, run through a composable lambda. Each run resets the
        // scope so references are handed out from the start, then compares the helpers hash from
        // before and after to tell the measure policy about changes.
        final class LayoutContent extends Lambda implements Function2 {
            LayoutContent() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer innerComposer, int changedFlags) {
                // Runs the body unless the flags report no change and the composer is skipping; in
                // that case skipToGroupEnd keeps the previous output.
                if ((changedFlags & 11) != 2 || !innerComposer.getSkipping()) {
                    // The hash is read before reset, so it reflects the previous run's helpers and
                    // can be compared with the value after this run.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope layoutScope = constraintLayoutScope;
                    innerComposer.startReplaceableGroup(1501030362);
                    // After reset, createRefs hands out references in order, so the image gets the
                    // first and the title the second on every run.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference imageRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(innerComposer, MaterialTheme.$stable).getMedium();
                    // Clip and card background go on contentModifier here, so the rounded card
                    // shape applies to the image and not to the title below it.
                    Modifier clipped = ClipKt.clip(contentModifier, shape);
                    AppTheme theme = AppTheme.INSTANCE;
                    Modifier background = ComposeJava.background(clipped, theme.getColors(innerComposer, 6).getCardBackground(), shape);
                    innerComposer.startReplaceableGroup(-1198497801);
                    // The image constraint lambda is rebuilt only when titleRef changes or on
                    // first run; otherwise the remembered instance is handed to constrainAs again.
                    boolean titleRefChanged = innerComposer.changed(titleRef);
                    Object imageConstraints = innerComposer.rememberedValue();
                    if (titleRefChanged || imageConstraints == Composer.Companion.getEmpty()) {
                        imageConstraints = new PodcastImageConstraints(titleRef);
                        innerComposer.updateRememberedValue(imageConstraints);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier imageModifier = layoutScope.constrainAs(background, imageRef, (Function1) imageConstraints);
                    // Loads getImageUrl with the podcast placeholder in both painter arguments,
                    // centered and cropped to fill the constrained area.
                    ComposeJava.AsyncImage(podcastEpisodeData.getImageUrl(), "Podcast Image", imageModifier, null, PainterResources_androidKt.painterResource(DrawableIds.placeholder_podcast, innerComposer, 0), PainterResources_androidKt.painterResource(DrawableIds.placeholder_podcast, innerComposer, 0), null, null, null, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 0.0f, null, 0, innerComposer, 805601328, 6, 14792);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    innerComposer.startReplaceableGroup(-1198478155);
                    // Same remember pattern as the image, keyed on imageRef, which the title
                    // constraints anchor to.
                    boolean imageRefChanged = innerComposer.changed(imageRef);
                    Object titleConstraints = innerComposer.rememberedValue();
                    if (imageRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                        titleConstraints = new PodcastTextConstraints(imageRef);
                        innerComposer.updateRememberedValue(titleConstraints);
                    }
                    innerComposer.endReplaceableGroup();
                    // The theme top padding is applied after constrainAs, adding space between the
                    // image bottom and the title.
                    Modifier titleModifier = ComposeJava.padding(layoutScope.constrainAs(modifierCompanion, titleRef, (Function1) titleConstraints), 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f);

                    // The title passes the ellipsis overflow value and 2 for the two int arguments
                    // that follow it, with its look taken from podcastTitleStyle.
                    ComposeJava.Text(podcastEpisodeData.getName(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 2, 2, null, TypeKt.podcastTitleStyle(innerComposer, 0), innerComposer, 0, 27696, 38908);

                    innerComposer.endReplaceableGroup();
                    // onHelpersChanged is invoked only when this run left a different helpers hash
                    // than the previous one.
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                } else {
                    innerComposer.skipToGroupEnd();
                }
            }
        }
        // Hosts the content in a MultiMeasureLayout with the semantics-wrapped modifier and the
        // policy from rememberConstraintLayoutMeasurePolicy. The content is wrapped in a tracked
        // composable lambda so it can recompose on its own.
        LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new LayoutContent()), measurePolicy, restartComposer, 48, 0);
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class PodcastRestart extends Lambda implements Function2 {
                PodcastRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    // Passes the resolved modifier and allSides back together with the original
                    // defaults mask, so any defaulted parameter resolves the same way again.
                    ListItemPodcastKt.ListItemPodcast(contentModifier, padding, podcastEpisodeData, allSides, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new PodcastRestart());
        }
    }
}
