package app.search.ui;

import a0.f0_2;
import a0.g0_2;
import a0.h0_2;
import a0.i_2;

import a1.b_2;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import app.podcast.util2.AppResourceIds;

import hl.p_2;
import hl.q_2;

import il.Intrinsics;
import il.Lambda;

import java.util.List;

import k0.x1_2;

import listener.NavigationListener;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import t1.d0_2;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import uk.Unit;

import v1.g_2;

import w0.c_2;

import y1.f_2;

/**
 * Compose body of the search history screen: a full-size column holding a header row (title and
 * action) and a lazy list of the entries.
 */
public abstract class SearchHistoryListKt {
   public static final void SearchHistoryList(final List data, final NavigationListener listener, k_2 composer, int changed) {
      Intrinsics.f(data, "data");
      Intrinsics.f(listener, "listener");
      // Every group opened below must be closed in reverse order. The four opens for the column
      // are closed after the list, and the four for the header row are closed after the action
      // text.
      composer = composer.s(-1684428316);
      if (n_2.G()) {
         n_2.S(-1684428316, changed, -1, "net.selsadex.fm92.view.fragments.search.SearchHistoryList (SearchHistoryScreen.kt:30)");
      }

      e_2.a_2 companion = e_2.a_6;
      e_2 modifier = l_2.f(companion, 0.0F, 1, null);
      composer.e(-483455358);
      a0.a_2 arrangement = a0.a_2.a;
      a0.a_2.l_2 verticalArrangement = arrangement.f();
      b_2.a_2 alignment = b_2.a;
      d0_2 columnPolicy = i_2.a(verticalArrangement, alignment.g(), composer, 0);
      composer.e(-1323940314);
      int columnHash = o0.i_2.a(composer, 0);
      v_2 columnLocals = composer.E();
      g_2.a_2 node = g_2.J;
      hl.a_2 columnFactory = node.a();
      q_2 columnContent = t1.v_2.b(modifier);
      // Runs o0.i_2.c() when the current applier is not an o0.e_2. Layout continues regardless.
      if (!(composer.x() instanceof o0.e_2)) {
         o0.i_2.c();
      }

      composer.u();
      // A new node is built from the factory only while inserting. On recomposition the existing
      // node is reused.
      if (composer.o()) {
         composer.J(columnFactory);
      } else {
         composer.H();
      }

      k_2 updater = k3_2.a(composer);
      k3_2.c(updater, columnPolicy, node.e());
      k3_2.c(updater, columnLocals, node.g());
      p_2 setHash = node.b();
      // The composite hash is written only on insertion or when it differs from the stored value.
      // This avoids redundant updates on recomposition.
      if (updater.o() || !Intrinsics.a(updater.g(), columnHash)) {
         updater.K(columnHash);
         updater.G(columnHash, setHash);
      }

      columnContent.i(k2_2.a(k2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      a0.k_2 columnScope = a0.k_2.a;
      modifier = l_2.h(companion, 0.0F, 1, null);
      AppTheme theme = AppTheme.INSTANCE;
      // Horizontal padding is the screen padding on both sides.
      modifier = androidx.compose.foundation.layout.i_2.k(modifier, theme.getDimens(composer, 6).getScreenPadding(), 0.0F, 2, null);
      // Mask 13 (binary 1101) leaves start, end and bottom at their defaults, so only the top gets
      // the screen padding.
      modifier = androidx.compose.foundation.layout.i_2.m(modifier, 0.0F, theme.getDimens(composer, 6).getScreenPadding(), 0.0F, 0.0F, 13, null);
      composer.e(693286680);
      d0_2 rowPolicy = f0_2.a(arrangement.e(), alignment.h(), composer, 0);
      composer.e(-1323940314);
      int rowHash = o0.i_2.a(composer, 0);
      v_2 rowLocals = composer.E();
      hl.a_2 rowFactory = node.a();
      q_2 rowContent = t1.v_2.b(modifier);
      if (!(composer.x() instanceof o0.e_2)) {
         o0.i_2.c();
      }

      composer.u();
      if (composer.o()) {
         composer.J(rowFactory);
      } else {
         composer.H();
      }

      updater = k3_2.a(composer);
      k3_2.c(updater, rowPolicy, node.e());
      k3_2.c(updater, rowLocals, node.g());
      setHash = node.b();
      if (updater.o() || !Intrinsics.a(updater.g(), rowHash)) {
         updater.K(rowHash);
         updater.G(rowHash, setHash);
      }

      rowContent.i(k2_2.a(k2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // Weight 1 without fill lets the title take the width the action leaves, so the action stays
      // in view.
      modifier = g0_2.b(h0_2.a, companion, 1.0F, false, 2, null);
      int textId = AppResourceIds.searchHistoryTitle;
      String text = f_2.a(textId, composer, 0);
      b2.g0_2 textStyle = TypeKt.titleTextStyle(composer, 0);
      // The title is a single line with soft wrap off.
      x1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, m2.q_2.a.b(), false, 1, 0, null, textStyle, composer, 0, 3120, 55292);

      class NavigateBackAction extends Lambda implements hl.a_2 {
         NavigateBackAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.navigateBack();
            return Unit.INSTANCE;
         }

         public final void navigateBack() {
            listener.navigateBack();
         }
      }

      NavigateBackAction backAction = new NavigateBackAction();
      // Clicking the action text calls navigateBack on the listener.
      modifier = androidx.compose.foundation.f_2.e(companion, false, null, null, backAction, 7, null);
      textId = AppResourceIds.searchHistoryAction;
      text = f_2.a(textId, composer, 0);
      textStyle = TypeKt.actionTextStyle(composer, 0);
      x1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
      composer.P();
      composer.Q();
      composer.P();
      composer.P();

      class PopulateList extends Lambda implements hl.l_2 {
         PopulateList() {
            super(1);
         }

         @Override
         public Object invoke(Object scope) {
            this.populateList((b0.v_2) scope);
            return Unit.INSTANCE;
         }

         public final void populateList(b0.v_2 lazyListScope) {
            Intrinsics.f(lazyListScope, "$this$LazyColumn");
            List items = data;
            NavigationListener itemListener = listener;
            NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
            // Keys come from NullKeyFunction, so every key is null and rows are identified by
            // position. An empty list produces a header with no rows.
            lazyListScope.c(items.size(), null, new ItemKeyFunction(keyFunction, items), c_2.c(-632812321, true, new ItemContentFunction(items, itemListener)));
         }
      }

      // The list fills the remaining size, with content padding from the theme dimens.
      b0.a_2.a(l_2.f(companion, 0.0F, 1, null), null, androidx.compose.foundation.layout.i_2.a(theme.getDimens(composer, 6).getContentPadding()), false, null, null, null, false, new PopulateList(), composer, 6, 250);
      composer.P();
      composer.Q();
      composer.P();
      composer.P();
      if (n_2.G()) {
         n_2.R();
      }

      // The scope is null when there is nothing to restart, and then no restart lambda is
      // registered.
      i2_2 scope = composer.z();
      if (scope != null) {
         // Restarts this composable when its scope is recomposed.
         class ContentBody extends Lambda implements p_2 {
            ContentBody() {
               super(2);
            }

            @Override
            public Object p(Object composerArg, Object flagsArg) {
               this.content((k_2) composerArg, ((Number) flagsArg).intValue());
               return Unit.INSTANCE;
            }

            public final void content(k_2 restartComposer, int flags) {
               // Re-enters with the same data and listener and the caller's flags with the lowest
               // bit set.
               SearchHistoryListKt.SearchHistoryList(data, listener, restartComposer, y1_2.a(changed | 1));
            }
         }

         scope.a(new ContentBody());
      }

   }
}
