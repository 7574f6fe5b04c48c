package app.starwars.ui;

import androidx.compose.foundation.f_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import app.content.TrackData;
import app.podcast.util2.DrawableIds;
import app.toolbar.ButtonsKt;
import app.track.action.TrackActions;

import g1.r1_2;

import hl.p_2;

import il.q_2;

import k0.x1_2;
import k0.y0_2;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.w2_2;
import app.frame.y1_2;

import r2.a0_2;
import r2.g_2;
import r2.m_2;
import r2.t_2;
import r2.x_2;
import r2.z_2;

import t1.d0_2;

import tracks.ScreenState;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import uk.w_2;

public abstract class StarWarListItemKt {
   /**
    * One track row: artwork, title, artist and like button inside a card whose border takes the
    * station's color. Bit 4 of $default means no modifier was passed.
    */
   public static final void ListItemStarWar(TrackData data, TrackActions listener, e_2 modifier, k_2 $composer, int $changed, int $default) {
      $composer = $composer.s(1121518715);
      e_2 itemModifier;
      // When the modifier was omitted, e_2.a_6 is used in its place.
      if (($default & 4) != 0) {
         itemModifier = e_2.a_6;
      } else {
         itemModifier = modifier;
      }

      if (n_2.G()) {
         n_2.S(1121518715, $changed, -1, "net.selsadex.fm92.view.fragments.starwars.sub.ListItemStarWar (ListItemStarWar.kt:44)");
      }

      // Remembered like state, seeded from the track data
      $composer.e(-115907669);
      Object rememberedState = $composer.g();
      // The state is seeded from data.getLikeState() only while the slot is still empty. Later
      // passes keep the stored value, so a changed getLikeState() for the same row is not read
      // again.
      if (rememberedState == k_2.a.a()) {
         rememberedState = w2_2.g(data.getLikeState(), null, 2, null);
         $composer.K(rememberedState);
      }

      h1_2 itemState = (h1_2) rememberedState;
      $composer.P();
      AppTheme theme = AppTheme.INSTANCE;

      // A tap anywhere on the card reports this row's track through onItemClick.
      final class ClickHandler extends q_2 implements hl.a_2 {
         ClickHandler() {
            super(0);
         }

         public final void click() {
            listener.onItemClick(data);
         }

         @Override
         public Object invoke() {
            click();
            return w_2.a;
         }
      }

      e_2 clickableModifier = f_2.e(l_2.h(i_2.i(itemModifier, theme.getDimens($composer, 6).getSpacing()), 0.0F, 1, null), false, null, null, new ClickHandler(), 7, null);
      g0.a_2 cornerShape = y0_2.a.b($composer, y0_2.b).b();
      long containerColor = theme.getColors($composer, 6).getCardBackground();
      // The border color comes from the track's station, so each station's rows are outlined in
      // its own color.
      w.g_2 border = w.h_2.a(theme.getDimens($composer, 6).getBorderWidth(), r1_2.b(data.getStation().getColor()));

      final class CardContent extends q_2 implements p_2 {
         CardContent() {
            super(2);
         }

         public final void content(k_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.v()) {
               composer.A();
            } else {
               if (n_2.G()) {
                  n_2.S(1075831288, changed, -1, "net.selsadex.fm92.view.fragments.starwars.sub.ListItemStarWar.<anonymous> (ListItemStarWar.kt:59)");
               }

               e_2 constraintModifier = i_2.i(l_2.h(e_2.a_6, 0.0F, 1, null), AppTheme.INSTANCE.getDimens(composer, 6).getSpacing());
               // ConstraintLayout setup: remembered measurer, scope and remeasure flag
               composer.e(-270267587);
               // Measurer, scope and remeasure flag each follow the same pattern: they are created
               // once when the slot is empty, then the stored instance is reused.
               composer.e(-3687241);
               Object measurerSlot = composer.g();
               k_2.a_2 composerCompanion = k_2.a;
               if (measurerSlot == composerCompanion.a()) {
                  measurerSlot = new x_2();
                  composer.K(measurerSlot);
               }

               composer.P();
               x_2 measurer = (x_2) measurerSlot;
               composer.e(-3687241);
               Object scopeSlot = composer.g();
               if (scopeSlot == composerCompanion.a()) {
                  scopeSlot = new m_2();
                  composer.K(scopeSlot);
               }

               composer.P();
               m_2 layoutScope = (m_2) scopeSlot;
               composer.e(-3687241);
               Object remeasureSlot = composer.g();
               if (remeasureSlot == composerCompanion.a()) {
                  remeasureSlot = w2_2.g(Boolean.FALSE, null, 2, null);
                  composer.K(remeasureSlot);
               }

               composer.P();
               // The returned pair supplies the measure policy and a reset callback.
               // ConstraintContent calls reset when its helpers hash changes during composition.
               uk.m_2 measureResult = r2.k_2.f(257, layoutScope, (h1_2) remeasureSlot, measurer, composer, 4544);
               d0_2 measurePolicy = (d0_2) measureResult.a();
               hl.a_2 reset = (hl.a_2) measureResult.b();
               t1.v_2.a(z1.m_2.c(constraintModifier, false, new MeasurerSemantics(measurer), 1, null),
                     w0.c_2.b(composer, -819894182, true, new ConstraintContent(layoutScope, 0, reset, data, itemState, listener)), measurePolicy, composer, 48, 0);
               composer.P();
               if (n_2.G()) {
                  n_2.R();
               }
            }
         }

         @Override
         public Object p(Object composer, Object changed) {
            content((k_2) composer, ((Number) changed).intValue());
            return w_2.a;
         }
      }

