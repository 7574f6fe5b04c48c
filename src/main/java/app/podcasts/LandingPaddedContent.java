package app.podcasts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import app.podcast.list2.ContentState;
import app.podcast.list2.LoadResult;
import app.podcast.list2.Mode;

import app.clips2.ErrorAwareClipActions;

import search3.SearchView;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.ListingLayout;

/**
 * Scaffold body lambda. It picks the listing, the loading or error layouts, or the search screen
 * from the captured mode and load result.
 */
final class LandingPaddedContent extends Lambda implements Function3 {
   final Mode mode;
   final LoadResult loadResult;
   final SearchView landingListener;
   final int page;
   final ContentState contentState;
   final List expandedList;
   final ErrorAwareClipActions clipsListener;

   LandingPaddedContent(Mode mode, LoadResult loadResult, SearchView landingListener, int page, ContentState contentState, List expandedList, ErrorAwareClipActions clipsListener) {
      super(3);
      this.mode = mode;
      this.loadResult = loadResult;
      this.landingListener = landingListener;
      this.page = page;
      this.contentState = contentState;
      this.expandedList = expandedList;
      this.clipsListener = clipsListener;
   }

   public final void content(final PaddingValues paddingValues, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
      // Only paddingValues is compared. Its slot takes 4 or 2 from the S result.
      if ((($changed & 14) == 0)) {
         $changed |= $composer.S(paddingValues) ? 4 : 2;
      }

      // Skipped only when (flags & 91) is 18 and $composer.v() is true.
      if ((($changed & 91) == 18) && $composer.v()) {
         $composer.A();
      } else {
         if (ComposerKt.G()) {
            ComposerKt.traceEventStart(342258578, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen.<anonymous>.<anonymous> (PodcastLandingScreen.kt:68)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // Applies the scaffold padding to the box, so the content does not sit under the toolbar.
         Modifier modifier = PaddingKt.h(companion, paddingValues);
         Mode mode = this.mode;
         LoadResult loadResult = this.loadResult;
         SearchView landingListener = this.landingListener;
         int page = this.page;
         ContentState contentState = this.contentState;
         List expandedList = this.expandedList;
         ErrorAwareClipActions clipsListener = this.clipsListener;
         $composer.e(733328855);
         MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.j(), false, $composer, 0);
         $composer.e(-1323940314);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.E();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         Function3 materializer = LayoutKt.b(modifier);
         if (!($composer.x() instanceof Applier)) {
            ComposablesKt.c();
         }

         // The node is created with constructor when $composer.o() is true. Otherwise the existing
         // node is reused through H.
         $composer.u();
         if ($composer.o()) {
            $composer.J(constructor);
         } else {
            $composer.H();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, node.e());
         Updater.c(updater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         // The key hash is only written when the node is new or the stored hash differs from
         // compositeKeyHash.
         if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.G(compositeKeyHash, setCompositeKeyHash);
         }

         // The materializer has to run after the measure policy, locals and key hash have been set
         // on the node.
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Each branch, including the empty ones, is wrapped in e/P with its own key, so switching
         // branches never shares a group.
         if (mode instanceof Mode.Landing) {
            $composer.e(489821650);
            // Drop any focus held by the search field while the listing is shown.
            FocusManager.a((FocusManager)$composer.p(CompositionLocalsKt.f()), false, 1, null);
            // Empty means no result has arrived yet, so it shows the loading layout rather than an
            // empty message.
            if (loadResult instanceof LoadResult.Empty) {
               $composer.e(489958050);
               LayoutLoadingKt.showLayoutLoading(SizeKt.f(companion, 0.0F, 1, null), null, $composer, 6, 2);
               $composer.P();
            } else if (loadResult instanceof LoadResult.Success) {
               $composer.e(490139834);
               // A Success with no items shows the same error layout as a Failure.
               if (!((Collection)((LoadResult.Success)loadResult).getItems()).isEmpty()) {
                  $composer.e(490204252);
                  ListingLayout.showListing(((LoadResult.Success)loadResult).getItems(), landingListener, page, $composer, 8, 0);
                  $composer.P();
               } else {
                  $composer.e(490542524);
                  LayoutErrorKt.showLayoutError(SizeKt.f(companion, 0.0F, 1, null), null, null, null, false, false, null, $composer, 6, 126);
                  $composer.P();
               }

               $composer.P();
            } else if (loadResult instanceof LoadResult.Failure) {
               $composer.e(490744644);
               LayoutErrorKt.showLayoutError(SizeKt.f(companion, 0.0F, 1, null), null, null, null, false, false, null, $composer, 6, 126);
               $composer.P();
            } else {
               $composer.e(490876146);
               $composer.P();
            }

            $composer.P();
         } else if (mode instanceof Mode.Search) {
            $composer.e(490950856);
            PodcastSearchScreenKt.podcastSearchScreen(contentState, expandedList, landingListener, clipsListener, $composer, 64);
            $composer.P();
         } else {
            $composer.e(491224338);
            $composer.P();
         }

         // These closes run in the reverse order of the opens above. Changing one without its
         // matching open unbalances the composer.
         $composer.P();
         $composer.Q();
         $composer.P();
         $composer.P();
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      content((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
