package brirorex;

import a0.i_2;

import a1.b_2;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import hl.p_2;
import hl.q_2;

import il.o_2;

import java.util.List;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import stationmenu.StationMenuActions;

import t1.d0_2;

import app.tabs.ContainerType;
import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.VerticalGridContainer;

import app.toolbar.ToolbarsKt;

import uk.w_2;

import v1.g_2;

import y1.f_2;

/* compiled from: BriroRexScreen.kt */
public abstract class BriroRexScreen {
    /**
     * Bit 1 of defaults means the listener was not passed. Bit 2 means the view model was not
     * passed and is looked up below.
     */
    public static final void showScreen(StationMenuActions listener, BriroRexViewModel viewModel, k_2 composer, int changed, int defaults) {
        int i;
        o_2.f(listener, "listener");
        k_2 restartComposer = composer.s(-711675844);
        // When the listener is defaulted, its slot is forced to 6. Otherwise the low slot (mask
        // 14) is set to 4 or 2, depending on restartComposer.S(listener).
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = changed | (restartComposer.S(listener) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 16;
        }
        // The A() branch runs only when the view model was defaulted, (i & 91) equals 18 and
        // restartComposer.v() is true.
        if ((defaults & 2) == 2 && (i & 91) == 18 && restartComposer.v()) {
            restartComposer.A();
        } else {
            restartComposer.r();
            if ((changed & 1) == 0 || restartComposer.F()) {
                if ((defaults & 2) != 0) {
                    // no view model was passed in: obtain one from the current ViewModelStoreOwner
                    restartComposer.e(1729797275);
                    // Without an owner no view model can be created, so this throws instead of
                    // rendering.
                    ViewModelStoreOwner owner = y3.a_2.a_6.a(restartComposer, 6);
                    if (owner != null) {
                        x3.a_2 extras;
                        // Extras come from the owner only when it is an androidx.lifecycle.m_2.
                        // Any other owner gets the fixed fallback.
                        if (owner instanceof androidx.lifecycle.m_2) {
                            extras = ((androidx.lifecycle.m_2) owner).j();
                        } else {
                            extras = x3.a_2.a_3.b;
                        }
                        ViewModel created = y3.b_2.b(BriroRexViewModel.class, owner, null, null, extras, restartComposer, 36936, 0);
                        restartComposer.P();
                        viewModel = (BriroRexViewModel) created;
                        // -113 is ~112, so this clears bits 16, 32 and 64, the view model slot,
                        // once a view model has been obtained.
                        i &= -113;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
            } else {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    i &= -113;
                }
            }
            restartComposer.R();
            if (n_2.G()) {
                n_2.S(-711675844, i, -1, "net.selsadex.fm92.view.fragments.briroRex.BriroRexScreen (BriroRexScreen.kt:23)");
            }
            // Shifting by 3 moves the listener slot from mask 14 to mask 112, which is
            // renderContent's second parameter. For example, 4 becomes 32.
            renderContent(viewModel.getState(), listener, restartComposer, (i << 3) & 112);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            BriroRexViewModel resolvedViewModel = viewModel;
            endRestartGroup.a((o, o1) -> {
                // The rerun reuses the view model resolved above. Because changed | 1 is passed,
                // it takes the branch that keeps that view model unless restartComposer.F() is
                // true.
                showScreen(listener, resolvedViewModel, (k_2) o, y1_2.a(changed | 1), defaults);
                return w_2.a;
            });
        }
    }

    /**
     * Draws a full-size column with the toolbar on top. Below it goes loading, grid or error
     * content, chosen by the state.
     */
    private static final void renderContent(BriroRexState state, StationMenuActions listener, k_2 composer, int changed) {
        int changedFlags;
        BriroRexState briroRexState = state;
        k_2 restartComposer = composer.s(-987404630);
        // The state slot is mask 14 and the listener slot is mask 112. A slot the caller left at
        // zero is filled with 4 or 2 (or 32 or 16) from restartComposer.S.
        if ((changed & 14) == 0) {
            changedFlags = changed | (restartComposer.S(briroRexState) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((changed & 112) == 0) {
            changedFlags |= restartComposer.S(listener) ? 32 : 16;
        }
        if ((changedFlags & 91) != 18 || !restartComposer.v()) {
            if (n_2.G()) {
                n_2.S(-987404630, changedFlags, -1, "net.selsadex.fm92.view.fragments.briroRex.BriroRexScreen (BriroRexScreen.kt:31)");
            }
            e_2.a_2 modifierCompanion = e_2.a_6;
            e_2 fillModifier = l_2.f(modifierCompanion, 0.0f, 1, null);
            restartComposer.e(-483455358);
            d0_2 measurePolicy = i_2.a(a0.a_2.a.f(), b_2.a.g(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(restartComposer, 0);
            v_2 localMap = restartComposer.E();
            g_2.a_2 uiNode = g_2.J;
            hl.a_2 nodeFactory = uiNode.a();
            q_2 materialized = t1.v_2.b(fillModifier);
            if (!(restartComposer.x() instanceof o0.e_2)) {
                o0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.H();
            }
            k_2 updater = k3_2.a(restartComposer);
            k3_2.c(updater, measurePolicy, uiNode.e());
            k3_2.c(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            // The composite key hash is written only for a new node or when it differs from the
            // stored value.
            if (updater.o() || !o_2.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.G(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.i(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            a0.k_2 columnScope = a0.k_2.a;
            // Only the listener slot (mask 112) is forwarded, matching the toolbar's second
            // parameter.
            ToolbarsKt.FragmentToolbar(f_2.a(AppResourceIds.briroRexTitle, restartComposer, 0), listener, DrawableIds.toolbarIcon, restartComposer, changedFlags & 112);
            if (briroRexState instanceof BriroRexState.Loading) {
                restartComposer.e(-927969213);
                LayoutLoadingKt.showLayoutLoading(l_2.f(modifierCompanion, 0.0f, 1, null), null, restartComposer, 6, 2);
                restartComposer.P();
            } else if (briroRexState instanceof BriroRexState.Loaded) {
                restartComposer.e(-927828442);
                e_2 gridModifier = l_2.f(modifierCompanion, 0.0f, 1, null);
                List items = ((BriroRexState.Loaded) state).getItems();
                // Only ItemClicked events reach the listener. Other section events are dropped.
                VerticalGridContainer.showVerticalGrid(gridModifier, items, ContainerType.FollowedShows, event -> {
                    if (event instanceof SectionEvent.ItemClicked) {
                        listener.onItemClicked(((SectionEvent.ItemClicked) event).getItem());
                    }
                    return w_2.a;
                }, () -> {
                    listener.onLoadMore();
                    return w_2.a;
                }, restartComposer, 454, 0);
                restartComposer.P();
            } else if (briroRexState instanceof BriroRexState.Error) {
                restartComposer.e(-927245115);
                LayoutErrorKt.showLayoutError(l_2.f(modifierCompanion, 0.0f, 1, null), null, null, null, false, false, null, restartComposer, 6, 126);
                restartComposer.P();
            } else {
                // An unrecognised state opens and closes an empty group, so nothing is drawn below
                // the toolbar.
                restartComposer.e(-927160237);
                restartComposer.P();
            }
            // These closing calls pair with the openings made after the column started. Add or
            // remove them together.
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            restartComposer.A();
        }
        i2_2 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((o, o1) -> {
                renderContent(briroRexState, listener, (k_2) o, y1_2.a(changed | 1));
                return w_2.a;
            });
        }
    }
}