      w0.a_2 contentComposable = w0.c_2.b($composer, 1075831288, true, new CardContent());
      k0.k_2.a(clickableModifier, cornerShape, containerColor, 0L, border, 0.0F, contentComposable, $composer, 1572864, 40);
      if (n_2.G()) {
         n_2.R();
      }

      // When a scope is returned, Recompose runs this function again with the same track, listener
      // and $default.
      i2_2 scopeUpdate = $composer.z();
      if (scopeUpdate != null) {
         final class Recompose extends q_2 implements p_2 {
            Recompose() {
               super(2);
            }

            public final void recompose(k_2 composer, int changed) {
               // The resolved itemModifier is passed here, but $default is unchanged. With bit 4
               // set, the function again ignores it and uses e_2.a_6.
               StarWarListItemKt.ListItemStarWar(data, listener, itemModifier, composer, y1_2.a($changed | 1), $default);
            }

            @Override
            public Object p(Object composer, Object changed) {
               recompose((k_2) composer, ((Number) changed).intValue());
               return w_2.a;
            }
         }
         scopeUpdate.a(new Recompose());
      }
   }

   /**
    * The state must hold a ScreenState; any other stored value fails this cast.
    */
   private static final ScreenState readState(h1_2 state) {
      return (ScreenState) state.getValue();
   }

   private static final void writeState(h1_2 state, ScreenState value) {
      state.setValue(value);
   }

   public static final ScreenState getItemState(h1_2 itemState) {
      return readState(itemState);
   }

   public static final void setItemState(h1_2 itemState, ScreenState value) {
      writeState(itemState, value);
   }

   /**
    * Artwork is pinned to the parent's start, top and bottom.
    */
   static final class ArtworkConstraints extends q_2 implements hl.l_2 {
      public static final ArtworkConstraints INSTANCE = new ArtworkConstraints();

      ArtworkConstraints() {
         super(1);
      }

      public final void constrain(r2.f_2 $this$constrainAs) {
         a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
      }

      @Override
      public Object invoke(Object scope) {
         constrain((r2.f_2) scope);
         return w_2.a;
      }
   }

   /**
    * Title spans from the artwork's end to the like button's start. Its top is at the parent's top
    * and its bottom at the subtitle's top.
    */
   static final class TitleConstraints extends q_2 implements hl.l_2 {
      final g_2 artRef;
      final g_2 subtitleRef;
      final g_2 likeRef;

      TitleConstraints(g_2 artRef, g_2 subtitleRef, g_2 likeRef) {
         super(1);
         this.artRef = artRef;
         this.subtitleRef = subtitleRef;
         this.likeRef = likeRef;
      }

      public final void constrain(r2.f_2 $this$constrainAs) {
         a0_2.a_2.a($this$constrainAs.f(), artRef.b(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.b(), subtitleRef.e(), 0.0F, 0.0F, 6, null);
         a0_2.a_2.a($this$constrainAs.c(), likeRef.d(), 0.0F, 0.0F, 6, null);
         $this$constrainAs.k(t_2.a_6.a());
      }

      @Override
      public Object invoke(Object scope) {
         constrain((r2.f_2) scope);
         return w_2.a;
      }
   }

   /**
    * Subtitle spans from the artwork's end to the like button's start. It sits below the title,
    * with its bottom at the parent's bottom.
    */
   static final class SubtitleConstraints extends q_2 implements hl.l_2 {
      final g_2 artRef;
      final g_2 titleRef;
      final g_2 likeRef;

      SubtitleConstraints(g_2 artRef, g_2 titleRef, g_2 likeRef) {
         super(1);
         this.artRef = artRef;
         this.titleRef = titleRef;
         this.likeRef = likeRef;
      }

      public final void constrain(r2.f_2 $this$constrainAs) {
         a0_2.a_2.a($this$constrainAs.f(), artRef.b(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.g(), titleRef.a(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
         a0_2.a_2.a($this$constrainAs.c(), likeRef.d(), 0.0F, 0.0F, 6, null);
         $this$constrainAs.k(t_2.a_6.a());
      }

      @Override
      public Object invoke(Object scope) {
         constrain((r2.f_2) scope);
         return w_2.a;
      }
   }

   /**
    * The like button is pinned to the parent's end, top and bottom, opposite the artwork.
    */
   static final class LikeConstraints extends q_2 implements hl.l_2 {
      public static final LikeConstraints INSTANCE = new LikeConstraints();

      LikeConstraints() {
         super(1);
      }

      public final void constrain(r2.f_2 $this$constrainAs) {
         a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
         r2.v_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
      }

      @Override
      public Object invoke(Object scope) {
         constrain((r2.f_2) scope);
         return w_2.a;
      }
   }

   /**
    * Given to unlike as the undo callback: it returns the row to Liked.
    */
   static final class RestoreLiked extends q_2 implements hl.a_2 {
      final h1_2 itemState;

      RestoreLiked(h1_2 itemState) {
         super(0);
         this.itemState = itemState;
      }

      public final void restore() {
         StarWarListItemKt.setItemState(itemState, ScreenState.Liked.INSTANCE);
      }

      @Override
      public Object invoke() {
         restore();
         return w_2.a;
      }
   }

   /**
    * Given to like as the undo callback: it returns the row to NotLiked.
    */
   static final class RestoreNotLiked extends q_2 implements hl.a_2 {
      final h1_2 itemState;

      RestoreNotLiked(h1_2 itemState) {
         super(0);
         this.itemState = itemState;
      }

      public final void restore() {
         StarWarListItemKt.setItemState(itemState, ScreenState.NotLiked.INSTANCE);
      }

      @Override
      public Object invoke() {
         restore();
         return w_2.a;
      }
   }

   static final class LikeToggle extends q_2 implements hl.l_2 {
      final TrackActions listener;
      final TrackData data;
      final h1_2 itemState;

      LikeToggle(TrackActions listener, TrackData data, h1_2 itemState) {
         super(1);
         this.listener = listener;
         this.data = data;
         this.itemState = itemState;
      }

      // Switches the state right away; the callback handed to the listener puts the previous state back
      public final void toggle(boolean checked) {
         // The checked argument is ignored, and the direction is taken from the current itemState.
         // Anything that is not Liked counts as NotLiked, so the tap becomes a like.
         if (StarWarListItemKt.getItemState(itemState) instanceof ScreenState.Liked) {
            StarWarListItemKt.setItemState(itemState, ScreenState.NotLiked.INSTANCE);
            listener.unlike(data, new RestoreLiked(itemState));
         } else {
            StarWarListItemKt.setItemState(itemState, ScreenState.Liked.INSTANCE);
            listener.like(data, new RestoreNotLiked(itemState));
         }
      }

      @Override
      public Object invoke(Object checked) {
         toggle((Boolean) checked);
         return w_2.a;
      }
   }

   public static final class MeasurerSemantics extends q_2 implements hl.l_2 {
      final x_2 measurer;

      public MeasurerSemantics(x_2 measurer) {
         super(1);
         this.measurer = measurer;
      }

      public final void applySemantics(z1.v_2 $this$semantics) {
         z_2.a($this$semantics, measurer);
      }

      @Override
      public Object invoke(Object receiver) {
         applySemantics((z1.v_2) receiver);
         return w_2.a;
      }
   }

   public static final class ConstraintContent extends q_2 implements p_2 {
      final m_2 scope;
      final hl.a_2 reset;
      final TrackData data;
      final h1_2 itemState;
      final TrackActions listener;
      final int changedFlags;

      public ConstraintContent(m_2 scope, int changedFlags, hl.a_2 reset, TrackData data, h1_2 itemState, TrackActions listener) {
         super(2);
         this.scope = scope;
         this.reset = reset;
         this.data = data;
         this.itemState = itemState;
         this.listener = listener;
         this.changedFlags = changedFlags;
      }

      public final void content(k_2 composer, int changed) {
         // Since & binds tighter than ^, this equals (changed & 0xb) == 2, the same skip test
         // CardContent uses.
         if ((changed & 0xb ^ 2) == 0 && composer.v()) {
            composer.A();
         } else {
            // The helpers hash is read before the children are declared and compared again at the
            // end. A difference triggers reset so the layout is measured again.
            int helpersHashCode = scope.f();
            scope.g();
            // Holds title then subtitle, in that order, for the chain created below. Artwork and
            // like button are not part of the chain.
            g_2[] constrainList = new g_2[2];
            composer.e(487262822);
            m_2.b_2 createdRefs = scope.k();
            g_2 artRef = createdRefs.a();
            g_2 titleRef = constrainList[0] = createdRefs.b();
            g_2 subtitleRef = constrainList[1] = createdRefs.c();
            g_2 likeRef = createdRefs.d();
            // Title and subtitle form a horizontal chain
            scope.e(constrainList, r2.e_2.c.b());
            String artUrl = data.getAlbumArtURL();
            // The same placeholder drawable serves for both a failed load and a missing URL.
            j1.d_2 fallbackPainter = y1.c_2.d(DrawableIds.artworkPlaceholder, composer, 0);
            j1.d_2 errorPainter = y1.c_2.d(DrawableIds.artworkPlaceholder, composer, 0);
            t1.f_2 contentScale = t1.f_2.a.c();
            e_2.a_2 modifierCompanion = e_2.a_6;
            AppTheme theme = AppTheme.INSTANCE;
            u5.i_2.a(artUrl, "Artwork", scope.i(d1.e_2.a(l_2.l(modifierCompanion, theme.getDimens(composer, 6).getArtworkSize()), y0_2.a.b(composer, y0_2.b).b()), artRef, ArtworkConstraints.INSTANCE),
                  null, errorPainter, fallbackPainter, null, null, null, null, contentScale, 0.0F, null, 0, composer, 294960, 6, 15304);
            e_2 titleModifier = i_2.k(l_2.h(modifierCompanion, 0.0F, 1, null), theme.getDimens(composer, 6).getSpacing(), 0.0F, 2, null);
            composer.e(1678317760);
            // TitleConstraints is rebuilt only when one of the refs it captured changed or nothing
            // is stored yet. Otherwise the stored instance is reused.
            boolean titleRefsChanged = composer.S(artRef) | composer.S(subtitleRef) | composer.S(likeRef);
            Object titleConstraints = composer.g();
            if (titleRefsChanged || titleConstraints == k_2.a.a()) {
               titleConstraints = new TitleConstraints(artRef, subtitleRef, likeRef);
               composer.K(titleConstraints);
            }

            hl.l_2 titleConstrain = (hl.l_2) titleConstraints;
            composer.P();
            e_2 constrainedTitle = scope.i(titleModifier, titleRef, titleConstrain);
            x1_2.b(data.getTrack(), constrainedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, m2.q_2.a.b(), false, 2, 0, null,
                  TypeKt.getTitleStyle(composer, 0), composer, 0, 3120, 55292);
            e_2 subtitleModifier = i_2.m(i_2.k(androidx.compose.foundation.e_2.c(l_2.h(modifierCompanion, 0.0F, 1, null), 0, 0, 0, 0, null, 0.0F, 63, null),
                  theme.getDimens(composer, 6).getSpacing(), 0.0F, 2, null), 0.0F, theme.getDimens(composer, 6).getSpacing(), 0.0F, 0.0F, 13, null);
            composer.e(1678342597);
            // The same rule applies to SubtitleConstraints, keyed on the artwork, title and like
            // refs.
            boolean subtitleRefsChanged = composer.S(artRef) | composer.S(titleRef) | composer.S(likeRef);
            Object subtitleConstraints = composer.g();
            if (subtitleRefsChanged || subtitleConstraints == k_2.a.a()) {
               subtitleConstraints = new SubtitleConstraints(artRef, titleRef, likeRef);
               composer.K(subtitleConstraints);
            }

            hl.l_2 subtitleConstrain = (hl.l_2) subtitleConstraints;
            composer.P();
            e_2 constrainedSubtitle = scope.i(subtitleModifier, subtitleRef, subtitleConstrain);
            x1_2.b(data.getArtist(), constrainedSubtitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                  TypeKt.getSubtitleStyle(composer, 0), composer, 0, 3072, 57340);
            // The button shows the current itemState. LikeToggle switches it at once and passes
            // the listener a callback that restores it.
            ButtonsKt.LikeButton(scope.i(l_2.l(i_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacing()), theme.getDimens(composer, 6).getIconSize()), likeRef,
                  LikeConstraints.INSTANCE), StarWarListItemKt.getItemState(itemState), theme.getColors(composer, 6).getLikeTint(),
                  new LikeToggle(listener, data, itemState), composer, 0, 0);
            composer.P();
            // A changed hash means the constraint set changed during this pass, so the previously
            // measured layout no longer matches.
            if (scope.f() != helpersHashCode) {
               reset.invoke();
            }
         }
      }

      @Override
      public Object p(Object composer, Object changed) {
         content((k_2) composer, ((Number) changed).intValue());
         return w_2.a;
      }
   }
}
