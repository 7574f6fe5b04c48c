/*
 * Renders one row of the lazy search-history list. It takes a list index, fetches the
 * SearchHistoryData at that position and passes it with the navigation listener to
 * ListItemSearchHistory. invoke unboxes the four generic arguments and hands them to content.
 * content first folds in the change flags, and may skip the row when nothing relevant changed.
 */
package app.search.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.navigation.NavigationListener;

import listitems.ListItemSearchHistoryKt;

import net.selsadex.fm92.db.entity.SearchHistoryData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class ItemContentFunction extends Lambda implements Function4 {
   final List items;
   final NavigationListener listener;

   public ItemContentFunction(List items, NavigationListener listener) {
      super(4);
      this.items = items;
      this.listener = listener;
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.content((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(LazyItemScope scope, int index, Composer composer, int changed) {
      // Fold the change state of the scope and index arguments into the flags.
      int dirty = changed;
      // Bits under mask 14 carry the scope's state. When the caller left them unset, the composer
      // is asked: 4 marks it changed, 2 unchanged.
      if ((changed & 14) == 0) {
         if (composer.changed(scope)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = dirty | changed;
      }

      changed = dirty;
      // Bits under mask 112 do the same for the index: 32 means changed, 16 unchanged.
      if ((dirty & 112) == 0) {
         if (composer.changed(index)) {
            changed = 32;
         } else {
            changed = 16;
         }

         changed = dirty | changed;
      }

      // Skipping requires the scope and index to be flagged unchanged (2 and 16 are part of 146)
      // and the composer to allow skipping.
      if ((changed & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // The index must be below items.size(). The list is registered with exactly that many
         // items, so each requested index is in range.
         SearchHistoryData item = (SearchHistoryData) this.items.get(index);
         composer.startReplaceableGroup(1566871907);
         ListItemSearchHistoryKt.ListItemSearchHistory(item, this.listener, composer, 8);
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
