/*
 * Supplies the toolbar slot of the podcast landing Scaffold. It is a two-argument composable
 * lambda that draws the main toolbar with a search bar. The toolbar's title comes from the
 * podcasts string resource, and the mode, listener and query are the values captured when
 * PodcastLandingScreenKt built the Scaffold. That builder wraps it with composableLambda under key
 * 1981976985, the same id used for this lambda's trace event.
 */
package app.podcasts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.podcast.list2.Mode;
import search3.SearchView;
import app.toolbar.ToolbarsKt;
import app.podcast.util2.AppResourceIds;

final class LandingInnerContent extends Lambda implements Function2 {
   final Mode mode;
   final SearchView landingListener;
   final String query;

   LandingInnerContent(Mode mode, SearchView landingListener, String query) {
      super(2);
      this.mode = mode;
      this.landingListener = landingListener;
      this.query = query;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Mask 11 covers the force bit and the composer's slot. The value 2 means the call is not
      // forced and nothing changed, so a composer that allows skipping keeps the previous toolbar
      // without reading the title again.
      if ((($changed & 11) == 2) && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1981976985, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen.<anonymous>.<anonymous> (PodcastLandingScreen.kt:59)");
         }

         String title = StringResources_androidKt.stringResource(AppResourceIds.podcastsTitle, $composer, 0);
         SearchView listener = landingListener;
         // The same listener fills two argument positions of the toolbar, so both of those roles
         // go to one SearchView.
         ToolbarsKt.MainToolbarWithSearchBar(title, mode, listener, listener, query, false, null, $composer, 0, 96);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
