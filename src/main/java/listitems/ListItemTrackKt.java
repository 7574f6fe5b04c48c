/*
 * Draws one clickable track row with ConstraintLayout. The art box holds the album art with a like
 * button over it, and below it sit a title and a subtitle, each in a scrolling marquee. A
 * remembered MutableState holds a like state, seeded from data on first composition. Both the row
 * click and the like toggle write data's current like state into it, then send PlaylistLoaded
 * carrying the track to onClick. Like the show item, the function remembers a measurer, a scope
 * and a remeasure flag, rebuilds the references on each content pass, and registers a restart
 * lambda that reruns it with the resolved arguments. setLiked is the only code here that writes
 * the like state.
 */
package listitems;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ComposeCopies;
import app.compose.ConstraintLayoutJava;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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

import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import app.toolbar.ButtonsKt;

import tracks.ScreenState;

import app.content.TrackData;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BasicMarqueeKt;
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
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import app.compose.ComposeJava;
import coil.compose.SingletonAsyncImageKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ListItemTrackKt {
    /**
     * modifier is not null-checked here. When bit 1 of defaults is set, it is replaced by
     * Modifier.Companion. It ends up on the album art inside the box, while padding and clicks go
     * on the outer layout.
     */
    public static final void ListItemLikedTrack(Modifier modifier, float padding, final TrackData data, boolean padAllSides, final Function1 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-1360634046);
        Modifier rowModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;

        // Bit 8 of defaults marks padAllSides as omitted, so it becomes false.
        if ((defaults & 8) != 0) {
           padAllSides = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1360634046, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemLikedTrack (ListItemTrack.kt:43)");
        }

        // This state is remembered by position only. The first composition copies data's like
        // state in, and later passes keep the stored value even if data now reports another one,
        // until a click or a toggle writes it again.
        startedComposer.startReplaceableGroup(-1412533542);
        Object likedValue = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (likedValue == composerCompanion.getEmpty()) {
            likedValue = SnapshotStateKt.mutableStateOf(data.getLikeState(), SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(likedValue);
        }
        startedComposer.endReplaceableGroup();

        final MutableState likedState = (MutableState) likedValue;

        Modifier rpwmod;

        // Padding on every side, or only at the end
        if (padAllSides) {
            rpwmod = ComposeJava.padding(Modifier.Companion, padding);
        }
        else {
            rpwmod = ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, padding, 0.0f);
        }

        // The click first writes data's current like state into likedState and then sends
        // PlaylistLoaded. MiteZoToggleHandler follows the same order.
        Modifier clickableModifier = ComposeJava.clickable(rpwmod, true, null, null, new Function0() {
            public final void onClick() {
              // data's state is read at click time, not the value seeded at first composition.
              setLiked(likedState, data.getLikeState());
             onClick.invoke(new SectionEvent.PlaylistLoaded(data));
            }
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });
        // Opens the group that wraps the whole constraint layout; it is closed after
        // MultiMeasureLayout returns.
        startedComposer.startReplaceableGroup(-270267587);
        startedComposer.startReplaceableGroup(-3687241);
        // The three slots below follow the same rule as the like state: each is built on first
        // composition and reused afterwards.
        Object measurerValue = startedComposer.rememberedValue();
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
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(remeasureValue);
        }
        startedComposer.endReplaceableGroup();
        // The pair holds the MeasurePolicy for the layout and a callback that asks for a new
        // measure pass. The content lambda calls that callback when the helpers change.
        Pair policyPair = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, startedComposer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
       final Function0 onHelpersChanged = (Function0) policyPair.getSecond();

        // Exposes the measurer as design info on the outer, clickable modifier, without merging
        // descendants.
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
                // The body is skipped when the runtime marks the inputs unchanged and skipping is
                // allowed.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The hash is read before reset so the check at the end can tell whether this
                    // pass created different helpers.
                    int helpersHash = layoutScope.getHelpersHashCode();

                   layoutScope.reset();
                    
                    ConstraintLayoutScope scope = layoutScope;
                    innerComposer.startReplaceableGroup(-1617692000);
                    // References come out in order: art box, title, subtitle. Each content pass
                    // gets fresh ones after reset.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference artRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    ConstrainedLayoutReference subtitleRef = refs.component3();
                    Modifier.Companion companion = Modifier.Companion;
                    // The art box's block is rebuilt only when titleRef changes. It spans the
                    // parent's width, starts at the parent's top and ends at the title's top.
                    innerComposer.startReplaceableGroup(-52182497);
                    boolean titleChanged = innerComposer.changed(titleRef);
                    Object artConstraints = innerComposer.rememberedValue();
                    if (titleChanged || artConstraints == Composer.Companion.getEmpty()) {
                        artConstraints = new TrackTitleConstraints(titleRef);
                        innerComposer.updateRememberedValue(artConstraints);
                    }
                    innerComposer.endReplaceableGroup();

                    // constrainAs starts from a bare Modifier.Companion, so the box itself carries
                    // only its constraints. The caller's modifier goes on the image inside it.
                    Modifier nextStage = scope.constrainAs(companion, artRef, (Function1) artConstraints);
                    Alignment center = Alignment.Companion.getCenter();
                    innerComposer.startReplaceableGroup(733328855);
                    // From here to endNode, a Box with centred content is built step by step: its
                    // measure policy, then its node, then its modifier, then its children.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, innerComposer, 6);
                    innerComposer.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current composition locals are read here so
                    // they can be written into the node below.
                    int compositeHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap tltb = innerComposer.getCurrentCompositionLocalMap();

                    ComposeUiNode.Companion sub = ComposeUiNode.Companion;
                    Function0 nodeFactory = sub.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(nextStage);
                    // The Box node needs an Applier; otherwise the runtime's invalidApplier is
                    // called before any node is made.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    innerComposer.startReusableNode();
                    
                    // A new node is created only while inserting. On recomposition, the existing
                    // node at this position is reused.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(nodeFactory);
                    } else {
                        innerComposer.useNode();
                    }

                    // The measure policy and the locals are set through the updater, which applies
                    // each value to the node when inserting or when the value has changed.
                    Composer pqsr = ComposeJava.updater(innerComposer);
                   
                    ComposeJava.set(pqsr, boxPolicy, sub.getSetMeasurePolicy());
                    ComposeJava.set(pqsr, tltb, sub.getSetResolvedCompositionLocals());
                   
                    Function2 setCompositeHash = sub.getSetCompositeKeyHash();
                    // The key hash is remembered in the updater and pushed to the node only on
                    // insert, or when it differs from the stored value.
                    if (pqsr.getInserting() || !Intrinsics.areEqual(pqsr.rememberedValue(), compositeHash)) {
                        pqsr.updateRememberedValue(Integer.valueOf(compositeHash));
                        pqsr.apply(Integer.valueOf(compositeHash), setCompositeHash);
                    }
                    // The materializer applies nextStage, the constrained modifier, to the node
                    // before the children are composed.
                    materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

                    // The medium shape from MaterialTheme gives the clip and the background the
                    // same corners.
                    CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(innerComposer, MaterialTheme.$stable).getMedium();

                    Modifier parentModifier = ClipKt.clip(rowModifier, shape);

                    AppTheme theme = AppTheme.INSTANCE;

                    Modifier childModifier = ComposeJava.background(parentModifier, theme.getColors(innerComposer, 6).getPlaceholderBackground(), shape);

                    // The album art is cropped to fill the box and centred. Both painters load the
                    // placeholder drawable, so loading and error look the same.
                    ComposeJava.AsyncImage(data.getImageUrl(), "Album Art", childModifier, null, PainterResources_androidKt.painterResource(DrawableIds.imagePlaceholder, innerComposer, 0), PainterResources_androidKt.painterResource(DrawableIds.imagePlaceholder, innerComposer, 0), null, null, null, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 0.0f, null, 0, innerComposer, 805601328, 6, 14792);

                    // LikeButton is given data.getLikeState(), not likedState. Toggles go to
                    // MiteZoToggleHandler.
                    ButtonsKt.LikeButton(ComposeJava.size(ComposeJava.padding(companion, theme.getDimens(innerComposer, 6).getIconPadding()), theme.getDimens(innerComposer, 6).getIconSize()),
                            data.getLikeState(), theme.getColors(innerComposer, 6).getIconTint(), new MiteZoToggleHandler(data, onClick, likedState), innerComposer, 0, 0);
                    
                   
                    // These four ends close, in order, the Box content group, the node, the node
                    // group and the Box group opened above. Changing their order puts the
                    // composer's groups out of step.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();

                    // The title gets a marquee, then top padding from the theme's title top
                    // padding.
                    Modifier titlePadding = ComposeJava.padding(ComposeCopies.basicMarquee(companion, 0, 0, 0, 0, null, 0.0f, 63, null), 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f);

                    innerComposer.startReplaceableGroup(-52137216);
                    // The title block is rebuilt only when artRef changes. It puts the title under
                    // the art box and stretches it across the parent.
                    boolean changedeshar = innerComposer.changed(artRef);
                    Object changeobjedn = innerComposer.rememberedValue();
                    if (changedeshar || changeobjedn == Composer.Companion.getEmpty()) {
                        changeobjedn = new TrackArtConstraints(artRef);
                        innerComposer.updateRememberedValue(changeobjedn);
                    }
                    innerComposer.endReplaceableGroup();

                    // The constraint modifier is chained after the marquee and the padding.
                    Modifier hgph = scope.constrainAs(titlePadding, titleRef, (Function1) changeobjedn);
                    String valStr = data.getTitle();
                    TextStyle cst = TypeKt.titleTextStyle(innerComposer, 0);
                    TextOverflow.Companion asoal = TextOverflow.Companion;
                    // Title and subtitle each end in an ellipsis when they overflow.
                    ComposeJava.Text(valStr, hgph, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 1, 0, null, cst, innerComposer, 0, 3120, 55292);

                    // The subtitle uses the separate subtitle top padding, not the title's.
                    Modifier mhjy = ComposeJava.padding(ComposeCopies.basicMarquee(companion, 0, 0, 0, 0, null, 0.0f, 63, null), 0.0f, theme.getDimens(innerComposer, 6).getSubtitleTopPadding(), 0.0f, 0.0f);
                    innerComposer.startReplaceableGroup(-52119631);
                    boolean boolPower = innerComposer.changed(titleRef);
                    Object mobjy = innerComposer.rememberedValue();
                    // This block is rebuilt only when titleRef changes. It puts the subtitle under
                    // the title, spans the parent's width and ends at the parent's bottom.
                    if (boolPower || mobjy == Composer.Companion.getEmpty()) {
                        mobjy = new TrackArtistConstraints(titleRef);
                        innerComposer.updateRememberedValue(mobjy);
                    }
                    innerComposer.endReplaceableGroup();

                    Modifier modition = scope.constrainAs(mhjy, subtitleRef, (Function1) mobjy);

                    String subtitle = data.getSubtitle();
                    TextStyle subtitleStyle = TypeKt.subtitleTextStyle(innerComposer, 0);

                    ComposeJava.Text(subtitle, modition, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 1, 0, null, subtitleStyle, innerComposer, 0, 3120, 55292);
                    // Closes the group opened just before createRefs.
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
        // Closes the layout group opened before the measurer was remembered.
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // When the runtime returns an updater, the rerun uses the already resolved modifier and
        // padAllSides, with defaults passed on unchanged.
        ScopeUpdateScope scopeUpdater = startedComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final Modifier restartModifier = rowModifier;
            final float restartPadding = padding;
            final boolean restartPadAll = padAllSides;
            final int tup = changed;
            final int tuple = defaults;
            scopeUpdater.updateScope(new Function2() {
                public final void content(Composer restartComposer, int restartChanged) {
                    // updateChangedFlags receives changed with its lowest bit set before the
                    // rerun.
                    ListItemTrackKt.ListItemLikedTrack(restartModifier, restartPadding, data, restartPadAll, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(tup | 1), tuple);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Writes the new like state. The row click calls this directly, and the like toggle reaches it
     * through updateLiked.
     */
    private static final void setLiked(MutableState likedState, ScreenState value) {
        likedState.setValue(value);
    }

    // Lets MiteZoToggleHandler update the remembered like state
    public static final void updateLiked(MutableState likedState, ScreenState value) {
        setLiked(likedState, value);
    }
}
