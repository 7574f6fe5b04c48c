/*
 * Composes one episode row as a ConstraintLayout: a cropped cover image, a close button, a centred
 * play/pause button, an optional progress strip over the image's lower edge and the title below,
 * with taps turned into SectionEvent values passed to onClick. It follows the Compose calling
 * convention by hand: a restart group wraps the body, the measurer, layout scope and remeasure
 * flag are remembered across compositions, and a Content lambda rebuilds the constraints on each
 * pass. Each constraint block is remembered per reference. Which children appear and what a tap
 * sends both depend on itemType.
 */
package listitems;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ComposeCopies;
import app.compose.ConstraintLayoutJava;

import androidx.compose.ui.text.TextStyle;

import app.podcast.clips2.ClipsFilter;

import app.content.PodcastClipsData;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import res.Drawables;
import res.Strings;

import app.sections.SectionEvent;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.toolbar.ButtonsKt;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import app.compose.ComposeJava;
import app.compose.ComposeJavaList;
import androidx.compose.foundation.shape.RoundedCornerShape;
import coil.compose.SingletonAsyncImageKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class EpisodeListItem {
    /**
     * changed and flags are the Compose bitmasks for argument stability and defaulted parameters;
     * flags is passed through unchanged when the runtime restarts the call.
     */
    public static final void showEpisodeItem(final Modifier modifier, final float endPadding, final PodcastClipsData data,
            final ClipsFilter itemType, final Function1 onClick, boolean progressShown, boolean uniformPadding, Composer composer,
            final int changed, final int flags) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes at the end; every start call below
        // needs its matching end on every path, or the slot table no longer lines up on the next
        // composition.
        Composer $composer = composer.startRestartGroup(427261685);
        // Bits 0x20 and 0x40 of flags mark the two boolean parameters as defaulted.
        final boolean showProgress = (flags & 0x20) != 0 ? false : progressShown;
        // Example: flags 0x60 forces both showProgress and uniformPadding to false whatever was
        // passed, while flags 0 keeps both arguments.
        if ((flags & 0x40) != 0) {
            uniformPadding = false;
        }
        // Tracing runs only while a trace is active and is closed by the traceEventEnd call after
        // the layout.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(427261685, changed, -1,
                    "com.example.app.view.layouts.listitems.ListItemContainerClip (ListItemContainerClip.kt:42)");
        }
        // Row tap handler: DOWNLOADED sends ItemsRefreshed and LAST_PLAYED sends ItemsUpdated with
        // the row's data, and other filters send nothing. QUEUED never gets here because the
        // clickable is disabled for that filter. The close button uses ItemClickAction instead, so
        // the same filter sends a different event there.
        final class ItemClick extends Lambda implements Function0 {
            ItemClick() {
                super(0);
            }

            public final void handleClick() {
                ClipsFilter clipsFilter = itemType;
                switch (clipsFilter) {
                    case DOWNLOADED:
                        {
                            onClick.invoke(new SectionEvent.ItemsRefreshed(data));
                            break;
                        }
                    case LAST_PLAYED:
                        {
                            onClick.invoke(new SectionEvent.ItemsUpdated(data));
                            break;
                        }
                    default:
                        break;
                }
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }
        }
        // With uniformPadding, endPadding is applied on all four sides, e.g. 8 gives 8 all round;
        // otherwise it goes only into the third of the four padding values and the rest are 0.
        Modifier clickModifier = ComposeJava.clickable(uniformPadding ? ComposeJava.padding(Modifier.Companion, endPadding)
                : ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, endPadding, 0.0f), itemType != ClipsFilter.QUEUED, null, null,
                new ItemClick());
        $composer.startReplaceableGroup(-270267587);
        $composer.startReplaceableGroup(-3687241);
        // rememberedValue yields Composer.Empty only the first time this slot is composed, so the
        // measurer is built once and the stored instance is reused on every later pass; the next
        // two groups follow the same pattern for the scope and the remeasure flag.
        Object measurerValue = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = ConstraintLayoutJava.measurer(composer);
            $composer.updateRememberedValue(measurerValue);
        }
        $composer.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        $composer.startReplaceableGroup(-3687241);
        Object scopeValue = $composer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            $composer.updateRememberedValue(scopeValue);
        }
        $composer.endReplaceableGroup();
        // One scope object lives as long as the row; Content resets it and creates fresh
        // references in it on each pass.
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        $composer.startReplaceableGroup(-3687241);
        Object remeasureState = $composer.rememberedValue();
        if (remeasureState == composerCompanion.getEmpty()) {
            // Structural equality means writing the same Boolean again does not notify readers of
            // the flag.
            remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(remeasureState);
        }
        $composer.endReplaceableGroup();
        // The pair holds the measure policy for MultiMeasureLayout and a callback that requests a
        // new measurement, both built on the remembered scope, flag and measurer.
        Pair measureResult = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) remeasureState, measurer, $composer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        final Function0 remeasure = (Function0) measureResult.getSecond();
        // Exposes the measurer as design info in the layout's semantics, for layout tooling to
        // inspect the constraints.
        final class Semantics extends Lambda implements Function1 {
            public Semantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
                apply((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }
        }
        Modifier semanticsModifier = SemanticsModifierKt.semantics(clickModifier, false, new Semantics());
        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            public final void compose(Composer $composer3, int $changed) {
                // Compose skip check: when ($changed & 11) equals 2 no input is marked changed, so
                // if the composer allows skipping the whole content is skipped; e.g. $changed 2
                // can skip but 3 cannot.
                if (($changed & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                // The helpers hash is read before reset so it can be compared once every child is
                // constrained; if the helpers changed during this pass remeasure runs, and if not
                // no extra measure is requested.
                int previousHelpersHash = constraintLayoutScope.getHelpersHashCode();
                constraintLayoutScope.reset();
                $composer3.startReplaceableGroup(-1596623480);
                // createRefs hands out references by position, and a reference whose child is
                // hidden this pass, such as the close or progress one, is simply left
                // unconstrained.
                ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope.createRefs();
                ConstrainedLayoutReference imageRef = references.component1();
                ConstrainedLayoutReference closeRef = references.component2();
                ConstrainedLayoutReference durationRef = references.component3();
                ConstrainedLayoutReference progressRef = references.component4();
                ConstrainedLayoutReference titleRef = references.component5();
                // The medium theme shape both clips the caller's modifier and shapes the
                // background, so the image and its background share the same rounded corners.
                CornerBasedShape roundedShape = MaterialTheme.INSTANCE.getShapes($composer3, MaterialTheme.$stable).getMedium();
                Modifier backgroundModifier = ClipKt.clip(modifier, roundedShape);
                AppTheme appTheme = AppTheme.INSTANCE;
                Modifier imageBackground = ComposeJava.background(backgroundModifier,
                        appTheme.getColors($composer3, 6).getImageBackground(), roundedShape);
                // The image is constrained with TitleConstraints keyed on titleRef: it spans the
                // parent's width from the top down to where the title begins, and changed
                // recreates the block only when titleRef differs from the last pass.
                $composer3.startReplaceableGroup(-1852613501);
                boolean titleRefChanged = $composer3.changed(titleRef);
                Object titleConstraints = $composer3.rememberedValue();
                if (titleRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                    titleConstraints = new TitleConstraints(titleRef);
                    $composer3.updateRememberedValue(titleConstraints);
                }
                Function1 imageConstrain = (Function1) titleConstraints;
                $composer3.endReplaceableGroup();
                Modifier imageConstraintModifier = constraintLayoutScope.constrainAs(imageBackground, imageRef, imageConstrain);
                String imageUrl = data.getImageUrl();
                // The image comes from the clip's image URL, cropped to fill and centred, and both
                // painter slots get the same episode placeholder drawable.
                Painter placeholder = PainterResources_androidKt.painterResource(Drawables.episode_placeholder, $composer3, 0);
                Painter errorImage = PainterResources_androidKt.painterResource(Drawables.episode_placeholder, $composer3, 0);
                ContentScale contentScale = ContentScale.Companion.getCrop();
                Alignment.Companion alignments = Alignment.Companion;
                ComposeJava.AsyncImage(imageUrl, "Episode Image", imageConstraintModifier, null, errorImage, placeholder, null, null, null,
                        alignments.getCenter(), contentScale, 0.0F, null, 0, $composer3, 805601328, 6, 14792);
                // Each optional child's group is opened outside its if, so the group exists
                // whether or not the child is emitted and the slot table keeps one shape when
                // itemType or showProgress changes.
                $composer3.startReplaceableGroup(-1852595531);
                // Close button for every filter except LAST_PLAYED, placed in the image's top-end
                // corner by SubtitleConstraints, with its press handled by ItemClickAction.
                if (itemType != ClipsFilter.LAST_PLAYED) {
                    // Size is applied before padding, so the button keeps the close button size
                    // and the padding is taken from inside it.
                    Modifier closeModifier = ComposeJava.padding(ComposeJava.size(Modifier.Companion,
                            appTheme.getDimens($composer3, 6).getCloseButtonSize()), appTheme.getDimens($composer3, 6).getCloseButtonPadding());
                    $composer3.startReplaceableGroup(-1852587886);
                    boolean imageRefChanged = $composer3.changed(imageRef);
                    Object closeConstraints = $composer3.rememberedValue();
                    if (imageRefChanged || closeConstraints == Composer.Companion.getEmpty()) {
                        closeConstraints = new SubtitleConstraints(imageRef);
                        $composer3.updateRememberedValue(closeConstraints);
                    }
                    Function1 closeConstrain = (Function1) closeConstraints;
                    $composer3.endReplaceableGroup();
                    ButtonsKt.CustomIconButton(constraintLayoutScope.constrainAs(closeModifier, closeRef, closeConstrain), Drawables.ic_close,
                            appTheme.getColors($composer3, 6).getIconTint(), "X Button", new ItemClickAction(itemType, onClick, data),
                            $composer3, 3072, 0);
                }
                $composer3.endReplaceableGroup();
                $composer3.startReplaceableGroup(-1852563185);
                // Play/pause button for every filter except QUEUED, centred over the image by
                // DurationConstraints and given the clip's result value.
                if (itemType != ClipsFilter.QUEUED) {
                    // Here padding comes before size, so the padding is added around the duration
                    // size, e.g. size 24 with padding 4 takes 32 in total.
                    Modifier durationModifier = ComposeJava.size(ComposeJava.padding(Modifier.Companion,
                            appTheme.getDimens($composer3, 6).getDurationPadding()), appTheme.getDimens($composer3, 6).getDurationSize());
                    $composer3.startReplaceableGroup(-1852555240);
                    boolean imageRefChanged = $composer3.changed(imageRef);
                    Object durationConstraints = $composer3.rememberedValue();
                    if (imageRefChanged || durationConstraints == Composer.Companion.getEmpty()) {
                        durationConstraints = new DurationConstraints(imageRef);
                        $composer3.updateRememberedValue(durationConstraints);
                    }
                    Function1 durationConstrain = (Function1) durationConstraints;
                    $composer3.endReplaceableGroup();
                    ButtonsKt.PlayPauseButton(constraintLayoutScope.constrainAs(durationModifier, durationRef, durationConstrain), data.getResult(),
                            appTheme.getColors($composer3, 6).getIconTint(), $composer3, 0);
                }
                $composer3.endReplaceableGroup();
                $composer3.startReplaceableGroup(-1852543380);
                // With bit 0x20 set in flags, showProgress is false and the strip never appears.
                if (showProgress) {
                    float radProg = appTheme.getDimens($composer3, 6).getProgressCornerRadius();
                    // The first two corner sizes are zero and the last two use the progress corner
                    // radius, so only one side of the strip is rounded.
                    RoundedCornerShape roundedProgShape = ComposeJavaList.roundedCornerShape(0.0F, 0.0F, appTheme.getDimens($composer3, 6).getProgressCornerRadius(), radProg);
                    // The strip is the progress height tall, clipped to that shape and filled with
                    // the image background colour at alpha 0.8; mask 14 marks the other three
                    // colour components as defaulted, so only alpha changes.
                    Modifier progressBackground = ComposeJava.background(ClipKt.clip(ComposeJava.height(Modifier.Companion,
                            appTheme.getDimens($composer3, 6).getProgressHeight()), roundedProgShape),
                            ComposeCopies.copy(appTheme.getColors($composer3, 6).getImageBackground(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null),
                            roundedProgShape);
                    $composer3.startReplaceableGroup(-1852525306);
                    boolean imageRefChanged = $composer3.changed(imageRef);
                    Object progressConstraints = $composer3.rememberedValue();
                    if (imageRefChanged || progressConstraints == Composer.Companion.getEmpty()) {
                        progressConstraints = new ProgressConstraints(imageRef);
                        $composer3.updateRememberedValue(progressConstraints);
                    }
                    Function1 progressConstrain = (Function1) progressConstraints;
                    $composer3.endReplaceableGroup();
                    Modifier progressModifier = constraintLayoutScope.constrainAs(progressBackground, progressRef, progressConstrain);
                    Alignment alignment = alignments.getCenter();
                    // The Box is expanded by hand: a centred box measure policy, a node created on
                    // first insertion and reused afterwards, then measure policy, composition
                    // locals and key hash written into it before its modifier is materialised and
                    // the label composed inside; the start and end calls here must mirror each
                    // other.
                    $composer3.startReplaceableGroup(733328855);
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer3, 6);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 factory = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(progressModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater = ComposeJava.updater($composer3);
                    ComposeJava.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the value
                    // cached in the slot, so unchanged recompositions skip the update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The box holds one text: the progress label string in body style and the
                    // theme's progress text colour.
                    String progressLabel = StringResources_androidKt.stringResource(Strings.progress_label, $composer3, 0);
                    TextStyle labelStyle = TypeKt.bodyStyle($composer3, 0);
                    ComposeJava.Text(progressLabel, null, appTheme.getColors($composer3, 6).getProgressText(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle, $composer3, 0, 0, 65530);
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                }
                $composer3.endReplaceableGroup();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                $composer3.startReplaceableGroup(-1852505342);
                // The title is constrained by ChipConstraints keyed on imageRef, so it sits below
                // the image across the parent's full width down to its bottom, and the theme's top
                // padding is added after the constraint.
                boolean imageRefChanged = $composer3.changed(imageRef);
                Object chipConstraints = $composer3.rememberedValue();
                if (imageRefChanged || chipConstraints == Composer.Companion.getEmpty()) {
                    chipConstraints = new ChipConstraints(imageRef);
                    $composer3.updateRememberedValue(chipConstraints);
                }
                Function1 titleConstrain = (Function1) chipConstraints;
                $composer3.endReplaceableGroup();
                Modifier titleModifier = ComposeJava.padding(constraintLayoutScope.constrainAs(modifierCompanion, titleRef, titleConstrain), 0.0f,
                        appTheme.getDimens($composer3, 6).getTitleTopPadding(), 0.0f, 0.0f);
                String title = data.getTitle();
                TextStyle titleStyle = TypeKt.bodyStyle($composer3, 0);
                ComposeJava.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 2, 2, null, titleStyle,
                        $composer3, 0, 27696, 38908);
                $composer3.endReplaceableGroup();
                // Runs only after every child is constrained, so the comparison sees the helpers
                // of this pass.
                if (constraintLayoutScope.getHelpersHashCode() != previousHelpersHash) {
                    remeasure.invoke();
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                compose((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Content is wrapped as a tracked composable lambda with a fixed key, so it keeps its
        // identity across recompositions, and the remembered measure policy measures its children.
        LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, -819894182, true, new Content()), measurePolicy, $composer, 48, 0);
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition;
        // otherwise Restart is registered so the runtime can call this method again by itself.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // uniformPadding is reassigned above, so the local class needs this final copy to
            // capture it; showProgress is already final.
            final boolean uniformPaddingCopy = uniformPadding;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer $composer3, int $changed) {
                    // Restart passes the already resolved booleans with the same flags, so
                    // defaulted ones come out false again, and sets the lowest bit of changed,
                    // which Compose uses to force the recomposition.
                    EpisodeListItem.showEpisodeItem(modifier, endPadding, data, itemType, onClick, showProgress, uniformPaddingCopy,
                            $composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
