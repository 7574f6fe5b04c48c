/*
 * Renders a full-screen column with a toolbar and a body chosen from the view model's UiState: a
 * loading layout, a vertical grid of podcasts, or an error layout. PelvoTroScreen resolves the
 * view model, taking it from LocalViewModelStoreOwner when none is passed, then hands its current
 * state and the listener to PelvoTroContent. Both functions follow the Compose restart-group
 * protocol: they turn the changed mask into dirty bits, skip the body when inputs are judged
 * unchanged, and register a callback that re-invokes them on recomposition. Grid events and
 * retries are forwarded to the PodcastContract.
 */
package pelvotro;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import podcast.presenter.PodcastContract;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import androidx.compose.ui.layout.MeasurePolicy;

import app.tabs.ContainerType;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalGridContainer;

import app.toolbar.ToolbarsKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class PelvoTroScreenKt {

  /**
   * In changed, bit 0 is a force flag and each parameter has three bits after it: mask 14 for
   * listener and mask 112 for viewModel. In defaults, bit 1 means listener was omitted and bit 2
   * means viewModel was omitted.
   */
  public static final void PelvoTroScreen(final PodcastContract listener, PelvoTroViewModel viewModel, Composer parentComposer, final int changed, final int defaults) {
    PelvoTroViewModel viewModel2;
    int dirty;
    Intrinsics.checkNotNullParameter(listener, "listener");
    Composer composer = parentComposer.startRestartGroup(-133831130);
    final int listenerDefault = defaults & 1;
    // With bit 1 of defaults set, the listener slot is filled with 6 and the listener is not
    // compared. Otherwise, unless the caller already supplied bits, composer.changed picks 4 for
    // changed or 2 for same.
    if (listenerDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composer.changed(listener) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    final int viewModelDefault = defaults & 2;
    // A defaulted viewModel gets 16 in its slot, the same value an unchanged second parameter
    // carries, so the skip test below can pass.
    if (viewModelDefault != 0) {
      dirty |= 16;
    }
    // Mask 91 keeps the force bit and the low two bits of each slot, and 18 means both slots read
    // "same" (2 and 16) with no force. Example: an unchanged listener with a defaulted view model
    // gives 2|16 = 18, so a skipping composer skips the body. Because viewModelDefault is only
    // ever 0 or 2, a view model passed by the caller always enters the body.
    if (viewModelDefault != 2 || (dirty & 91) != 18 || !composer.getSkipping()) {
      composer.startDefaults();
      // The low bit of changed is set by the recompose callback below. If the defaults are still
      // valid, the default-expression group is skipped and the view model captured on the previous
      // run is reused.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if (viewModelDefault != 0) {
          // -113 is ~112, which clears viewModel's slot because its value came from the defaults
          // and not from the caller.
          dirty &= -113;
        }
        viewModel2 = viewModel;
      } else if (viewModelDefault != 0) {
        // No view model passed: obtain it from the current ViewModelStoreOwner
        composer.startReplaceableGroup(1729797275);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        // Without an owner no view model can be stored, so composing here fails with an
        // IllegalStateException.
        if (owner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Owners that have a default factory supply their own creation extras, and every other
        // owner gets empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModelK = ViewModelKt.viewModel(PelvoTroViewModel.class, owner, null, null, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        viewModel2 = (PelvoTroViewModel) viewModelK;
        dirty &= -113;
      } else {
        viewModel2 = viewModel;
      }
      composer.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-133831130, dirty, -1, "com.example.radio.view.fragments.pelvotro.PelvoTroScreen (PelvoTroScreen.kt:23)");
      }
      // Shifting left by 3 moves listener's bits (mask 14) into PelvoTroContent's second slot
      // (mask 112), so 4 becomes 32. uiState's slot stays 0, which makes PelvoTroContent compare
      // the state itself.
      PelvoTroContent(viewModel2.getState(), listener, composer, (dirty << 3) & 112);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
      viewModel2 = viewModel;
    }
    // A non-null scope receives a callback that re-runs this function with the same listener and
    // defaults, with the force bit added to changed.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Captures the resolved view model so that a recomposition passes it back in instead of
      // resolving it again.
      final PelvoTroViewModel capturedViewModel = viewModel2;
      final class RecomposeCallback extends Lambda implements Function2 {
        RecomposeCallback() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void recompose(Composer nextComposer, int force) {
          PelvoTroScreenKt.PelvoTroScreen(listener, capturedViewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scope.updateScope(new RecomposeCallback());
    }
  }

  /**
   * Reads only uiState (mask 14) and podcastContract (mask 112). This matches the shift applied by
   * PelvoTroScreen.
   */
  private static final void PelvoTroContent(final UiState uiState, final PodcastContract podcastContract, Composer parentComposer, final int changed) {
    Composer composer = parentComposer.startRestartGroup(1266216256);
    int dirty = changed;
    if ((changed & 14) == 0) {
      dirty = (composer.changed(uiState) ? 4 : 2) | changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composer.changed(podcastContract) ? 32 : 16;
    }
    // The body runs unless both parameters were judged unchanged (18 after masking with 91) and
    // the composer allows skipping.
    if ((dirty & 91) != 18 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1266216256, dirty, -1, "com.example.radio.view.fragments.pelvotro.PelvoTroScreen (PelvoTroScreen.kt:31)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
      // Column layout holding the toolbar and the state-dependent body
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 nodeConstructor = nodeCompanion.getConstructor();
      Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(fillModifier);
      if (!(composer.getApplier() instanceof Applier)) {
          ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // A node is created on the first composition only. Later passes reuse the existing node and
      // update only its properties.
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Composer updater = ComposeJava.updater(composer);
      ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is written to the node only when inserting or when it differs from
      // the remembered value.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setCompositeKeyHash);
      }
      // Materializes fillModifier onto the node so the column takes all available space.
      skippableUpdate.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // dirty & 112 forwards podcastContract's change bits unshifted, since the contract is also
      // the toolbar's second parameter.
      ToolbarsKt.FragmentToolbar(StringResources_androidKt.stringResource(AppResourceIds.toolbarTitle, composer, 0), podcastContract, DrawableIds.toolbarIcon, composer, dirty & 112);
      // Each branch opens its own group key, so a switch such as Loading to Content replaces the
      // subtree instead of reusing it. The final empty group covers any other UiState subtype.
      if (uiState instanceof UiState.Loading) {
        composer.startReplaceableGroup(-2140758169);
        LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, composer, 6, 2);
        composer.endReplaceableGroup();
      } else if (uiState instanceof UiState.Content) {
        composer.startReplaceableGroup(-2140615197);
        // Only ConfigLoaded events act, opening the podcast carried in the event; every other
        // SectionEvent is ignored.
        final class SectionEventCallback extends Lambda implements Function1 {
          SectionEventCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object obj) {
            onEvent((SectionEvent) obj);
            return Unit.INSTANCE;
          }

          public final void onEvent(SectionEvent sectionEvent) {
            Intrinsics.checkNotNullParameter(sectionEvent, "it");
            if (sectionEvent instanceof SectionEvent.ConfigLoaded) {
              podcastContract.openPodcast(((SectionEvent.ConfigLoaded) sectionEvent).getData());
            }
          }
        }
        // Retry from the grid is delegated to the contract's onResume rather than to the view
        // model.
        final class RetryCallback extends Lambda implements Function0 {
          RetryCallback() {
            super(0);
          }

          @Override
          public Object invoke() {
            onRetry();
            return Unit.INSTANCE;
          }

          public final void onRetry() {
            podcastContract.onResume();
          }
        }
        UiState.Content content = (UiState.Content) uiState;
        Modifier gridModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        // New callback instances are built on each composition, and the grid receives the Content
        // list exactly as the state holds it.
        VerticalGridContainer.showVerticalGrid(gridModifier, content.getData(), ContainerType.FollowedPodcasts, new SectionEventCallback(), new RetryCallback(), composer, 454, 0);
        composer.endReplaceableGroup();
      } else if (uiState instanceof UiState.Error) {
        composer.startReplaceableGroup(-2140023159);
        // The error layout gets only a full-size modifier, with its other parameters left at their
        // defaults. The Throwable stored in UiState.Error is not passed on.
        LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, null, null, false, false, null, composer, 6, 126);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(-2139938281);
        composer.endReplaceableGroup();
      }
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class RecomposeCallback extends Lambda implements Function2 {
        RecomposeCallback() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        /**
         * Re-invokes the function with the captured state and contract, with the force bit added
         * to changed.
         */
        public final void recompose(Composer nextComposer, int force) {
          PelvoTroScreenKt.PelvoTroContent(uiState, podcastContract, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new RecomposeCallback());
    }
  }
}
