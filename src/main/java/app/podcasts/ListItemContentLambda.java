/*
 * Draws one row of the search-result clip column. Given a row index from the lazy list, it takes
 * that clip from the captured list and draws it with drawClipItem. The clip is marked expanded
 * when its id appears in the captured expanded list. PodcastSearchScreenKt creates it when the
 * column is built and wraps it under key -632812321.
 */
package app.podcasts;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.clips2.ErrorAwareClipActions;
import app.content.PodcastClipsData;

import listitems.ListItemClipKt;

public final class ListItemContentLambda extends Lambda implements Function4 {
   final List items;
   final List expanded;
   final ErrorAwareClipActions clipsListener;

   public ListItemContentLambda(List items, List expanded, ErrorAwareClipActions clipsListener) {
      super(4);
      this.items = items;
      this.expanded = expanded;
      this.clipsListener = clipsListener;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      this.itemContent((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
      return Unit.INSTANCE;
   }

   /**
    * $dirty holds the scope's slot (4 or 2) and the index's slot (32 or 16). When mask 731 leaves
    * 146, every covered slot reports same and nothing forces a run, so a skipping composer keeps
    * the old row.
    */
   public final void itemContent(LazyItemScope $this$items, final int index, Composer $composer, int $changed) {
      int $dirty = $changed;
      if ((($changed & 14) == 0)) {
         $dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
      }

      if ((($changed & 112) == 0)) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      if ((($dirty & 731) == 146) && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // The lazy column declares items.size() rows, so the index stays in range. The cast
         // relies on the list holding only PodcastClipsData.
         PodcastClipsData clip = (PodcastClipsData)items.get(index);
         $composer.startReplaceableGroup(-1932244817);
         // Expansion is membership of the clip's getOmnyId value in the expanded list; a clip
         // whose id is absent is drawn collapsed.
         ListItemClipKt.drawClipItem(clip, expanded.contains(clip.getOmnyId()), clipsListener, $composer, 8, 0);
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
