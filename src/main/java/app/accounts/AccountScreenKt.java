package app.accounts;

import a0.i_2;

import androidx.compose.foundation.layout.l_2;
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

import hl.p_2;

import il.o_2;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import t1.d0_2;

import uk.w_2;

import v1.g_2;

import w0.c_2;

import y1.f_2;

/**
 * Account screen entry points. Both functions register themselves to be re-run with the same
 * arguments.
 */
public abstract class AccountScreenKt {
   /**
    * Bit 1 of defaults means viewModel was not supplied, so it is looked up from the
    * ViewModelStoreOwner. Bit 2 means listener was not supplied. In changed, listener's state sits
    * in bits 16, 32 and 64 (mask 112).
    */
   public static final void AccountScreen(final AccountViewModel viewModel, final PodcastListener listener, k_2 parentComposer, final int changed, final int defaults) {
      o_2.f(listener, "listener");
      k_2 composer = parentComposer.s(-577204444);
      int viewModelDefault = defaults & 1;
      int dirty = changed;
      if (viewModelDefault != 0) {
         dirty = changed | 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         // Listener is compared only when the caller left its bits blank: 32 marks it changed, 16
         // unchanged.
         boolean listenerChanged = composer.S(listener);
         short listenerFlag;
         if (listenerChanged) {
            listenerFlag = 32;
         } else {
            listenerFlag = 16;
         }

         dirty |= listenerFlag;
      }

      AccountViewModel currentViewModel = viewModel;
      // Skipping needs the masked bits to equal 18 = 2 | 16, meaning viewModel defaulted and
      // listener unchanged. Bits 1, 8 and 64 must be clear (1 + 2 + 8 + 16 + 64 = 91).
      if (viewModelDefault == 1 && (dirty & 91) == 18 && composer.v()) {
         composer.A();
      } else {
         composer.r();
         if ((changed & 1) == 0 || composer.F()) {
            if (viewModelDefault != 0) {
               // -15 is ~14, which clears the first parameter's bits 2, 4 and 8 once its default
               // is applied.
               dirty &= -15;
               composer.e(1729797275);
               ViewModelStoreOwner owner = y3.a_2.a_6.a(composer, 6);
               // Without an owner there is nowhere to keep the view model, so this fails at once.
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               x3.a_2 extras;
               // Owners with a default factory supply their own extras. Others fall back to the
               // shared default.
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).j();
               } else {
                  extras = x3.a_2.a_3.b;
               }

               currentViewModel = (AccountViewModel)y3.b_2.b(AccountViewModel.class, owner, null, null, extras, composer, 36936, 0);
               composer.P();
            }
         } else {
            composer.A();
            if (viewModelDefault != 0) {
               dirty &= -15;
            }
         }

         composer.R();
         if (n_2.G()) {
            n_2.S(-577204444, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen (AccountScreen.kt:25)");
         }

         // Only listener's bits (112) are forwarded. The first slot here describes viewModel, not
         // the state, so AccountContent works out the state's bits itself.
         AccountContent(currentViewModel.getState(), listener, composer, dirty & 112);
         if (n_2.G()) {
            n_2.R();
         }
      }

