/*
 * Shows the account screen as Jetpack Compose UI: AccountScreen resolves an AccountViewModel,
 * reads its current ConsentState and hands it with the listener to AccountContent. AccountContent
 * wraps everything in AppTheme and lays out a full-size column holding the main toolbar and one
 * body chosen by the state: the logged-in screen, the logged-out content or a loading layout. Both
 * functions use a bitmask of changed flags to skip recomposition when their inputs are unchanged.
 * Both register a restart lambda that calls them again with the same arguments, so the view model
 * is resolved only on the first composition.
 */
package app.accounts;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.ui.AccountLoggedInScreenKt;
import app.login6.ConsentState;
import app.podcast.listener.PodcastListener;
import app.podcast.util2.AppResourceIds;
import app.core2.ScreenNavigator;
import app.tabs.LayoutLoadingKt;
import app.toolbar.ToolbarsKt;
import app.ui.account.AccountLoggedOutScreen;
import ui.theme.StationScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class AccountScreenKt {
   /**
    * The viewModel argument is used only when bit 1 of defaults is clear; otherwise the instance
    * is looked up from the current ViewModelStoreOwner. The listener is required and checked for
    * null first.
    */
   public static final void AccountScreen(final AccountViewModel viewModel, final PodcastListener listener, Composer parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      Composer composer = parentComposer.startRestartGroup(-577204444);
      // Is 1 when the caller left viewModel to its default, and 0 when it passed one.
      int viewModelDefault = defaults & 1;
      int dirty = changed;
      // A defaulted view model sets bit 2 in dirty, which the skip test below expects.
      if (viewModelDefault != 0) {
         dirty = changed | 2;
      }

      // A listener known to be unchanged adds 16 to dirty and a changed one adds 32; for example,
      // a fresh listener gives dirty = changed | 2 | 32.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         boolean listenerChanged = composer.changed(listener);
         short listenerFlag;
         if (listenerChanged) {
            listenerFlag = 32;
         } else {
            listenerFlag = 16;
         }

         dirty |= listenerFlag;
      }

      AccountViewModel currentViewModel = viewModel;
      // Skips only when dirty masked with 91 equals 18, meaning bit 2 from the defaulted view
      // model plus bit 16 from an unchanged listener. With a changed listener the 16 bit is clear,
      // for example 2 | 32 masked gives 2, so the body runs.
      if (viewModelDefault == 1 && (dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Defaults are recomputed on the first pass or when the composer marks them invalid. On a
         // restart, changed carries bit 1, so this branch is skipped and the view model captured
         // in the restart lambda is used.
         if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
            if (viewModelDefault != 0) {
               // Adding -15 clears bits 2, 4 and 8 of dirty, so the parameter bits of the
               // defaulted view model no longer count as unchanged.
               dirty &= -15;
               composer.startReplaceableGroup(1729797275);
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
               // Precondition: a ViewModelStoreOwner must be provided through
               // LocalViewModelStoreOwner, otherwise composition fails with IllegalStateException.
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               CreationExtras extras;
               // Owners that supply default creation extras pass them on; any other owner gets the
               // empty extras.
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // Returns the AccountViewModel held in the owner's store and creates it there when
               // it is absent, so later compositions with the same owner share one instance.
               currentViewModel = (AccountViewModel)ViewModelKt.viewModel(AccountViewModel.class, owner, null, null, extras, composer, 36936, 0);
               composer.endReplaceableGroup();
            }
         } else {
            composer.skipToGroupEnd();
            if (viewModelDefault != 0) {
               dirty &= -15;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-577204444, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen (AccountScreen.kt:25)");
         }

         // Only the listener bits of dirty are forwarded; AccountContent then checks the state
         // itself through composer.changed.
         AccountContent(currentViewModel.getState(), listener, composer, dirty & 112);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The scope is null when nothing read during this composition can invalidate it, and then no
      // restart lambda is needed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarted composition reuses the view model resolved above
         final AccountViewModel restartViewModel = currentViewModel;
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.recompose((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void recompose(Composer innerComposer, int innerChanged) {
               AccountScreenKt.AccountScreen(restartViewModel, listener, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         });
      }

   }

   /**
    * Draws the themed column for a given state; the state and listener are also captured by the
    * restart lambda so recomposition can redraw it on its own.
    */
   private static final void AccountContent(final ConsentState state, final PodcastListener listener, Composer composer, final int changed) {
      composer = composer.startRestartGroup(781079413);
      int stateDirty;
      // The caller did not say whether state changed, so the composer compares it: 4 means
      // changed, 2 means unchanged.
      if ((changed & 14) == 0) {
         boolean stateChanged = composer.changed(state);
         if (stateChanged) {
            stateDirty = 4;
         } else {
            stateDirty = 2;
         }

         stateDirty = changed | stateDirty;
      } else {
         stateDirty = changed;
      }

      int dirty;
      // Same comparison for the listener, where 32 means changed and 16 means unchanged, merged
      // with the state bits.
      if ((changed & 112) == 0) {
         boolean listenerChanged = composer.changed(listener);
         if (listenerChanged) {
            dirty = 32;
         } else {
            dirty = 16;
         }

         dirty = stateDirty | dirty;
      } else {
         dirty = stateDirty;
      }

      // 18 is 2 plus 16, meaning both state and listener are unchanged; only then, and only while
      // the composer is skipping, is the body skipped.
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(781079413, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen (AccountScreen.kt:33)");
         }

         // The content is a composable lambda whose captured state and listener decide what is
         // drawn inside the theme.
         StationScreenKt.AppTheme(false, ComposableLambdaKt.composableLambda(composer, 1326481087, true, new Function2() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.content((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void content(Composer innerComposer, int innerChanged) {
               // The body runs unless the theme reports its inputs unchanged (innerChanged masked
               // with 11 equals 2) and the composer allows skipping.
               if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1326481087, innerChanged, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen.<anonymous> (AccountScreen.kt:35)");
                  }

                  // These steps build a column that fills the available size, with children
                  // stacked from the top and aligned to the start.
                  Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                  PodcastListener currentListener = listener;
                  ConsentState currentState = state;
                  innerComposer.startReplaceableGroup(-483455358);
                  MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                  innerComposer.startReplaceableGroup(-1323940314);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 factory = node.getConstructor();
                  Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
                  // Layout nodes can only be emitted into a composer whose applier handles them;
                  // any other applier is reported through invalidApplier.
                  if (!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  // A new node is created on first insertion; on recomposition the existing node
                  // is reused.
                  if (innerComposer.getInserting()) {
                     innerComposer.createNode(factory);
                  } else {
                     innerComposer.useNode();
                  }

                  // The measure policy and composition locals are pushed to the node through the
                  // updater, which writes them only when they change.
                  Composer updater = ComposeJava.updater(innerComposer);
                  ComposeJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
                  ComposeJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
                  Function2 setKeyHash = node.getSetCompositeKeyHash();
                  // The composite key hash is written when the node is new or the remembered hash
                  // differs; for example, an unchanged hash on recomposition leaves the node as
                  // is.
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setKeyHash);
                  }

                  // Applies the fill-size modifier to the node before its children are composed.
                  materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(innerComposer)), innerComposer, 0);
                  innerComposer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // The toolbar takes its title from a string resource, gets the listener, and
                  // shows a settings icon from the filled icon set.
                  ToolbarsKt.MainToolbar(StringResources_androidKt.stringResource(AppResourceIds.accountTitle, innerComposer, 0), currentListener, true, androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE), innerComposer, 384, 0);
                  // LoggedIn also triggers home navigation once when this branch first composes a
                  // given state.
                  // LoggedOut and LoginRequired share the logged-out content, and any other state
                  // shows the loading layout.
                  if (currentState instanceof ConsentState.LoggedIn) {
                     innerComposer.startReplaceableGroup(896923468);
                     if (innerComposer.changed(currentState)) {
                        ScreenNavigator.HomeNavigation.INSTANCE.navigate();
                     }
                     AccountLoggedInScreenKt.AccountLoggedInScreen(null, currentListener, innerComposer, 0, 1);
                     innerComposer.endReplaceableGroup();
                  } else if (!(currentState instanceof ConsentState.LoggedOut) && !(currentState instanceof ConsentState.LoginRequired)) {
                     innerComposer.startReplaceableGroup(897276961);
                     LayoutLoadingKt.showLayoutLoading(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, innerComposer, 6, 2);
                     innerComposer.endReplaceableGroup();
                  } else {
                     innerComposer.startReplaceableGroup(897169670);
                     AccountLoggedOutScreen.AccountLoggedOutContent(currentListener, innerComposer, 0);
                     innerComposer.endReplaceableGroup();
                  }

                  // Groups are closed in the reverse order they were opened (content group, node,
                  // layout group, column group); closing them in any other order would break the
                  // composer's group structure.
                  innerComposer.endReplaceableGroup();
                  innerComposer.endNode();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                     return;
                  }
               } else {
                  innerComposer.skipToGroupEnd();
               }

            }
         }), composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // On restart the same state and listener are passed again, with bit 1 of changed set.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.recompose((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void recompose(Composer innerComposer, int innerChanged) {
               AccountScreenKt.showAccountContent(state, listener, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         });
      }

   }

   /**
    * Public entry point that forwards to AccountContent; the restart lambda calls it to recompose
    * the content.
    */
   public static final void showAccountContent(ConsentState state, PodcastListener listener, Composer composer, int changed) {
      AccountContent(state, listener, composer, changed);
   }
}
