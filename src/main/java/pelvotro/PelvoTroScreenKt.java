package pelvotro;

import a0.i_2;

import a1.b_2;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import hl.p_2;
import hl.q_2;

import il.o_2;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import podcast.presenter.PodcastContract;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import t1.d0_2;

import app.tabs.ContainerType;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalGridContainer;

import app.toolbar.ToolbarsKt;

import uk.w_2;

import v1.g_2;

/**
 * Composables for the followed-podcasts screen: a full-size column with a toolbar on top and a
 * body chosen by the UiState type.
 */
public abstract class PelvoTroScreenKt {

  /**
   * listener is required. Bit value 2 in defaults marks viewModel as omitted, and it is then
   * resolved from the current ViewModelStoreOwner.
   */
  public static final void PelvoTroScreen(final PodcastContract listener, PelvoTroViewModel viewModel, k_2 parentComposer, final int changed, final int defaults) {
    PelvoTroViewModel viewModel2;
    int dirty;
    o_2.f(listener, "listener");
    k_2 composer = parentComposer.s(-133831130);
    final int listenerDefault = defaults & 1;
    if (listenerDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composer.S(listener) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    final int viewModelDefault = defaults & 2;
    if (viewModelDefault != 0) {
      dirty |= 16;
    }
    // The body is skipped only when the view model was defaulted and the masked flags equal 18.
    // Any other combination runs the body.
    if (viewModelDefault != 2 || (dirty & 91) != 18 || !composer.v()) {
      composer.r();
      if ((changed & 1) != 0 && !composer.F()) {
        composer.A();
        if (viewModelDefault != 0) {
          // -113 is the complement of 112, so this clears bits 4..6 (the view model's slot) and
          // leaves the listener's bits intact.
          dirty &= -113;
        }
        viewModel2 = viewModel;
      } else if (viewModelDefault != 0) {
        // No view model passed: obtain it from the current ViewModelStoreOwner
        composer.e(1729797275);
        x0_2 owner = y3.a_2.a_6.a(composer, 6);
        // Without an owner there is no fallback, and the screen fails with IllegalStateException.
        if (owner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Owners of type m_2 supply their own extras. Any other owner falls back to the shared
        // default extras.
        x3.a_2 extras = owner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) owner).j() : x3.a_2.a_3.b;
        r0_2 viewModelK = y3.b_2.b(PelvoTroViewModel.class, owner, null, null, extras, composer, 36936, 0);
        composer.P();
        viewModel2 = (PelvoTroViewModel) viewModelK;
        dirty &= -113;
      } else {
        viewModel2 = viewModel;
      }
      composer.R();
      if (n_2.G()) {
        n_2.S(-133831130, dirty, -1, "com.example.radio.view.fragments.pelvotro.PelvoTroScreen (PelvoTroScreen.kt:23)");
      }
      // Shifting left by 3 moves the listener slot (mask 14) into the second-parameter slot (mask
      // 112), where podcastContract sits. For example, dirty 4 becomes 32.
      PelvoTroContent(viewModel2.getState(), listener, composer, (dirty << 3) & 112);
      if (n_2.G()) {
        n_2.R();
      }
    } else {
      composer.A();
      viewModel2 = viewModel;
    }
    i2_2 scope = composer.z();
    if (scope != null) {
      // Captured so a re-run reuses the view model resolved in this pass instead of the original
      // argument, which may be null.
      final PelvoTroViewModel capturedViewModel = viewModel2;
      final class RecomposeCallback extends il.q_2 implements p_2 {
        RecomposeCallback() {
          super(2);
        }

        @Override
        public Object p(Object obj, Object obj2) {
          recompose((k_2) obj, ((Number) obj2).intValue());
          return w_2.a;
        }

        public final void recompose(k_2 nextComposer, int force) {
          PelvoTroScreenKt.PelvoTroScreen(listener, capturedViewModel, nextComposer, y1_2.a(changed | 1), defaults);
        }
      }
      scope.a(new RecomposeCallback());
    }
  }

