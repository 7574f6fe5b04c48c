/*
 * Draws the body slot of the podcast landing Scaffold. It applies the Scaffold's inner padding to
 * a Box aligned top-start and picks the Box content from the captured search Mode and LoadResult.
 * With search off, focus is cleared and the Box shows the listing, a full-size loading layout or a
 * full-size error layout. With search on, the whole Box goes to
 * PodcastSearchScreenKt.podcastSearchScreen. The fields are final and only read, so new state
 * reaches this content only through a new instance.
 */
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
import app.compose.ComposeJava;

/**
 * Holds every value the body needs. The page goes only to the listing; contentState, expandedList
 * and clipsListener go only to the search screen; landingListener goes to both.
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

   /**
    * Runs for each Scaffold pass with that pass's padding. The null check rejects a missing
    * PaddingValues with an exception before any group is opened.
    */
   public final void content(final PaddingValues paddingValues, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
      // When the caller left the padding's slot (mask 14) empty, the composer is asked whether the
      // padding changed, and the slot is filled with 4 for changed or 2 for same.
      if ((($changed & 14) == 0)) {
         $changed |= $composer.changed(paddingValues) ? 4 : 2;
      }

      // Mask 91 spans the force bit, the padding slot and the next slot. A result of 18 (2 + 16)
      // means both report same, so a skipping composer leaves the Box exactly as last composed.
      if ((($changed & 91) == 18) && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(342258578, $changed, -1, "com.example.radio.view.fragments.podcastlisting.PodcastLandingScreen.<anonymous>.<anonymous> (PodcastLandingScreen.kt:68)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = PaddingKt.padding(companion, paddingValues);
         Mode mode = this.mode;
         LoadResult loadResult = this.loadResult;
         SearchView landingListener = this.landingListener;
         int page = this.page;
         ContentState contentState = this.contentState;
         List expandedList = this.expandedList;
         ErrorAwareClipActions clipsListener = this.clipsListener;
         $composer.startReplaceableGroup(733328855);
         // Children are placed at the top start, and minimum constraints are not passed on to them
         // (false).
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // A layout node is created only while inserting. On later passes the existing node is
         // reused, and the setters below update it in place.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Composer updater = ComposeJava.updater($composer);
         ComposeJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposeJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The composite key hash is written to the node only on insertion or when it differs from
         // the value remembered last time, so an unchanged hash causes no node update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Applies the padding modifier to the Box node before its children are composed.
         materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Each branch opens its own replaceable group with a distinct key. Switching between
         // search off and on, or between load results, therefore discards the other branch's slots
         // instead of reusing them.
         if (mode instanceof Mode.Off) {
            $composer.startReplaceableGroup(489821650);
            // Drop any focus held by the search field while the listing is shown.
            ((FocusManager)$composer.consume(CompositionLocalsKt.getLocalFocusManager())).clearFocus(false);
            // An Empty result counts as still loading and fills the Box with the loading layout.
            if (loadResult instanceof LoadResult.Empty) {
               $composer.startReplaceableGroup(489958050);
               LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(companion, 1.0f), null, $composer, 6, 2);
               $composer.endReplaceableGroup();
            } else if (loadResult instanceof LoadResult.Success) {
               $composer.startReplaceableGroup(490139834);
               // A Success with at least one item shows the listing at the captured page. A
               // Success with an empty list gets the same full-size error layout, with the same
               // arguments, as a Failure.
               if (!((Collection)((LoadResult.Success)loadResult).getList()).isEmpty()) {
                  $composer.startReplaceableGroup(490204252);
                  ListingLayout.showListing(((LoadResult.Success)loadResult).getList(), landingListener, page, $composer, 8, 0);
                  $composer.endReplaceableGroup();
               } else {
                  $composer.startReplaceableGroup(490542524);
                  LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(companion, 1.0f), null, null, null, false, false, null, $composer, 6, 126);
                  $composer.endReplaceableGroup();
               }

               $composer.endReplaceableGroup();
            } else if (loadResult instanceof LoadResult.Failure) {
               $composer.startReplaceableGroup(490744644);
               LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(companion, 1.0f), null, null, null, false, false, null, $composer, 6, 126);
               $composer.endReplaceableGroup();
            } else {
               $composer.startReplaceableGroup(490876146);
               $composer.endReplaceableGroup();
            }

            $composer.endReplaceableGroup();
         } else if (mode instanceof Mode.On) {
            $composer.startReplaceableGroup(490950856);
            PodcastSearchScreenKt.podcastSearchScreen(contentState, expandedList, landingListener, clipsListener, $composer, 64);
            $composer.endReplaceableGroup();
         } else {
            $composer.startReplaceableGroup(491224338);
            $composer.endReplaceableGroup();
         }

         // Closes the content group, then the layout node, then the two groups opened for the
         // measure policy and the node, in the reverse order of opening. Changing this order
         // unbalances the composer's groups.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Unpacks the Scaffold's padding, composer and changed flags and forwards them to content.
      content((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