      i2_2 scope = composer.z();
      if (scope != null) {
         // The restarted composition reuses the view model resolved above
         final AccountViewModel restartViewModel = currentViewModel;
         scope.a(new p_2() {
            @Override
            public Object p(Object innerComposer, Object innerChanged) {
               this.recompose((k_2)innerComposer, ((Number)innerChanged).intValue());
               return w_2.a;
            }

            public final void recompose(k_2 innerComposer, int innerChanged) {
               // Setting bit 1 of changed sends the rerun past the view-model lookup unless
               // composer.F() holds. The defaults mask is passed unchanged.
               AccountScreenKt.AccountScreen(restartViewModel, listener, innerComposer, y1_2.a(changed | 1), defaults);
            }
         });
      }

   }

   /**
    * Draws the toolbar inside AppTheme, with a body below it chosen by the login state.
    */
   private static final void AccountContent(final ConsentState state, final PodcastListener listener, k_2 composer, final int changed) {
      composer = composer.s(781079413);
      int stateDirty;
      // State bits: 4 when it differs from the last run, 2 when equal. Listener uses 32 and 16 the
      // same way.
      if ((changed & 14) == 0) {
         boolean stateChanged = composer.S(state);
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
      if ((changed & 112) == 0) {
         boolean listenerChanged = composer.S(listener);
         if (listenerChanged) {
            dirty = 32;
         } else {
            dirty = 16;
         }

         dirty = stateDirty | dirty;
      } else {
         dirty = stateDirty;
      }

      // Skips only when both arguments compare equal (2 + 16 = 18) and composer.v() allows it.
      if ((dirty & 91) == 18 && composer.v()) {
         composer.A();
      } else {
         if (n_2.G()) {
            n_2.S(781079413, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen (AccountScreen.kt:33)");
         }

         StationScreenKt.AppTheme(false, c_2.b(composer, 1326481087, true, new p_2() {
            @Override
            public Object p(Object innerComposer, Object innerChanged) {
               this.content((k_2)innerComposer, ((Number)innerChanged).intValue());
               return w_2.a;
            }

            public final void content(k_2 innerComposer, int innerChanged) {
               if ((innerChanged & 11) != 2 || !innerComposer.v()) {
                  if (n_2.G()) {
                     n_2.S(1326481087, innerChanged, -1, "net.selsadex.fm92.view.fragments.accounts.AccountScreen.<anonymous> (AccountScreen.kt:35)");
                  }

                  Modifier modifier = l_2.f(Modifier.Companion, 0.0F, 1, (Object)null);
                  PodcastListener currentListener = listener;
                  ConsentState currentState = state;
                  innerComposer.e(-483455358);
                  d0_2 measurePolicy = i_2.a(a0.a_2.a.f(), a1.b_2.a.g(), innerComposer, 0);
                  innerComposer.e(-1323940314);
                  int compositeKeyHash = o0.i_2.a(innerComposer, 0);
                  v_2 localMap = innerComposer.E();
                  g_2.a_2 node = g_2.J;
                  hl.a_2 factory = node.a();
                  hl.q_2 materializer = t1.v_2.b(modifier);
                  if (!(innerComposer.x() instanceof o0.e_2)) {
                     o0.i_2.c();
                  }

                  innerComposer.u();
                  if (innerComposer.o()) {
                     innerComposer.J(factory);
                  } else {
                     innerComposer.H();
                  }

                  k_2 updater = k3_2.a(innerComposer);
                  k3_2.c(updater, measurePolicy, node.e());
                  k3_2.c(updater, localMap, node.g());
                  p_2 setKeyHash = node.b();
                  // The key hash is rewritten only when the first condition holds or the stored
                  // value differs, so an unchanged hash costs no write.
                  if (updater.o() || !o_2.a(updater.g(), compositeKeyHash)) {
                     updater.K(compositeKeyHash);
                     updater.G(compositeKeyHash, setKeyHash);
                  }

                  materializer.i(k2_2.a(k2_2.b(innerComposer)), innerComposer, 0);
                  innerComposer.e(2058660585);
                  a0.k_2 columnScope = a0.k_2.a;
                  ToolbarsKt.Toolbar(f_2.a(AppResourceIds.accountTitle, innerComposer, 0), currentListener, true, m0.b_2.a(l0.a_2.a), innerComposer, 384, 0);
                  // LoggedIn also triggers home navigation each time this branch composes.
                  // LoggedOut and LoginRequired share the logged-out content, and any other state
                  // shows the loading layout.
                  if (currentState instanceof ConsentState.LoggedIn) {
                     // Each branch opens its own group with a distinct key and closes it before
                     // leaving. The open and close must stay paired.
                     innerComposer.e(896923468);
                     ScreenNavigator.HomeNavigation.INSTANCE.navigate();
                     AccountLoggedInScreenKt.AccountLoggedInScreen(null, currentListener, innerComposer, 0, 1);
                     innerComposer.P();
                  } else if (!(currentState instanceof ConsentState.LoggedOut) && !(currentState instanceof ConsentState.LoginRequired)) {
                     innerComposer.e(897276961);
                     LayoutLoadingKt.showLayoutLoading(l_2.f(Modifier.Companion, 0.0F, 1, (Object)null), null, innerComposer, 6, 2);
                     innerComposer.P();
                  } else {
                     innerComposer.e(897169670);
                     AccountLoggedOutScreen.AccountLoggedOutContent(currentListener, innerComposer, 0);
                     innerComposer.P();
                  }

                  // These close, innermost first, what was opened from e(-483455358) onward. Their
                  // number and order must match the openings.
                  innerComposer.P();
                  innerComposer.Q();
                  innerComposer.P();
                  innerComposer.P();
                  if (n_2.G()) {
                     n_2.R();
                     return;
                  }
               } else {
                  innerComposer.A();
               }

            }
         }), composer, 48, 1);
         if (n_2.G()) {
            n_2.R();
         }
      }

      i2_2 scope = composer.z();
      if (scope != null) {
         scope.a(new p_2() {
            @Override
            public Object p(Object innerComposer, Object innerChanged) {
               this.recompose((k_2)innerComposer, ((Number)innerChanged).intValue());
               return w_2.a;
            }

            public final void recompose(k_2 innerComposer, int innerChanged) {
               AccountScreenKt.showAccountContent(state, listener, innerComposer, y1_2.a(changed | 1));
            }
         });
      }

   }

   /**
    * Public wrapper over AccountContent. The restart callback re-enters through it with bit 1
    * added to changed.
    */
   public static final void showAccountContent(ConsentState state, PodcastListener listener, k_2 composer, int changed) {
      AccountContent(state, listener, composer, changed);
   }
}
