package app.account.ui;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import b2.g0_2;

import hl.p_2;

import il.o_2;
import il.q_2;

import java.util.Collection;

import k0.x1_2;

import app.podcast.listener.PodcastListener;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import app.podcast.util2.AppResourceIds;

import app.podcast.list2.LoadResult;

import t1.d0_2;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.ListingLayout;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.toolbar.LoginPerksUiKt;

import uk.w_2;

import v1.g_2;

import y1.f_2;

import y3.b_2;

public abstract class AccountLoggedInScreenKt {
    public static final void AccountLoggedInScreen(ScreensViewModel viewModel, final PodcastListener listener, k_2 parentComposer, final int changed, final int defaults) {
        ScreensViewModel screensViewModel;
        int dirty;
        o_2.f(listener, "listener");
        k_2 composer = parentComposer.s(588318391);
        // Bit 0 of defaults: no view model was passed, so one is obtained from the store owner
        int defaultViewModel = defaults & 1;
        // Each parameter has three bits in changed: the view model uses mask 14 (bits 1–3) and the
        // listener uses mask 112 (bits 4–6). A value of 2 in a slot means unchanged and 4 means
        // changed. A defaulted view model is marked unchanged because it is resolved below.
        if (defaultViewModel != 0 && (changed & 14) == 0) {
            dirty = changed | 2;
            screensViewModel = viewModel;
        } else if ((changed & 14) == 0) {
            screensViewModel = viewModel;
            dirty = (composer.S(screensViewModel) ? 4 : 2) | changed;
        } else {
            screensViewModel = viewModel;
            dirty = changed;
        }
        // Bit 1 of defaults marks the listener slot with 48 without comparing it.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.S(listener) ? 32 : 16;
        }
        // The body is skipped only when both slots read unchanged. For example, 2 | 16 = 18, and
        // 18 & 91 is still 18. Any 4 or 32 breaks the match.
        if ((dirty & 91) == 18 && composer.v()) {
            composer.A();
        } else {
            composer.r();
            // Bit 0 of changed is set by the restart call below. In that case the view model
            // already passed in is kept instead of being fetched again.
            if ((changed & 1) != 0 && !composer.F()) {
                composer.A();
                if (defaultViewModel != 0) {
                    // -15 is ~14 and clears the view model's slot, which no longer describes the
                    // value actually used.
                    dirty &= -15;
                }
            } else if (defaultViewModel != 0) {
                composer.e(1729797275);
                final x0_2 storeOwner = y3.a_2.a_6.a(composer, 6);
                if (storeOwner == null) {
                    // A defaulted view model needs a store owner, so composing outside one fails
                    // here rather than later.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                x3.a_2 extras = storeOwner instanceof m_2 ? ((m_2) storeOwner).j() : x3.a_2.a_3.b;
                r0_2 createdViewModel = b_2.b(ScreensViewModel.class, storeOwner, null, null, extras, composer, 36936, 0);
                composer.P();
                screensViewModel = (ScreensViewModel) createdViewModel;
                dirty &= -15;
            }
            composer.R();
            if (n_2.G()) {
                n_2.S(588318391, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.AccountLoggedInScreen (AccountLoggedInScreen.kt:30)");
            }
            LoadResult loadResult = screensViewModel.getLoadResult();
            // Only the listener's bits carry over. The load result's slot is left zero, so
            // AccountContent compares it itself.
            AccountContent(loadResult, listener, composer, dirty & 112);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            // The resolved view model is captured so that a restart reuses that instance along
            // with the original defaults.
            final ScreensViewModel restartViewModel = screensViewModel;
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void compose(k_2 restartComposer, int ignored) {
                    // The same arguments are replayed with bit 0 of changed set.
                    AccountLoggedInScreen(restartViewModel, listener, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object o, Object o1) {
                    compose((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    private static final void AccountContent(final LoadResult loadResult, final PodcastListener podcastListener, k_2 parentComposer, final int changed) {
        k_2 composer = parentComposer.s(-890362489);
        // Same slot layout as AccountLoggedInScreen: 2 or 4 in bits 1–3 for the load result and 16
        // or 32 in bits 4–6 for the listener. The body is skipped on 18.
        int dirty = (changed & 14) == 0 ? (composer.S(loadResult) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.S(podcastListener) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.v()) {
            composer.A();
        } else {
            if (n_2.G()) {
                n_2.S(-890362489, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.AccountLoggedInScreen (AccountLoggedInScreen.kt:39)");
            }
            // An Empty result shows the loading layout, not an empty state.
            if (loadResult instanceof LoadResult.Empty) {
                composer.e(978238867);
                LayoutLoadingKt.showLayoutLoading(l_2.f(e_2.a_6, 0.0f, 1, null), null, composer, 6, 2);
                composer.P();
            } else if (loadResult instanceof LoadResult.Success) {
                composer.e(978350994);
                LoadResult.Success success = (LoadResult.Success) loadResult;
                // A successful load with no items shows DefaultLayout instead of an empty listing.
                if (((Collection) success.getItems()).isEmpty()) {
                    composer.e(978489068);
                    DefaultLayout(composer, 0);
                    composer.P();
                } else {
                    composer.e(978392286);
                    // The listener's bits are forwarded in the same position for showListing's
                    // second parameter.
                    ListingLayout.showListing(success.getItems(), podcastListener, 0, composer, (dirty & 112) | 8, 4);
                    composer.P();
                }
                composer.P();
            } else if (loadResult instanceof LoadResult.Failure) {
                composer.e(978582037);
                LayoutErrorKt.showLayoutError(l_2.f(e_2.a_6, 0.0f, 1, null), null, null, null, false, false, null, composer, 6, 126);
                composer.P();
            } else {
                composer.e(978655259);
                composer.P();
            }
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = composer.z();
        if (scope != null) {
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void compose(k_2 restartComposer, int ignored) {
                    AccountContent(loadResult, podcastListener, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object p(Object o, Object o1) {
                    compose((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    private static final void DefaultLayout(k_2 parentComposer, final int changed) {
        k_2 composer = parentComposer.s(-1808437792);
        // There are no parameters, so the body reruns whenever changed is non-zero, including the
        // restart call that sets bit 0.
        if (changed != 0 || !composer.v()) {
            if (n_2.G()) {
                n_2.S(-1808437792, changed, -1, "net.selsadex.fm92.view.fragments.accounts.loggedIn.DefaultLayout (AccountLoggedInScreen.kt:61)");
            }
            float itemSpacing = AppTheme.INSTANCE.getDimens(composer, 6).getItemSpacing();
            e_2 columnModifier = l_2.f(i_2.j(e_2.a_6, AppTheme.INSTANCE.getDimens(composer, 6).getScreenPadding(), itemSpacing), 0.0f, 1, null);
            a0.a_2.e_2 verticalArrangement = a0.a_2.a.b();
            a1.b_2.b_3 horizontalAlignment = a1.b_2.a.c();
            composer.e(-483455358);
            d0_2 measurePolicy = a0.i_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.e(-1323940314);
            int keyHash = o0.i_2.a(composer, 0);
            v_2 locals = composer.E();
            g_2.a_2 nodeCompanion = g_2.J;
            hl.a_2 factory = nodeCompanion.a();
            hl.q_2 content = t1.v_2.b(columnModifier);
            if (!(composer.x() instanceof o0.e_2)) {
                o0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.J(factory);
            } else {
                composer.H();
            }
            k_2 updater = k3_2.a(composer);
            k3_2.c(updater, measurePolicy, nodeCompanion.e());
            k3_2.c(updater, locals, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is written only while the node is new or when the stored value differs,
            // so unchanged recompositions leave it alone.
            if (updater.o() || !o_2.a(updater.g(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.G(Integer.valueOf(keyHash), setKeyHash);
            }
            content.i(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            a0.k_2 scope = a0.k_2.a;
            // Content stacks top to bottom: login perks, then the title spaced by section spacing,
            // then the message spaced by item spacing.
            LoginPerksUiKt.LoginPerksUi(l_2.h(e_2.a_6, 0.0f, 1, null), 0.0f, composer, 6, 2);
            e_2 titleModifier = i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing(), 0.0f, 0.0f, 13, null);
            String title = f_2.a(AppResourceIds.defaultTitle, composer, 0);
            m2.i_2.a_2 alignCompanion = m2.i_2.b;
            int titleAlignValue = alignCompanion.a();
            g0_2 titleStyle = TypeKt.titleStyle(composer, 0);
            m2.i_2 titleAlign = m2.i_2.h(titleAlignValue);
            x1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
            e_2 messageModifier = i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer, 6).getItemSpacing(), 0.0f, 0.0f, 13, null);
            String message = f_2.a(AppResourceIds.defaultMessage, composer, 0);
            int messageAlignValue = alignCompanion.a();
            g0_2 messageStyle = TypeKt.bodyStyle(composer, 0);
            x1_2.b(message, messageModifier, 0L, 0L, null, null, null, 0L, null, m2.i_2.h(messageAlignValue), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65020);
            // The closing calls run in reverse order of the opening calls above and must stay
            // paired with them.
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
        i2_2 restartScope = composer.z();
        if (restartScope != null) {
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void compose(k_2 restartComposer, int ignored) {
                    DefaultLayout(restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object p(Object o, Object o1) {
                    compose((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }
}
