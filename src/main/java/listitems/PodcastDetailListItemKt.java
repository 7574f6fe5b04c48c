/*
 * Renders a podcast detail header as a Compose constraint layout: a title, a cover image, a
 * collapsible description with a read-more or read-less link, the podcast action buttons and an
 * episodes heading. Two remembered boolean states, expanded and expandable, are shared by the
 * click toggle, the description's constraint block and its text-layout callback. After each
 * layout, that callback decides whether the description overflows and so whether the link is
 * shown. Each child's constraint block is a small Function1 class, remembered and rebuilt only
 * when the references it links to change.
 */
package listitems;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.SizeKt;

import app.R;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import kotlin.text.StringsKt;

import app.tabs.LayoutPodcastButtons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import podcast.download.ui.PodcastFragmentCallbacks;

import app.content.PodcastEpisodeData;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;
import coil.compose.SingletonAsyncImageKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds the composable entry point, the accessors for the two boolean states and the constraint
 * blocks that position each child inside the layout.
 */
public abstract class PodcastDetailListItemKt {

    /**
     * Composes one detail item for the given episode data, wiring clicks and action buttons to
     * callbacks. Bit 2 of defaults means the caller left startExpanded out, so it falls back to
     * false. startExpanded only seeds the remembered state on the first composition; later calls
     * with a different value do not change an item that is already shown. After composing, it
     * registers a restart lambda so the runtime can recompose this item by itself.
     */
    public static final void PodcastDetailItem(final PodcastEpisodeData data, boolean startExpanded, final PodcastFragmentCallbacks callbacks, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callbacks, "listener");
        // Every start group here must be matched by its end group in the same order, or the
        // composer's slot table gets out of step.
        Composer composer = parentComposer.startRestartGroup(-1526255616);
        if ((defaults & 2) != 0) {
            startExpanded = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1526255616, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemPodcastDetail (ListItemPodcastDetail.kt:40)");
        }
        composer.startReplaceableGroup(-1057732114);
        // Remembered without a key, so the expanded flag survives recomposition and is created
        // only once for the item's lifetime.
        Object expandedState = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (expandedState == composerCompanion.getEmpty()) {
            expandedState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(startExpanded), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(expandedState);
        }
        final MutableState expanded = (MutableState) expandedState;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1057729978);
        // Expandable always starts false and is only raised later by the description's text-layout
        // callback, once the text is seen to overflow.
        Object expandableState = composer.rememberedValue();
        if (expandableState == composerCompanion.getEmpty()) {
            expandableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(expandableState);
        }
        final MutableState expandable = (MutableState) expandableState;
        composer.endReplaceableGroup();

        // Flips the expanded state of the description and reports the new state to the listener.
        final class ToggleDescription extends Lambda implements Function0 {
            ToggleDescription() {
                super(0);
            }

            /**
             * Reads the state again after writing it, so the listener receives the new value. For
             * example, false becomes true and true is passed on.
             */
            public final void toggle() {
                MutableState state = expanded;
                setExpanded(state, !isExpanded(state));
                callbacks.setWifiOnly(isExpanded(expanded));
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }
        // A new toggle instance is built on every composition, but it reads the same remembered
        // state objects, so a click always acts on the current flags.
        ToggleDescription onToggle = new ToggleDescription();
        // Newlines become spaces, so the description lays out as one run of words before ellipsis.
        // The passed data object is itself updated, and this runs on every composition.
        data.setDescription(StringsKt.replace(data.getDescription(), "\n", " ", false));
        // The whole full-width row is the click target for the toggle. The expandable flag is read
        // here during composition, so a change to it recomposes the item and rebuilds this
        // modifier.
        Modifier clickableModifier = ComposeJava.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                getExpandableValue(expandable), null, null, onToggle);
        composer.startReplaceableGroup(-270267587);
        composer.startReplaceableGroup(-3687241);
        Object measurerValue = composer.rememberedValue();
        if (measurerValue == composerCompanion.getEmpty()) {
            // The Measurer is remembered so the same solver instance is reused across
            // recompositions and is also handed to the semantics block below.
            measurerValue = ConstraintLayoutJava.measurer(composer);
            composer.updateRememberedValue(measurerValue);
        }
        composer.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        composer.startReplaceableGroup(-3687241);
        Object layoutScopeValue = composer.rememberedValue();
        if (layoutScopeValue == composerCompanion.getEmpty()) {
            // The scope is remembered and reset at the start of each content pass, so its
            // references are recreated in the same order every time.
            layoutScopeValue = new ConstraintLayoutScope();
            composer.updateRememberedValue(layoutScopeValue);
        }
        composer.endReplaceableGroup();
        final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) layoutScopeValue;
        composer.startReplaceableGroup(-3687241);
        Object remeasureValue = composer.rememberedValue();
        if (remeasureValue == composerCompanion.getEmpty()) {
            // Shared with the measure policy as a signal it can use to request a new measurement.
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remeasureValue);
        }
        composer.endReplaceableGroup();
        // Returns a pair: the measure policy for the layout, and a callback the content lambda
        // must invoke when its helper set, such as the barrier, changes.
        Pair measureResult = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, composer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        final Function0 onHelpersChanged = (Function0) measureResult.getSecond();

        // Composes all children inside the constraint layout and declares their constraints. It
        // runs as the layout's content on every recomposition of this item.
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // When the change flags show nothing changed and the composer allows skipping, the
                // whole content group is skipped and the previous children are kept.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                // The helpers hash is captured before reset, so the end of this pass can tell
                // whether the set of helpers differs from the last layout.
                int helpersHash = layoutScope.getHelpersHashCode();
                layoutScope.reset();
                ConstrainedLayoutReference[] barrierRefs = new ConstrainedLayoutReference[2];
                contentComposer.startReplaceableGroup(284209140);
                // Six references are created in a fixed order: title, image, description,
                // read-more link, actions and footer. The destructuring below depends on that
                // order.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                ConstrainedLayoutReference titleRef = refs.component1();
                ConstrainedLayoutReference imageRef = refs.component2();
                ConstrainedLayoutReference descriptionRef = refs.component3();
                // The barrier follows whichever of the description and the image reaches lower.
                // For example, with a 96-pixel image and a 140-pixel collapsed description, the
                // actions start below the description.
                barrierRefs[0] = descriptionRef;
                barrierRefs[1] = imageRef;
                ConstrainedLayoutReference readMoreRef = refs.component4();
                ConstrainedLayoutReference actionsRef = refs.component5();
                ConstrainedLayoutReference footerRef = refs.component6();
                ConstraintLayoutBaseScope.HorizontalAnchor barrier = ComposeJava.createBottomBarrier(layoutScope, barrierRefs, 0.0f);
                Modifier modifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                AppTheme appTheme = AppTheme.INSTANCE;
                // Content padding is applied on both horizontal sides, then a small bottom padding
                // separates the title from the image below it.
                Modifier titleModifier = layoutScope.constrainAs(ComposeJava.padding(ComposeJava.padding(fillWidth, appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f), 0.0f, 0.0f,
                        0.0f, appTheme.getDimens(contentComposer, 6).getSmallPadding()), titleRef, TitleConstraints.INSTANCE);
                TextStyle titleStyle = TypeKt.titleStyle(contentComposer, 0);
                ComposeJava.Text(data.getTitle(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65532);
                CornerBasedShape imageShape = MaterialTheme.INSTANCE.getShapes(contentComposer, MaterialTheme.$stable).getMedium();
                // The modifier chain pads, sizes, clips to the theme's medium shape, then paints a
                // background in that same shape, so the area shows the background color until the
                // image loads.
                Modifier imageBase = ComposeJava.background(ClipKt.clip(ComposeJava.size(ComposeJava.padding(modifier,
                        appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f), appTheme.getDimens(contentComposer, 6).getImageSize()), imageShape),
                        appTheme.getColors(contentComposer, 6).getImageBackground(), imageShape);
                // Rebuilt only when the title reference changes; otherwise the stored constraint
                // block is reused.
                contentComposer.startReplaceableGroup(-1791920270);
                boolean titleChanged = contentComposer.changed(titleRef);
                Object imageConstraintsValue = contentComposer.rememberedValue();
                if (titleChanged || imageConstraintsValue == Composer.Companion.getEmpty()) {
                    imageConstraintsValue = new ImageConstraints(titleRef);
                    contentComposer.updateRememberedValue(imageConstraintsValue);
                }
                Function1 imageConstraints = (Function1) imageConstraintsValue;
                contentComposer.endReplaceableGroup();
                Modifier imageModifier = layoutScope.constrainAs(imageBase, imageRef, imageConstraints);
                String imageUrl = data.getImageUrl();
                // The same placeholder drawable is given in two painter slots of the async image
                // call, so the image area shows it whenever the URL does not produce an image.
                Painter fallbackPainter = PainterResources_androidKt.painterResource(R.drawable.podcast_placeholder, contentComposer, 0);
                ComposeJava.AsyncImage(imageUrl, "Podcast Image", imageModifier, null, PainterResources_androidKt.painterResource(R.drawable.podcast_placeholder, contentComposer, 0), fallbackPainter, null, null, null, null,
                        ContentScale.Companion.getCrop(), 0.0f, null, 0, contentComposer, 294960, 6, 15304);
                // Start padding uses item spacing to separate the description from the image, and
                // end padding uses content padding to match the title's margin.
                float endPadding = appTheme.getDimens(contentComposer, 6).getContentPadding();
                float startPadding = appTheme.getDimens(contentComposer, 6).getItemSpacing();
                Modifier descriptionBase = ComposeJava.padding(modifier, startPadding, 0.0f, endPadding, 0.0f);
                contentComposer.startReplaceableGroup(-1791898069);
                // The three changed calls are combined with a non-short-circuit OR, so each call
                // runs and its slot is recorded even when an earlier one is already true.
                boolean descriptionRefsChanged = contentComposer.changed(imageRef) | contentComposer.changed(readMoreRef) | contentComposer.changed(actionsRef);
                Object descriptionConstraintsValue = contentComposer.rememberedValue();
                if (descriptionRefsChanged || descriptionConstraintsValue == Composer.Companion.getEmpty()) {
                    // The block holds the state objects, not their values, so it reads the current
                    // expanded and expandable flags each time constraints are applied.
                    descriptionConstraintsValue = new DescriptionConstraints(imageRef, readMoreRef, actionsRef, expanded, expandable);
                    contentComposer.updateRememberedValue(descriptionConstraintsValue);
                }
                Function1 descriptionConstraints = (Function1) descriptionConstraintsValue;
                contentComposer.endReplaceableGroup();
                Modifier descriptionModifier = layoutScope.constrainAs(descriptionBase, descriptionRef, descriptionConstraints);
                // Expanded text shows fully, while collapsed text is cut with an ellipsis inside
                // the height the description constraints leave for it.
                int overflow = isExpanded(expanded) ? ComposeJava.textOverflowVisible() : ComposeJava.textOverflowEllipsis();
                String description = data.getDescription();
                TextStyle descriptionStyle = TypeKt.bodyStyle(contentComposer, 0);
                contentComposer.startReplaceableGroup(-1791880197);
                Object layoutCallbackValue = contentComposer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (layoutCallbackValue == companion.getEmpty()) {
                    // Remembered with no keys, because the only values it holds are the two
                    // remembered state objects, which stay the same for the item's lifetime.
                    layoutCallbackValue = new DescriptionLayoutCallback(expanded, expandable);
                    contentComposer.updateRememberedValue(layoutCallbackValue);
                }
                Function1 onTextLayout = (Function1) layoutCallbackValue;
                contentComposer.endReplaceableGroup();
                ComposeJava.Text(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, onTextLayout, descriptionStyle, contentComposer, 0,
                        196608, 30716);
                contentComposer.startReplaceableGroup(-1791862300);
                // The link is composed only while the description is known to overflow. Before the
                // first layout result, expandable is false, so the first frame never shows it.
                if (isExpandable(expandable)) {
                    // Reuses the description's horizontal padding and adds item spacing on top, so
                    // the link lines up under the description text.
                    Modifier readMoreBase = ComposeJava.padding(descriptionBase, 0.0f, appTheme.getDimens(contentComposer, 6).getItemSpacing(), 0.0f, 0.0f);
                    contentComposer.startReplaceableGroup(-1791856536);
                    boolean readMoreRefsChanged = contentComposer.changed(imageRef) | contentComposer.changed(actionsRef);
                    Object readMoreConstraintsValue = contentComposer.rememberedValue();
                    if (readMoreRefsChanged || readMoreConstraintsValue == companion.getEmpty()) {
                        readMoreConstraintsValue = new ReadMoreConstraints(imageRef, actionsRef);
                        contentComposer.updateRememberedValue(readMoreConstraintsValue);
                    }
                    Function1 readMoreConstraints = (Function1) readMoreConstraintsValue;
                    contentComposer.endReplaceableGroup();
                    Modifier readMoreModifier = layoutScope.constrainAs(readMoreBase, readMoreRef, readMoreConstraints);
                    // End alignment places the link at the right edge of the column beside the
                    // image.
                    int textAlign = ComposeJava.textAlignEnd();
                    TextStyle readMoreStyle = TypeKt.linkStyle(contentComposer, 0);
                    // The label follows the current expanded state, so each toggle swaps between
                    // the read-less and read-more strings.
                    ComposeJava.Text(StringResources_androidKt.stringResource(isExpanded(expanded) ? R.string.read_less : R.string.read_more, contentComposer, 0), readMoreModifier, 0L, 0L, null, null, null, 0L,
                            null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, readMoreStyle, contentComposer, 0, 0, 65020);
                }
                contentComposer.endReplaceableGroup();
                // Section padding is applied on every side of the full-width action row.
                Modifier actionsBase = ComposeJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f), appTheme.getDimens(contentComposer, 6).getSectionPadding());
                contentComposer.startReplaceableGroup(-1791836108);
                // The barrier is a helper anchor, so a new barrier object also rebuilds this
                // block.
                boolean actionsRefsChanged = contentComposer.changed(barrier) | contentComposer.changed(footerRef);
                Object actionsConstraintsValue = contentComposer.rememberedValue();
                if (actionsRefsChanged || actionsConstraintsValue == companion.getEmpty()) {
                    actionsConstraintsValue = new ActionsConstraints(barrier, footerRef);
                    contentComposer.updateRememberedValue(actionsConstraintsValue);
                }
                Function1 actionsConstraints = (Function1) actionsConstraintsValue;
                contentComposer.endReplaceableGroup();
                // The action buttons receive the same data and callbacks as this item, so their
                // clicks go straight to the listener.
                LayoutPodcastButtons.showPodcastButtons(layoutScope.constrainAs(actionsBase, actionsRef, actionsConstraints), data, callbacks, contentComposer, changed & 0x380 | 0x40);
                // Content padding is applied on both sides and again at the bottom, which closes
                // the item below the episodes heading.
                Modifier footerBase = ComposeJava.padding(ComposeJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f), appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f), 0.0f, 0.0f, 0.0f, appTheme.getDimens(contentComposer, 6).getContentPadding());
                contentComposer.startReplaceableGroup(-1791819020);
                boolean footerRefsChanged = contentComposer.changed(actionsRef);
                Object footerConstraintsValue = contentComposer.rememberedValue();
                if (footerRefsChanged || footerConstraintsValue == companion.getEmpty()) {
                    footerConstraintsValue = new FooterConstraints(actionsRef);
                    contentComposer.updateRememberedValue(footerConstraintsValue);
                }
                Function1 footerConstraints = (Function1) footerConstraintsValue;
                contentComposer.endReplaceableGroup();
                Modifier footerModifier = layoutScope.constrainAs(footerBase, footerRef, footerConstraints);
                TextStyle footerStyle = TypeKt.titleStyle(contentComposer, 0);
                // The footer is a fixed heading from string resources that introduces the episode
                // list below this item.
                ComposeJava.Text(StringResources_androidKt.stringResource(R.string.episodes, contentComposer, 0), footerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, footerStyle, contentComposer, 0, 0, 65532);
                contentComposer.endReplaceableGroup();
                // When the helper set differs from the one captured at the start of the pass, the
                // measure policy is told, so the next measurement uses the new helpers.
                if (layoutScope.getHelpersHashCode() != helpersHash) {
                    onHelpersChanged.invoke();
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }

        // Attaches the shared Measurer to the layout's semantics as a design-info provider, which
        // tooling can query.
        final class Semantics extends Lambda implements Function1 {
            Semantics() {
                super(1);
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }
        }
        // MultiMeasureLayout lets the constraint solver measure children more than once per pass.
        // The semantics modifier wraps the clickable modifier, so the tooling info sits on the
        // clickable row.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(clickableModifier, false, new Semantics()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new Content()), measurePolicy, composer, 48,
                0);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means this composition read no state that could trigger a restart, so no
        // restart lambda is needed.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the value of startExpanded after the default was applied. The restart still
            // passes the original defaults, so a left-out argument resolves to false again.
            final boolean expandedArg = startExpanded;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Setting bit 1 in the change flags forces this call to recompose rather than
                    // be skipped when the runtime restarts it.
                    PodcastDetailItem(data, expandedArg, callbacks, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new Restart());
        }
    }

    /**
     * Casts the stored value to Boolean. All states passed here are created with Boolean values by
     * this file's mutableStateOf calls.
     */
    private static final boolean getExpandedValue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setExpandedValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    private static final boolean getExpandableValue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setExpandableValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * These public wrappers are the only accessors used by the toggle, the constraint blocks and
     * the layout callback, so reads and writes of both flags go through them.
     */
    public static final boolean isExpanded(MutableState state) {
        return getExpandedValue(state);
    }

    public static final void setExpanded(MutableState state, boolean value) {
        setExpandedValue(state, value);
    }

    public static final boolean isExpandable(MutableState state) {
        return getExpandableValue(state);
    }

    public static final void setExpandable(MutableState state, boolean value) {
        setExpandableValue(state, value);
    }

    /**
     * Has no captured references, so a single shared instance serves every item and is never
     * rebuilt.
     */
    static final class TitleConstraints extends Lambda implements Function1 {
        static final TitleConstraints INSTANCE = new TitleConstraints();

        TitleConstraints() {
            super(1);
        }

        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            // Pins the title to the parent's start and top, making it the first row that
            // everything else hangs from.
            ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f);
            ComposeJava.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the title reference so the image is always placed directly under the title.
     */
    static final class ImageConstraints extends Lambda implements Function1 {
        final ConstrainedLayoutReference title;

        ImageConstraints(ConstrainedLayoutReference title) {
            super(1);
            this.title = title;
        }

        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f);
            // Linking the image's top to the title's bottom keeps the image below the title even
            // when a long title wraps.
            ComposeJava.linkTo(scope.getTop(), title.getBottom(), 0.0f, 0.0f);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }

    // The description ends above the read-more toggle when it is shown, otherwise above the actions.
    static final class DescriptionConstraints extends Lambda implements Function1 {
        final ConstrainedLayoutReference image;
        final ConstrainedLayoutReference readMore;
        final ConstrainedLayoutReference actions;
        final MutableState expanded;
        final MutableState expandable;

        DescriptionConstraints(ConstrainedLayoutReference image, ConstrainedLayoutReference readMore, ConstrainedLayoutReference actions, MutableState expanded, MutableState expandable) {
            super(1);
            this.image = image;
            this.readMore = readMore;
            this.actions = actions;
            this.expanded = expanded;
            this.expandable = expandable;
        }

        /**
         * Positions the description beside the image. It stretches between the image's end and the
         * parent's end, and vertically between the image's top and the next element below.
         */
        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            ComposeJava.linkTo(scope.getStart(), image.getEnd(), 0.0f, 0.0f);
            ComposeJava.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f);
            Dimension.Companion dimensions = Dimension.Companion;
            // With fill-to-constraints width, the text wraps within the space between the image
            // and the parent's end, rather than at its natural width.
            scope.setWidth(dimensions.getFillToConstraints());
            // Collapsed, the height is set by the anchors, so overflowing text is clipped and
            // ellipsized. Expanded, the text takes its full wrapped height.
            scope.setHeight(isExpanded(expanded) ? dimensions.getWrapContent() : dimensions.getFillToConstraints());
            // The final 0.5 is the vertical bias, so a description shorter than its space is
            // centered between the two anchors. The lower anchor changes when the read-more link
            // appears.
            ComposeJava.linkTo(scope, image.getTop(), (isExpandable(expandable) ? readMore : actions).getTop(), 0.0f, 0.0f, 0.0f, 0.0f, 0.5f);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }

    // Uses the description's layout overflow to decide whether the read-more toggle is needed.
    static final class DescriptionLayoutCallback extends Lambda implements Function1 {
        final MutableState expanded;
        final MutableState expandable;

        DescriptionLayoutCallback(MutableState expanded, MutableState expandable) {
            super(1);
            this.expanded = expanded;
            this.expandable = expandable;
        }

        /**
         * Runs after each text layout and updates the two flags. Text that fits while collapsed is
         * marked expanded and not expandable, so no link appears. Overflow marks it expandable,
         * which shows the link.
         */
        public final void invoke(TextLayoutResult textLayoutResult) {
            Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
            // Example: a two-line description that fits in the collapsed height reports no
            // overflow, so expanded becomes true and expandable false. From then on, neither
            // branch fires again for that text.
            if (!isExpanded(expanded) && !textLayoutResult.getHasVisualOverflow()) {
                setExpanded(expanded, true);
                setExpandable(expandable, false);
            } else if (!isExpandable(expandable) && textLayoutResult.getHasVisualOverflow()) {
                setExpandable(expandable, true);
            }
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((TextLayoutResult) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Places the read-more link in the column beside the image, resting directly on top of the
     * action buttons.
     */
    static final class ReadMoreConstraints extends Lambda implements Function1 {
        final ConstrainedLayoutReference image;
        final ConstrainedLayoutReference actions;

        ReadMoreConstraints(ConstrainedLayoutReference image, ConstrainedLayoutReference actions) {
            super(1);
            this.image = image;
            this.actions = actions;
        }

        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            ComposeJava.linkTo(scope.getStart(), image.getEnd(), 0.0f, 0.0f);
            ComposeJava.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f);
            // Anchoring the bottom to the actions' top gives the description a lower anchor that
            // sits just above the buttons.
            ComposeJava.linkTo(scope.getBottom(), actions.getTop(), 0.0f, 0.0f);
            // Fill-to-constraints width lets the end text alignment reach the parent's end edge.
            scope.setWidth(Dimension.Companion.getFillToConstraints());
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Spans the full width and sits between the barrier above and the footer below, so the buttons
     * clear both the image and the description.
     */
    static final class ActionsConstraints extends Lambda implements Function1 {
        final ConstraintLayoutBaseScope.HorizontalAnchor barrier;
        final ConstrainedLayoutReference footer;

        ActionsConstraints(ConstraintLayoutBaseScope.HorizontalAnchor barrier, ConstrainedLayoutReference footer) {
            super(1);
            this.barrier = barrier;
            this.footer = footer;
        }

        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f);
            ComposeJava.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f);
            // The barrier follows the lower of the image and the description, so expanding the
            // description pushes the actions down.
            ComposeJava.linkTo(scope.getTop(), barrier, 0.0f, 0.0f);
            ComposeJava.linkTo(scope.getBottom(), footer.getTop(), 0.0f, 0.0f);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Places the episodes heading at the start edge, directly under the action buttons.
     */
    static final class FooterConstraints extends Lambda implements Function1 {
        final ConstrainedLayoutReference actions;

        FooterConstraints(ConstrainedLayoutReference actions) {
            super(1);
            this.actions = actions;
        }

        public final void invoke(ConstrainScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f);
            // Only top and start are linked, so the heading keeps its own wrapped width and
            // height.
            ComposeJava.linkTo(scope.getTop(), actions.getBottom(), 0.0f, 0.0f);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((ConstrainScope) receiver);
            return Unit.INSTANCE;
        }
    }
}