  /**
   * Reads only uiState (mask 14) and podcastContract (mask 112). This matches the shift applied by
   * PelvoTroScreen.
   */
  private static final void PelvoTroContent(final UiState uiState, final PodcastContract podcastContract, k_2 parentComposer, final int changed) {
    k_2 composer = parentComposer.s(1266216256);
    int dirty = changed;
    if ((changed & 14) == 0) {
      dirty = (composer.S(uiState) ? 4 : 2) | changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composer.S(podcastContract) ? 32 : 16;
    }
    if ((dirty & 91) != 18 || !composer.v()) {
      if (n_2.G()) {
        n_2.S(1266216256, dirty, -1, "com.example.radio.view.fragments.pelvotro.PelvoTroScreen (PelvoTroScreen.kt:31)");
      }
      e_2.a_2 modifierCompanion = e_2.a_6;
      e_2 fillModifier = l_2.f(modifierCompanion, 0.0f, 1, null);
      // Column layout holding the toolbar and the state-dependent body
      composer.e(-483455358);
      d0_2 measurePolicy = i_2.a(a0.a_2.a.f(), b_2.a.g(), composer, 0);
      composer.e(-1323940314);
      int compositeKeyHash = o0.i_2.a(composer, 0);
      v_2 localMap = composer.E();
      g_2.a_2 nodeCompanion = g_2.J;
      hl.a_2 nodeConstructor = nodeCompanion.a();
      q_2 skippableUpdate = t1.v_2.b(fillModifier);
      if (!(composer.x() instanceof o0.e_2)) {
          o0.i_2.c();
      }
      composer.u();
      if (composer.o()) {
        composer.J(nodeConstructor);
      } else {
        composer.H();
      }
      k_2 updater = k3_2.a(composer);
      k3_2.c(updater, measurePolicy, nodeCompanion.e());
      k3_2.c(updater, localMap, nodeCompanion.g());
      p_2 setCompositeKeyHash = nodeCompanion.b();
      if (updater.o() || !o_2.a(updater.g(), compositeKeyHash)) {
        updater.K(compositeKeyHash);
        updater.G(compositeKeyHash, setCompositeKeyHash);
      }
      skippableUpdate.i(k2_2.a(k2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      a0.k_2 columnScope = a0.k_2.a;
      // dirty & 112 passes the contract's slot through unchanged, because podcastContract is also
      // the second argument of FragmentToolbar.
      ToolbarsKt.FragmentToolbar(y1.f_2.a(AppResourceIds.toolbarTitle, composer, 0), podcastContract, DrawableIds.toolbarIcon, composer, dirty & 112);
      if (uiState instanceof UiState.Loading) {
        composer.e(-2140758169);
        LayoutLoadingKt.showLayoutLoading(l_2.f(modifierCompanion, 0.0f, 1, null), null, composer, 6, 2);
        composer.P();
      } else if (uiState instanceof UiState.Content) {
        composer.e(-2140615197);
        final class SectionEventCallback extends il.q_2 implements hl.l_2 {
          SectionEventCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object obj) {
            onEvent((SectionEvent) obj);
            return w_2.a;
          }

          public final void onEvent(SectionEvent sectionEvent) {
            o_2.f(sectionEvent, "it");
            // Only ConfigLoaded opens a podcast. Every other event from the grid is ignored.
            if (sectionEvent instanceof SectionEvent.ConfigLoaded) {
              podcastContract.openPodcast(((SectionEvent.ConfigLoaded) sectionEvent).getData());
            }
          }
        }
        final class RetryCallback extends il.q_2 implements hl.a_2 {
          RetryCallback() {
            super(0);
          }

          @Override
          public Object invoke() {
            onRetry();
            return w_2.a;
          }

          public final void onRetry() {
            // Retry from the grid goes through onResume, not through a dedicated retry method.
            podcastContract.onResume();
          }
        }
        UiState.Content content = (UiState.Content) uiState;
        e_2 gridModifier = l_2.f(modifierCompanion, 0.0f, 1, null);
        VerticalGridContainer.showVerticalGrid(gridModifier, content.getItems(), ContainerType.FollowedPodcasts, new SectionEventCallback(), new RetryCallback(), composer, 454, 0);
        composer.P();
      } else if (uiState instanceof UiState.Error) {
        composer.e(-2140023159);
        LayoutErrorKt.showLayoutError(l_2.f(modifierCompanion, 0.0f, 1, null), null, null, null, false, false, null, composer, 6, 126);
        composer.P();
      } else {
        composer.e(-2139938281);
        composer.P();
      }
      composer.P();
      composer.Q();
      composer.P();
      composer.P();
      if (n_2.G()) {
        n_2.R();
      }
    } else {
      composer.A();
    }
    i2_2 scope = composer.z();
    if (scope != null) {
      final class RecomposeCallback extends il.q_2 implements p_2 {
        RecomposeCallback() {
          super(2);
        }

        @Override
        public Object p(Object obj, Object obj2) {
          recompose((k_2) obj, ((Number) obj2).intValue());
          return w_2.a;
        }

        public final void recompose(k_2 nextComposer, int force) {
          PelvoTroScreenKt.PelvoTroContent(uiState, podcastContract, nextComposer, y1_2.a(changed | 1));
        }
      }
      scope.a(new RecomposeCallback());
    }
  }
}
