/*
 * Builds the podcast landing screen. podcastLandingScreen resolves the two view models when they
 * are omitted, reads mode, load result, page, search state, expanded ids and query from them, and
 * passes these with both listeners to renderLanding. renderLanding puts a Scaffold, built through
 * ComposeJava.Scaffold, inside StationScreen. It uses LandingInnerContent as the toolbar slot and
 * LandingPaddedContent as the padded body. Each function registers a restart lambda that calls it
 * again with the arguments it last received.
 */
package app.podcasts;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.clips2.ErrorAwareClipActions;

import app.podcast.list2.ContentState;
import app.podcast.list2.LoadResult;
import app.podcast.list2.Mode;

import search3.SearchView;

import ui.theme.StationScreenKt;
import app.compose.ComposeJava;

public abstract class PodcastLandingScreenKt {
   /**
    * Lays out the landing screen from state that has already been read. It keeps nothing of its
    * own: every value reaches the two slot lambdas through their constructor fields.
    */
   private static final void renderLanding(final Mode mode, final LoadResult loadResult, final ContentState searchUIState, final List expandedList, final String query, final int page, final SearchView landingListener, final ErrorAwareClipActions clipsListener, Composer $composer, final int $changed) {
      Composer $composer2 = $composer.startRestartGroup(175452894);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(175452894, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen (PodcastLandingScreen.kt:54)");
      }

      // Content lambda for StationScreen. Each time it runs, it builds fresh LandingInnerContent
      // and LandingPaddedContent instances from the enclosing parameters, so the Scaffold slots
      // see the latest values.
      final class LandingScaffold extends Lambda implements Function2 {
         LandingScaffold() {
            super(2);
         }

         public final void invoke(Composer $composer, int $changed) {
            if ((($changed & 11) == 2) && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-794771756, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen.<anonymous> (PodcastLandingScreen.kt:57)");
               }

               // The composableLambda keys 1981976985 and 342258578 equal the ids each slot class
               // passes to traceEventStart.
               ComposeJava.Scaffold(null, null, ComposableLambdaKt.composableLambda($composer, 1981976985, true, new LandingInnerContent(mode, landingListener, query)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda($composer, 342258578, true, new LandingPaddedContent(mode, loadResult, landingListener, page, searchUIState, expandedList, clipsListener)), $composer, 384, 12582912, 131067);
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
      StationScreenKt.StationScreen(false, ComposableLambdaKt.composableLambda($composer2, -794771756, true, new LandingScaffold()), $composer2, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when there is no scope to restart. Otherwise the registered
      // lambda re-enters through renderLandingContent with the same captured arguments and bit 0
      // of the changed flags set.
      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         final class RecomposeLanding extends Lambda implements Function2 {
            RecomposeLanding() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               PodcastLandingScreenKt.renderLandingContent(mode, loadResult, searchUIState, expandedList, query, page, landingListener, clipsListener, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new RecomposeLanding());
      }

   }

   /**
    * Public forwarder to renderLanding, also used by renderLanding's own restart lambda.
    */
   public static final void renderLandingContent(Mode mode, LoadResult loadResult, ContentState searchUIState, List expandedList, String query, int page, SearchView landingListener, ErrorAwareClipActions clipsListener, Composer $composer, int $changed) {
      renderLanding(mode, loadResult, searchUIState, expandedList, query, page, landingListener, clipsListener, $composer, $changed);
   }

   /**
    * Bits 0 and 1 of $default mean podcastsVm and searchVm were omitted and must be resolved from
    * the current ViewModelStoreOwner. Bits 2 and 3 cover the two listeners. Both listeners are
    * null-checked first, so a null listener throws even when its default bit is set.
    */
   public static final void podcastLandingScreen(PodcastsViewModel podcastsVm, SearchViewModel searchVm, final SearchView landingListener, final ErrorAwareClipActions clipsListener, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(landingListener, "landingListener");
      Intrinsics.checkNotNullParameter(clipsListener, "clipsListener");
      Composer $composer2 = $composer.startRestartGroup(336708306);
      int $dirty = $changed;
      boolean changed;
      // Each parameter owns a three-bit slot in $changed, with masks 14, 112, 896 and 7168. An
      // empty slot is filled from the composer: 4, 32, 256 or 2048 for changed, and 2, 16, 128 or
      // 1024 for same. A defaulted view model is recorded as same, because its argument is not the
      // value that will be used.
      if (($changed & 14) == 0) {
         if (($default & 1) == 0) {
            changed = $composer2.changed(podcastsVm);
         } else {
            changed = false;
         }

         $dirty |= changed ? 4 : 2;
      }

      if (($changed & 112) == 0) {
         if (($default & 2) == 0) {
            changed = $composer2.changed(searchVm);
         } else {
            changed = false;
         }

         $dirty |= changed ? 32 : 16;
      }

      // A defaulted listener slot gets both of its bits (384 or 3072) without asking the composer.
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(landingListener) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer2.changed(clipsListener) ? 2048 : 1024;
      }

      // 5851 masks the force bit and all four slots. 1170 is 2 + 16 + 128 + 1024, meaning every
      // parameter is unchanged; only then, and only with skipping allowed, is the whole screen
      // skipped.
      if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
         $composer2.startDefaults();
         // View models are resolved only when bit 0 of $changed is clear or the composer marks
         // defaults invalid. A restart sets bit 0, so the else branch skips the defaults group and
         // keeps the view models that the restart lambda passed back.
         if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
            // Missing view models are obtained from the current ViewModelStoreOwner.
            if (($default & 1) != 0) {
               $composer2.startReplaceableGroup(1729797275);
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
               // Without an owner in the composition there is nothing to scope a view model to, so
               // resolution fails with IllegalStateException.
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               // An owner that supplies default creation extras has them used when the view model
               // is obtained; any other owner gets empty extras.
               CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               ViewModel viewModel = ViewModelKt.viewModel(PodcastsViewModel.class, owner, null, null, extras, $composer2, 36936, 0);
               $composer2.endReplaceableGroup();
               podcastsVm = (PodcastsViewModel)viewModel;
               // The resolved view model replaces the argument, so its slot is cleared (-15 is
               // ~14) and no flag about the omitted value remains. -113 clears the searchVm slot
               // the same way.
               $dirty &= -15;
            }

            if (($default & 2) != 0) {
               $composer2.startReplaceableGroup(1729797275);
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               ViewModel viewModel = ViewModelKt.viewModel(SearchViewModel.class, owner, null, null, extras, $composer2, 36936, 0);
               $composer2.endReplaceableGroup();
               searchVm = (SearchViewModel)viewModel;
               $dirty &= -113;
            }
         } else {
            // The defaults were settled on an earlier pass. The same slot clearing keeps $dirty
            // consistent with that pass.
            $composer2.skipToGroupEnd();
            if (($default & 1) != 0) {
               $dirty &= -15;
            }

            if (($default & 2) != 0) {
               $dirty &= -113;
            }
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(336708306, $dirty, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen (PodcastLandingScreen.kt:30)");
         }

         // Reads the state of both view models once per pass that is not skipped: getState2 gives
         // the search Mode and getState gives the listing LoadResult.
         Mode mode = podcastsVm.getState2();
         LoadResult loadResult = podcastsVm.getState();
         ContentState searchUIState = searchVm.getUiState();
         SnapshotStateList expandedList = searchVm.getSelectedIds();
         String query = searchVm.getQuery();
         int page = podcastsVm.getPage();
         // Only the listener slots are forwarded. Shifting $dirty left by 12 moves
         // landingListener's bits 7–9 to 19–21 (mask 3670016) and clipsListener's bits 10–12 to
         // 22–24 (mask 29360128). Those are the slots of renderLanding's seventh and eighth
         // parameters; for example, a changed listener's 256 becomes 1048576.
         renderLanding(mode, loadResult, searchUIState, expandedList, query, page, landingListener, clipsListener, $composer2, ($dirty << 12 & 3670016) | ($dirty << 12 & 29360128));
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         final PodcastsViewModel podcastsVmArg = podcastsVm;
         final SearchViewModel searchVmArg = searchVm;
         final class RecomposeLandingScreen extends Lambda implements Function2 {
            RecomposeLandingScreen() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // The restart lambda captures the resolved view models, not the original arguments,
               // but passes $default unchanged. On re-entry, bit 0 of the changed flags therefore
               // decides whether resolution runs again.
               PodcastLandingScreenKt.podcastLandingScreen(podcastsVmArg, searchVmArg, landingListener, clipsListener, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new RecomposeLandingScreen());
      }

   }
}
