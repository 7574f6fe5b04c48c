/*
 * Draws the landing body while search is on, choosing a layout from the ContentState it is given.
 * Loading shows the search hint strings through the error layout, and Loaded shows the search
 * history list. UiUpdate unwraps a PodcastClipsAction into a loading layout, a lazy column of clip
 * rows, or an error layout that offers retry only when there is no connection. Clip rows come from
 * ListItemContentLambda, with ListItemKeyLambda over ListItemKeyNone as the content type.
 */
package app.podcasts;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.podcast.list2.ContentState;
import app.clips2.ErrorAwareClipActions;
import app.podcast.clips2.PodcastClipsAction;
import app.content.PodcastClipsData;
import app.podcast.util2.AppResourceIds;
import errors.NoConnectionException;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalBias;
import app.search.ui.SearchHistoryListKt;
import search3.SearchView;
import ui.theme.AppTheme;
import app.compose.ComposeJava;

public abstract class PodcastSearchScreenKt {
   /**
    * All four parameters are null-checked before any group is opened. $changed is never tested for
    * skipping, so the chosen branch is drawn on every call.
    */
   public static final void podcastSearchScreen(final ContentState searchUIState, final List expandedList, final SearchView landingListener, final ErrorAwareClipActions clipsListener, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(searchUIState, "searchUIState");
      Intrinsics.checkNotNullParameter(expandedList, "expandedList");
      Intrinsics.checkNotNullParameter(landingListener, "landingListener");
      Intrinsics.checkNotNullParameter(clipsListener, "clipsListener");
      Composer $composer2 = $composer.startRestartGroup(-194769803);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-194769803, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastSearchScreen (PodcastSearchScreen.kt:29)");
      }

      // Loading is matched by equality with its singleton. Instead of a spinner, it shows the
      // search hint title and message anchored to the top.
      if (Intrinsics.areEqual(searchUIState, ContentState.Loading.INSTANCE)) {
         $composer2.startReplaceableGroup(-1995208200);
         Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         String title = StringResources_androidKt.stringResource(AppResourceIds.searchHintTitle, $composer2, 0);
         String message = StringResources_androidKt.stringResource(AppResourceIds.searchHintMessage, $composer2, 0);
         LayoutErrorKt.showLayoutError(modifier, title, message, null, false, false, VerticalBias.Top.INSTANCE, $composer2, 1572870, 56);
         $composer2.endReplaceableGroup();
      } else if (searchUIState instanceof ContentState.UiUpdate) {
         $composer2.startReplaceableGroup(-1994794443);
         // The wrapped PodcastClipsAction picks the layout; any subtype not handled below leaves
         // the area empty.
         PodcastClipsAction clipsState = ((ContentState.UiUpdate)searchUIState).getUiState();
         if (clipsState instanceof PodcastClipsAction.Loading) {
            $composer2.startReplaceableGroup(-1994723546);
            LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, $composer2, 6, 2);
            $composer2.endReplaceableGroup();
         } else if (clipsState instanceof PodcastClipsAction.Loaded) {
            $composer2.startReplaceableGroup(-1994566469);
            // Keep only the clip entries of the loaded data.
            Iterable values = ((PodcastClipsAction.Loaded)clipsState).getData().values();
            Collection destination = new ArrayList();
            for (Object element : values) {
               // instanceof also rejects null values, so the list holds only non-null clips and
               // the cast in ListItemContentLambda cannot fail.
               if (element instanceof PodcastClipsData) {
                  destination.add(element);
               }
            }

            // The builder and the row lambda both capture this one list, so row indices and the
            // declared row count refer to the same clips.
            final List clips = CollectionsKt.toList(destination);
            final class ClipListContent extends Lambda implements Function1 {
               ClipListContent() {
                  super(1);
               }

               public final void invoke(LazyListScope $this$LazyColumn) {
                  Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                  List items = clips;
                  List expanded = expandedList;
                  ErrorAwareClipActions listener = clipsListener;
                  ListItemKeyNone keyNone = ListItemKeyNone.INSTANCE;
                  // Declares one row per clip with no key, so rows are identified by position.
                  // ListItemKeyLambda over ListItemKeyNone is the content type, so every row has
                  // the same null type.
                  $this$LazyColumn.items(items.size(), null, new ListItemKeyLambda(keyNone, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContentLambda(items, expanded, listener)));
               }

               @Override
               public Object invoke(Object p1) {
                  invoke((LazyListScope) p1);
                  return Unit.INSTANCE;
               }
            }
            // The column fills the available space and takes its content padding from the theme's
            // dimensions.
            LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ComposeJava.PaddingValues(AppTheme.INSTANCE.getDimens($composer2, 6).getContentPadding()), false, null, null, null, false, new ClipListContent(), $composer2, 6, 250);
            $composer2.endReplaceableGroup();
         } else if (clipsState instanceof PodcastClipsAction.Error) {
            $composer2.startReplaceableGroup(-1993781332);
            // Only a NoConnectionException offers retry: the connection message is shown at the
            // top with a retry action and both flags true. Any other error shows the generic
            // search message with no action.
            if (((PodcastClipsAction.Error)clipsState).getEx() instanceof NoConnectionException) {
               $composer2.startReplaceableGroup(-1993728353);
               Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               String message = StringResources_androidKt.stringResource(AppResourceIds.connectionErrorMessage, $composer2, 0);
               VerticalBias.Top bias = VerticalBias.Top.INSTANCE;
               final class RetryAction extends Lambda implements Function0 {
                  RetryAction() {
                     super(0);
                  }

                  public final void retry() {
                     // Retry is delegated to the landing listener; this screen keeps no request
                     // state of its own.
                     landingListener.retry();
                  }

                  @Override
                  public Object invoke() {
                     retry();
                     return Unit.INSTANCE;
                  }
               }
               LayoutErrorKt.showLayoutError(modifier, null, message, new RetryAction(), true, true, bias, $composer2, 1794054, 2);
               $composer2.endReplaceableGroup();
            } else {
               $composer2.startReplaceableGroup(-1993253340);
               String message = StringResources_androidKt.stringResource(AppResourceIds.searchErrorMessage, $composer2, 0);
               LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, message, null, true, false, null, $composer2, 24582, 106);
               $composer2.endReplaceableGroup();
            }

            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1992950594);
            $composer2.endReplaceableGroup();
         }

         $composer2.endReplaceableGroup();
      } else if (searchUIState instanceof ContentState.Loaded) {
         $composer2.startReplaceableGroup(-1992894608);
         // The shift by 3 masked with 112 moves landingListener's slot (bits 7–9) into the
         // second-parameter slot (bits 4–6) of SearchHistoryList, so 256 becomes 32, and ORs in 8.
         SearchHistoryListKt.SearchHistoryList(((ContentState.Loaded)searchUIState).getData(), landingListener, $composer2, $changed >> 3 & 112 | 8);
         $composer2.endReplaceableGroup();
      } else {
         // Any other ContentState opens an empty group and draws nothing.
         $composer2.startReplaceableGroup(-1992752194);
         $composer2.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         final class RecomposeSearchScreen extends Lambda implements Function2 {
            RecomposeSearchScreen() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // Re-enters with the same captured arguments and bit 0 set whenever this scope is
               // invalidated.
               PodcastSearchScreenKt.podcastSearchScreen(searchUIState, expandedList, landingListener, clipsListener, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new RecomposeSearchScreen());
      }

   }
}
