/*
 * Draws one track as a bordered, clickable card in Jetpack Compose. ListItemStarWar remembers a
 * like state seeded from the TrackData, wraps a ConstraintLayout in a Card, and registers itself
 * to be re-run with the same arguments. The card content measures through a remembered Measurer
 * and scope, and ConstraintContent places artwork, title, subtitle and like button using the
 * Constraints lambdas below. Tapping the card calls listener.showInfo; tapping the like button
 * runs LikeToggle, which flips the shared MutableState at once and hands the listener a callback
 * that writes the earlier value back. All reads and writes of that state go through getItemState
 * and setItemState, which treat it as a ScreenState.
 */
package app.starwars.ui;

import androidx.compose.foundation.ClickableKt;
import app.compose.ComposeCopies;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.content.TrackData;
import app.podcast.util2.DrawableIds;
import app.toolbar.ButtonsKt;
import app.track.action.TrackActions;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import tracks.ScreenState;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.Unit;
import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.constraintlayout.compose.ChainStyle;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;
import coil.compose.SingletonAsyncImageKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class StarWarListItemKt {
   /**
    * After the three real arguments come the composer and two bitmasks. Bit 4 of $default means no
    * modifier was supplied, so the empty Modifier.Companion is used instead. The body sits in a
    * restart group so it can be re-run on its own.
    */
   public static final void ListItemStarWar(TrackData data, TrackActions listener, Modifier modifier, Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(1121518715);
      Modifier itemModifier;
      if (($default & 4) != 0) {
         itemModifier = Modifier.Companion;
      } else {
         itemModifier = modifier;
      }

      // Trace events are emitted only while a composition trace is running, and each start has a
      // matching traceEventEnd before the group closes.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1121518715, $changed, -1, "net.selsadex.fm92.view.fragments.starwars.sub.ListItemStarWar (ListItemStarWar.kt:44)");
      }

      // Remembered like state, seeded from the track data
      $composer.startReplaceableGroup(-115907669);
      // rememberedValue returns the Empty sentinel only the first time this slot is reached, so
      // mutableStateOf runs once with data.getLikeState(). Later passes reuse that object even if
      // data reports another value, so the state holds whatever LikeToggle and the restore
      // callbacks last wrote.
      Object rememberedState = $composer.rememberedValue();
      if (rememberedState == Composer.Companion.getEmpty()) {
         rememberedState = SnapshotStateKt.mutableStateOf(data.getLikeState(), SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(rememberedState);
      }

      // This one MutableState instance is captured by ConstraintContent, LikeToggle and both
      // restore callbacks, so a write from any of them is seen by the like button.
      MutableState itemState = (MutableState) rememberedState;
      $composer.endReplaceableGroup();
      AppTheme theme = AppTheme.INSTANCE;

      // Card click handler; it captures listener and data from the enclosing call and reports the
      // whole track to showInfo.
      final class ClickHandler extends Lambda implements Function0 {
         ClickHandler() {
            super(0);
         }

         public final void click() {
            listener.showInfo(data);
         }

         @Override
         public Object invoke() {
            click();
            return Unit.INSTANCE;
         }
      }

      // Padding is applied before fillMaxWidth and clickable, so the theme spacing around the card
      // lies outside the clickable area.
      Modifier clickableModifier = ComposeJava.clickable(SizeKt.fillMaxWidth(ComposeJava.padding(itemModifier, theme.getDimens($composer, 6).getSpacing()), 1.0f), true, null, null, new ClickHandler());
      // The card uses the theme's medium shape, the same shape the artwork is clipped to inside
      // ConstraintContent.
      CornerBasedShape cornerShape = MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getMedium();
      long containerColor = theme.getColors($composer, 6).getCardBackground();
      // The border width comes from the theme dimens, and its colour comes from the station of
      // this track.
      BorderStroke border = ComposeJava.BorderStroke(theme.getDimens($composer, 6).getBorderWidth(), ColorKt.Color(data.getStation().getColor()));

      final class CardContent extends Lambda implements Function2 {
         CardContent() {
            super(2);
         }

         /**
          * Skips when (changed & 0xb) == 2 and the composer allows skipping. For example, changed
          * = 2 gives 2 and may skip, while changed = 3 gives 3 and runs the body.
          */
         public final void content(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1075831288, changed, -1, "net.selsadex.fm92.view.fragments.starwars.sub.ListItemStarWar.<anonymous> (ListItemStarWar.kt:59)");
               }

               Modifier constraintModifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.INSTANCE.getDimens(composer, 6).getSpacing());
               // ConstraintLayout setup: remembered measurer, scope and remeasure flag
               composer.startReplaceableGroup(-270267587);
               composer.startReplaceableGroup(-3687241);
               // Each of the three objects sits in its own replaceable group and is created only
               // when its slot is Empty. The Measurer, the ConstraintLayoutScope and the Boolean
               // remeasure flag therefore survive recomposition and stay shared with the measure
               // policy.
               Object measurerSlot = composer.rememberedValue();
               Composer.Companion composerCompanion = Composer.Companion;
               if (measurerSlot == composerCompanion.getEmpty()) {
                  measurerSlot = ConstraintLayoutJava.measurer(composer);
                  composer.updateRememberedValue(measurerSlot);
               }

               composer.endReplaceableGroup();
               Measurer measurer = (Measurer) measurerSlot;
               composer.startReplaceableGroup(-3687241);
               Object scopeSlot = composer.rememberedValue();
               if (scopeSlot == composerCompanion.getEmpty()) {
                  scopeSlot = new ConstraintLayoutScope();
                  composer.updateRememberedValue(scopeSlot);
               }

               composer.endReplaceableGroup();
               ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
               composer.startReplaceableGroup(-3687241);
               Object remeasureSlot = composer.rememberedValue();
               if (remeasureSlot == composerCompanion.getEmpty()) {
                  remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(remeasureSlot);
               }

               composer.endReplaceableGroup();
               // The measure policy comes back paired with a reset function, both built on the
               // same scope, flag and measurer. ConstraintContent calls that reset when its
               // helpers change.
               Pair measureResult = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureSlot, measurer, composer, 4544);
               MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
               Function0 reset = (Function0) measureResult.getSecond();
               // MultiMeasureLayout lets the policy measure children more than once. The semantics
               // step attaches the measurer for tooling, and the children come from
               // ConstraintContent, which captures the remembered scope, reset, data, like state
               // and listener.
               LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(constraintModifier, false, new MeasurerSemantics(measurer)),
                     (Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ConstraintContent(layoutScope, 0, reset, data, itemState, listener)), measurePolicy, composer, 48, 0);
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // composableLambda gives the card body its own tracked group, so the content can restart
      // without re-running ListItemStarWar.
      Function2 contentComposable = ComposableLambdaKt.composableLambda($composer, 1075831288, true, new CardContent());
      ComposeJava.Card(clickableModifier, cornerShape, containerColor, 0L, border, 0.0F, contentComposable, $composer, 1572864, 40);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when there is nothing to restart. Otherwise the Recompose
      // lambda is stored so this function can be re-run with its captured arguments.
      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // Re-runs with the same data, listener and flags. When bit 4 of $default was set,
               // itemModifier was already Modifier.Companion, so resolving it again gives the same
               // modifier.
               StarWarListItemKt.ListItemStarWar(data, listener, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               recompose((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new Recompose());
      }
   }

   /**
    * The cast requires the state to hold a ScreenState; any other value throws ClassCastException
    * here.
    */
   private static final ScreenState readState(MutableState state) {
      return (ScreenState) state.getValue();
   }

   private static final void writeState(MutableState state, ScreenState value) {
      // setValue goes through the snapshot system, which is what lets readers of the state
      // recompose after a write.
      state.setValue(value);
   }

   /**
    * These public wrappers are what LikeToggle, the restore callbacks and ConstraintContent call;
    * they add nothing to the private helpers.
    */
   public static final ScreenState getItemState(MutableState itemState) {
      return readState(itemState);
   }

   public static final void setItemState(MutableState itemState, ScreenState value) {
      writeState(itemState, value);
   }

   /**
    * Captures nothing, so one shared INSTANCE serves every item. The artwork is pinned to the
    * parent's start and held between its top and bottom.
    */
   static final class ArtworkConstraints extends Lambda implements Function1 {
      public static final ArtworkConstraints INSTANCE = new ArtworkConstraints();

      ArtworkConstraints() {
         super(1);
      }

      public final void constrain(ConstrainScope $this$constrainAs) {
         ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0f);
      }

      @Override
      public Object invoke(Object scope) {
         constrain((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   /**
    * The title sits between the artwork's end and the like button's start, above the subtitle.
    * FillToConstraints makes its width exactly that gap, so long text wraps or ellipsizes instead
    * of running under the button.
    */
   static final class TitleConstraints extends Lambda implements Function1 {
      final ConstrainedLayoutReference artRef;
      final ConstrainedLayoutReference subtitleRef;
      final ConstrainedLayoutReference likeRef;

      TitleConstraints(ConstrainedLayoutReference artRef, ConstrainedLayoutReference subtitleRef, ConstrainedLayoutReference likeRef) {
         super(1);
         this.artRef = artRef;
         this.subtitleRef = subtitleRef;
         this.likeRef = likeRef;
      }

      public final void constrain(ConstrainScope $this$constrainAs) {
         ComposeJava.linkTo($this$constrainAs.getStart(), artRef.getEnd(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getBottom(), subtitleRef.getTop(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getEnd(), likeRef.getStart(), 0.0F, 0.0f);
         $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
      }

      @Override
      public Object invoke(Object scope) {
         constrain((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   /**
    * Counterpart of TitleConstraints: the subtitle spans the same horizontal gap but runs from the
    * title's bottom to the parent's bottom. It captures refs, so ConstraintContent remembers one
    * instance per set of refs.
    */
   static final class SubtitleConstraints extends Lambda implements Function1 {
      final ConstrainedLayoutReference artRef;
      final ConstrainedLayoutReference titleRef;
      final ConstrainedLayoutReference likeRef;

      SubtitleConstraints(ConstrainedLayoutReference artRef, ConstrainedLayoutReference titleRef, ConstrainedLayoutReference likeRef) {
         super(1);
         this.artRef = artRef;
         this.titleRef = titleRef;
         this.likeRef = likeRef;
      }

      public final void constrain(ConstrainScope $this$constrainAs) {
         ComposeJava.linkTo($this$constrainAs.getStart(), artRef.getEnd(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getTop(), titleRef.getBottom(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getEnd(), likeRef.getStart(), 0.0F, 0.0f);
         $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
      }

      @Override
      public Object invoke(Object scope) {
         constrain((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared singleton that pins the like button to the parent's end and holds it between top and
    * bottom. Together with the artwork at the start, this frames the text column.
    */
   static final class LikeConstraints extends Lambda implements Function1 {
      public static final LikeConstraints INSTANCE = new LikeConstraints();

      LikeConstraints() {
         super(1);
      }

      public final void constrain(ConstrainScope $this$constrainAs) {
         ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0f);
         ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0f);
      }

      @Override
      public Object invoke(Object scope) {
         constrain((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   /**
    * Callback handed to showRemoveDialog; running it sets the state back to Idle, undoing the
    * Stopped value LikeToggle wrote just before.
    */
   static final class RestoreLiked extends Lambda implements Function0 {
      final MutableState itemState;

      RestoreLiked(MutableState itemState) {
         super(0);
         this.itemState = itemState;
      }

      public final void restore() {
         StarWarListItemKt.setItemState(itemState, ScreenState.Idle.INSTANCE);
      }

      @Override
      public Object invoke() {
         restore();
         return Unit.INSTANCE;
      }
   }

   /**
    * Callback handed to showUndoDialog; running it sets Stopped again, undoing LikeToggle's switch
    * to Idle.
    */
   static final class RestoreNotLiked extends Lambda implements Function0 {
      final MutableState itemState;

      RestoreNotLiked(MutableState itemState) {
         super(0);
         this.itemState = itemState;
      }

      public final void restore() {
         StarWarListItemKt.setItemState(itemState, ScreenState.Stopped.INSTANCE);
      }

      @Override
      public Object invoke() {
         restore();
         return Unit.INSTANCE;
      }
   }

   /**
    * Holds the listener, the track and the shared state so the like button's click can change the
    * state and open the matching dialog.
    */
   static final class LikeToggle extends Lambda implements Function1 {
      final TrackActions listener;
      final TrackData data;
      final MutableState itemState;

      LikeToggle(TrackActions listener, TrackData data, MutableState itemState) {
         super(1);
         this.listener = listener;
         this.data = data;
         this.itemState = itemState;
      }

      // Switches the state right away; the callback handed to the listener puts the previous state back
      public final void toggle(boolean checked) {
         // The branch depends only on the stored state. For example, from Idle the state becomes
         // Stopped and showRemoveDialog receives RestoreLiked, which puts Idle back if invoked.
         // Any other state becomes Idle, and showUndoDialog receives RestoreNotLiked.
         if (StarWarListItemKt.getItemState(itemState) instanceof ScreenState.Idle) {
            StarWarListItemKt.setItemState(itemState, ScreenState.Stopped.INSTANCE);
            listener.showRemoveDialog(data, new RestoreLiked(itemState));
         } else {
            StarWarListItemKt.setItemState(itemState, ScreenState.Idle.INSTANCE);
            listener.showUndoDialog(data, new RestoreNotLiked(itemState));
         }
      }

      @Override
      public Object invoke(Object checked) {
         toggle((Boolean) checked);
         return Unit.INSTANCE;
      }
   }

   /**
    * Sets the Measurer as the design-info provider in the layout's semantics, where
    * ConstraintLayout tooling can read it.
    */
   public static final class MeasurerSemantics extends Lambda implements Function1 {
      final Measurer measurer;

      public MeasurerSemantics(Measurer measurer) {
         super(1);
         this.measurer = measurer;
      }

      public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
         ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
      }

      @Override
      public Object invoke(Object receiver) {
         applySemantics((SemanticsPropertyReceiver) receiver);
         return Unit.INSTANCE;
      }
   }

   /**
    * Body of the ConstraintLayout: it rebuilds references and constraints on each run. It compares
    * the scope's helper hash before and after, so the measure policy is reset only when helpers
    * such as the chain change.
    */
   public static final class ConstraintContent extends Lambda implements Function2 {
      final ConstraintLayoutScope scope;
      final Function0 reset;
      final TrackData data;
      final MutableState itemState;
      final TrackActions listener;
      final int changedFlags;

      public ConstraintContent(ConstraintLayoutScope scope, int changedFlags, Function0 reset, TrackData data, MutableState itemState, TrackActions listener) {
         super(2);
         this.scope = scope;
         this.reset = reset;
         this.data = data;
         this.itemState = itemState;
         this.listener = listener;
         this.changedFlags = changedFlags;
      }

      public final void content(Composer composer, int changed) {
         // Same skip test as the card content. & binds tighter than ^, so this reads ((changed &
         // 0xb) ^ 2) == 0, which holds exactly when (changed & 0xb) == 2.
         if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The hash is taken before reset() clears the scope, so it can be compared with the
            // hash of the helpers recreated below.
            int helpersHashCode = scope.getHelpersHashCode();
            scope.reset();
            // This two-slot array receives the title and subtitle refs through the chained
            // assignments below, which fixes the chain order as title, then subtitle.
            ConstrainedLayoutReference[] constrainList = new ConstrainedLayoutReference[2];
            composer.startReplaceableGroup(487262822);
            // createRefs hands out four references in the order artwork, title, subtitle, like
            // button.
            ConstraintLayoutScope.ConstrainedLayoutReferences createdRefs = scope.createRefs();
            ConstrainedLayoutReference artRef = createdRefs.component1();
            ConstrainedLayoutReference titleRef = constrainList[0] = createdRefs.component2();
            ConstrainedLayoutReference subtitleRef = constrainList[1] = createdRefs.component3();
            ConstrainedLayoutReference likeRef = createdRefs.component4();
            // Title and subtitle form a vertical chain
            scope.createVerticalChain(constrainList, ChainStyle.Companion.getSpread());
            String artUrl = data.getAlbumArtURL();
            // Both painters load the same placeholder drawable, so a failed load and a missing URL
            // show the same picture. FillHeight scales the image to the artwork box's height.
            Painter fallbackPainter = PainterResources_androidKt.painterResource(DrawableIds.artworkPlaceholder, composer, 0);
            Painter errorPainter = PainterResources_androidKt.painterResource(DrawableIds.artworkPlaceholder, composer, 0);
            ContentScale contentScale = ContentScale.Companion.getFillHeight();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AppTheme theme = AppTheme.INSTANCE;
            // The artwork box takes the theme's artwork size and is clipped to the medium shape
            // before its constraints are attached.
            ComposeJava.AsyncImage(artUrl, "Artwork", scope.constrainAs(ClipKt.clip(ComposeJava.size(modifierCompanion, theme.getDimens(composer, 6).getArtworkSize()), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium()), artRef, ArtworkConstraints.INSTANCE),
                  null, errorPainter, fallbackPainter, null, null, null, null, contentScale, 0.0F, null, 0, composer, 294960, 6, 15304);
            // Horizontal spacing only, with zero vertical padding, keeps the title clear of the
            // artwork and the button without adding height.
            Modifier titleModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), theme.getDimens(composer, 6).getSpacing(), 0.0f);
            composer.startReplaceableGroup(1678317760);
            // The | operator is not short-circuiting, so all three changed() calls run on every
            // pass and each keeps its slot. The lambda is rebuilt when any ref differs or the slot
            // is still empty.
            boolean titleRefsChanged = composer.changed(artRef) | composer.changed(subtitleRef) | composer.changed(likeRef);
            Object titleConstraints = composer.rememberedValue();
            if (titleRefsChanged || titleConstraints == Composer.Companion.getEmpty()) {
               titleConstraints = new TitleConstraints(artRef, subtitleRef, likeRef);
               composer.updateRememberedValue(titleConstraints);
            }

            Function1 titleConstrain = (Function1) titleConstraints;
            composer.endReplaceableGroup();
            Modifier constrainedTitle = scope.constrainAs(titleModifier, titleRef, titleConstrain);
            // The title passes ellipsis overflow and 2 in the argument position where the subtitle
            // passes 1, so it may take two lines while the subtitle keeps to one.
            ComposeJava.Text(data.getTrack(), constrainedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJava.textOverflowEllipsis(), false, 2, 0, null,
                  TypeKt.getTitleStyle(composer, 0), composer, 0, 3120, 55292);
            // Built from a full-width marquee that scrolls text too long to fit, followed by two
            // paddings taken from the theme spacing.
            Modifier subtitleModifier = ComposeJava.padding(ComposeJava.padding(ComposeCopies.basicMarquee(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0, 0, 0, 0, null, 0.0F, 63, null),
                  theme.getDimens(composer, 6).getSpacing(), 0.0f), 0.0f, theme.getDimens(composer, 6).getSpacing(), 0.0f, 0.0f);
            composer.startReplaceableGroup(1678342597);
            // Same keyed remember as the title's, with the title ref taking the place of the
            // subtitle ref.
            boolean subtitleRefsChanged = composer.changed(artRef) | composer.changed(titleRef) | composer.changed(likeRef);
            Object subtitleConstraints = composer.rememberedValue();
            if (subtitleRefsChanged || subtitleConstraints == Composer.Companion.getEmpty()) {
               subtitleConstraints = new SubtitleConstraints(artRef, titleRef, likeRef);
               composer.updateRememberedValue(subtitleConstraints);
            }

            Function1 subtitleConstrain = (Function1) subtitleConstraints;
            composer.endReplaceableGroup();
            Modifier constrainedSubtitle = scope.constrainAs(subtitleModifier, subtitleRef, subtitleConstrain);
            ComposeJava.Text(data.getArtist(), constrainedSubtitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                  TypeKt.getSubtitleStyle(composer, 0), composer, 0, 3072, 57340);
            // The button reads itemState during this composition, so a write from LikeToggle or a
            // restore callback recomposes this content. Each pass builds a new LikeToggle around
            // the same listener, data and state.
            ButtonsKt.LikeButton(scope.constrainAs(ComposeJava.size(ComposeJava.padding(modifierCompanion, theme.getDimens(composer, 6).getSpacing()), theme.getDimens(composer, 6).getIconSize()), likeRef,
                  LikeConstraints.INSTANCE), StarWarListItemKt.getItemState(itemState), theme.getColors(composer, 6).getLikeTint(),
                  new LikeToggle(listener, data, itemState), composer, 0, 0);
            composer.endReplaceableGroup();
            // If createVerticalChain or other helpers produced a different hash than before, reset
            // is invoked so the measure policy picks up the new helpers. An unchanged hash leaves
            // the policy alone.
            if (scope.getHelpersHashCode() != helpersHashCode) {
               reset.invoke();
            }
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         content((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
