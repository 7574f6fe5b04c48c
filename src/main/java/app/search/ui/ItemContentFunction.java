package app.search.ui;

import b0.b_2;

import hl.r_2;

import il.Lambda;

import java.util.List;

import listener.NavigationListener;

import listitems.ListItemSearchHistoryKt;

import net.selsadex.fm92.db.entity.SearchHistoryData;

import app.frame.k_2;
import app.frame.n_2;

import uk.Unit;

/**
 * Draws one search history row for the lazy list.
 */
public final class ItemContentFunction extends Lambda implements r_2 {
   final List items;
   final NavigationListener listener;

   public ItemContentFunction(List items, NavigationListener listener) {
      super(4);
      this.items = items;
      this.listener = listener;
   }

   @Override
   public Object m(Object scope, Object index, Object composer, Object changed) {
      this.content((b_2) scope, ((Number) index).intValue(), (k_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(b_2 scope, int index, k_2 composer, int changed) {
      // Fold the change state of the scope and index arguments into the flags.
      int dirty = changed;
      // Bits 1–3 (mask 14) carry the scope's state. 4 means changed and 2 means unchanged, and
      // this is checked only when the caller left it open.
      if ((changed & 14) == 0) {
         if (composer.S(scope)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = dirty | changed;
      }

      changed = dirty;
      // Bits 4–6 (mask 112) carry the index state: 32 means changed and 16 means unchanged.
      if ((dirty & 112) == 0) {
         if (composer.j(index)) {
            changed = 32;
         } else {
            changed = 16;
         }

         changed = dirty | changed;
      }

      // 146 is 128 + 16 + 2, so with scope and index both unchanged under mask 731 the row can be
      // skipped if the composer allows it.
      if ((changed & 731) == 146 && composer.v()) {
         composer.A();
      } else {
         if (n_2.G()) {
            n_2.S(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // The cast requires every list element to be a SearchHistoryData.
         SearchHistoryData item = (SearchHistoryData) this.items.get(index);
         composer.e(1566871907);
         ListItemSearchHistoryKt.ListItemSearchHistory(item, this.listener, composer, 8);
         composer.P();
         if (n_2.G()) {
            n_2.R();
         }
      }

   }
}
