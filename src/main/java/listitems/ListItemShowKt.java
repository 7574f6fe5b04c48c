/*
 * Draws one clickable show entry: a cover image with a title below it, placed with
 * ConstraintLayout. Padding and click handling sit on the outer layout, and a click sends a
 * BannerLoaded event carrying the data to onClick. The measurer, the layout scope and a remeasure
 * flag are remembered across recompositions. The content lambda resets the scope on each pass,
 * creates new references and attaches a constraint block to each child. At the end the function
 * registers a restart lambda that calls it again with the same inputs.
 */
package listitems;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ConstraintLayoutJava;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.ShowDataResponse;

import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import app.compose.ComposeJava;
import coil.compose.SingletonAsyncImageKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ListItemShowKt {
    /**
     * The caller's modifier styles only the cover, which is clipped and given a placeholder
     * background inside the layout. Padding and clicks go on the outer layout instead. modifier,
     * data and onClick must be non-null. changed carries the runtime's parameter-change flags, and
     * defaults marks which optional arguments were left out.
     */
    public static final void ListItemFollowedShow(Modifier modifier, float padding, final ShowDataResponse data, boolean padAllSides, final Function1 onClick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-1246327244);
        // Bit 8 of defaults means padAllSides was omitted, so it falls back to false. modifier has
        // no default bit here and is always taken from the caller.
        boolean padAll = (defaults & 8) != 0 ? false : padAllSides;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1246327244, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemFollowedShow (ListItemShow.kt:33)");
        }
        // Padding on every side, or only at the end
        Modifier paddedModifier = padAll ? ComposeJava.padding(Modifier.Companion, padding)
                : ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, padding, 0.0f);
        // Example: padding 8 with padAll false gives start 0, top 0, end 8 and bottom 0. The click
        // is enabled and wraps data in a BannerLoaded event; whatever onClick returns is ignored.
        Modifier clickableModifier = ComposeJava.clickable(paddedModifier, true, null, null, new Function0() {
            public final void onClick() {
                onClick.invoke(new SectionEvent.BannerLoaded(data));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });
        // This group stays open across the whole layout and is closed after MultiMeasureLayout.
        // Every start below needs its matching end in the same order, or the composer's groups go
        // out of step.
        startedComposer.startReplaceableGroup(-270267587);
        startedComposer.startReplaceableGroup(-3687241);
        Object measurerValue = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Composer's empty marker means no value is stored yet at this position. So the measurer,
        // the layout scope and the remeasure flag are each built once and reused on later
        // recompositions.
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = ConstraintLayoutJava.measurer(startedComposer);
            startedComposer.updateRememberedValue(measurerValue);
        }
        startedComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        startedComposer.startReplaceableGroup(-3687241);
        Object scopeValue = startedComposer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            startedComposer.updateRememberedValue(scopeValue);
        }
        startedComposer.endReplaceableGroup();
        final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        startedComposer.startReplaceableGroup(-3687241);
        Object remeasureValue = startedComposer.rememberedValue();
        if (remeasureValue == composerCompanion.getEmpty()) {
            // The remeasure flag starts false and is handed, with the scope and measurer, to the
            // measure policy built below.
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(remeasureValue);
        }
        startedComposer.endReplaceableGroup();
        // Returns a pair: the MeasurePolicy that solves the constraints with the shared measurer,
        // and a callback to run when the helper constraints change during composition.
        Pair policyPair = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, startedComposer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
        final Function0 onHelpersChanged = (Function0) policyPair.getSecond();
        // The semantics block exposes the measurer as design info on the clickable modifier,
        // without merging descendants.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(clickableModifier, false, new Function1() {
            public final void applySemantics(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }

            @Override
            public Object invoke(Object obj) {
                applySemantics((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
        }), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -819894182, true, new Function2() {
            public final void content(Composer innerComposer, int innerChanged) {
                // The body is skipped when the runtime reports unchanged inputs and skipping is
                // allowed; otherwise the constraints and children are rebuilt.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The helper hash is read before reset so it can be compared, after the
                    // children are composed, with the hash of the helpers created in this pass.
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    ConstraintLayoutScope scope = layoutScope;
                    innerComposer.startReplaceableGroup(-789133264);
                    // createRefs hands out references in order: the first is the cover and the
                    // second is the title. Both are fresh after reset.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference coverRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(innerComposer, MaterialTheme.$stable).getMedium();
                    // Clip and background use the same medium theme shape, so the placeholder
                    // colour behind the image has the same corners as the image.
                    Modifier clipped = ClipKt.clip(modifier, shape);
                    AppTheme theme = AppTheme.INSTANCE;
                    Modifier background = ComposeJava.background(clipped, theme.getColors(innerComposer, 6).getPlaceholderBackground(), shape);

                    innerComposer.startReplaceableGroup(-1272374046);
                    boolean titleChanged = innerComposer.changed(titleRef);
                    Object coverConstraints = innerComposer.rememberedValue();
                    // The cover's constraint block is remembered and rebuilt only when titleRef
                    // changes. It pins the cover to the parent's top, start and end, and ends it
                    // at the title's top.
                    if (titleChanged || coverConstraints == Composer.Companion.getEmpty()) {
                        coverConstraints = new ShowTitleConstraints(titleRef);
                        innerComposer.updateRememberedValue(coverConstraints);
                    }
                    Function1 coverBlock = (Function1) coverConstraints;
                    innerComposer.endReplaceableGroup();
                    Modifier coverModifier = scope.constrainAs(background, coverRef, coverBlock);
                    String showCover = data.getImageUrl();
                    // Both painters load the same drawable, so the loading state and the error
                    // state look alike.
                    Painter errorPainter = PainterResources_androidKt.painterResource(DrawableIds.imagePlaceholder, innerComposer, 0);
                    Painter placeholderPainter = PainterResources_androidKt.painterResource(DrawableIds.imagePlaceholder, innerComposer, 0);
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    // Crop scaling with center alignment fills the constrained cover area and
                    // trims any overflow evenly on both sides.
                    ComposeJava.AsyncImage(showCover, "Show Cover", coverModifier, null, placeholderPainter, errorPainter, null, null, null, Alignment.Companion.getCenter(), contentScale, 0.0f, null, 0, innerComposer, 805601328, 6, 14792);

                    // Only the top is padded, using the theme's title top padding, which separates
                    // the title from the cover above it.
                    Modifier titlePadding = ComposeJava.padding(Modifier.Companion, 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f);

                    innerComposer.startReplaceableGroup(-1272352480);
                    boolean coverChanged = innerComposer.changed(coverRef);
                    Object titleConstraints = innerComposer.rememberedValue();
                    // This block is rebuilt only when coverRef changes. It places the title under
                    // the cover, stretches it between the parent's start and end, and ends it at
                    // the parent's bottom.
                    if (coverChanged || titleConstraints == Composer.Companion.getEmpty()) {
                        titleConstraints = new ShowSubtitleConstraints(coverRef);
                        innerComposer.updateRememberedValue(titleConstraints);
                    }
                    Function1 titleBlock = (Function1) titleConstraints;
                    innerComposer.endReplaceableGroup();
                    Modifier titleModifier = scope.constrainAs(titlePadding, titleRef, titleBlock);
                    String showTitle = data.getTitle();

                    TextStyle titleStyle = TypeKt.titleTextStyle(innerComposer, 0);

                    // The title is cut off with an ellipsis when it does not fit.
                    ComposeJava.Text(showTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 2, 2, null, titleStyle, innerComposer, 0, 27696, 38908);
                    innerComposer.endReplaceableGroup();
                    // The layout helpers changed while composing, so measure again
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), measurePolicy, startedComposer, 48, 0);
        // Closes the group opened before the measurer was remembered.
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null updater means the runtime may later recompose this call on its own. The
        // lambda registered below re-enters the function with the same arguments.
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // padAll is captured after the default was applied. defaults is passed on unchanged,
            // so bit 8 still forces false on the rerun.
            final boolean restartPadAll = padAll;
            scopeUpdater.updateScope(new Function2() {
                public final void content(Composer restartComposer, int restartChanged) {
                    // updateChangedFlags receives changed with its lowest bit set before the flags
                    // are passed back for the restart.
                    ListItemShowKt.ListItemFollowedShow(modifier, padding, data, restartPadAll, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
