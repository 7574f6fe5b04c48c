package app.syvitia.compose;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import hl.p_2;

import il.o_2;
import il.q_2;

import listeners.PodcastCategoryListener;

import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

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

// Kotlin facade for SyviTiaScreen: obtains the view model, then shows a loading layout, the podcast grid or an error layout.
public abstract class SyviTiaScreenKt {

    public static final void SyviTiaScreen(
            String title,
            PodcastCategoryListener listener,
            SyviTiaViewModel vm,
            k_2 composer,
            int changed,
            int defaults
    ) {
        o_2.f(title, "title");
        o_2.f(listener, "listener");
        k_2 composer2 = composer.s(1657524101);
        int changed2;
        // Each parameter owns a three-bit slot in the flags: title 0xe, listener 0x70, vm 0x380.
        // Within a slot, 0x2 means unchanged and 0x4 changed; 0x6 is used when the default bit is
        // set.
        if ((defaults & 1) != 0) {
            changed2 = changed | 0x6;
        } else {
            if ((changed & 0xe) == 0) {
                changed2 = changed | (composer2.S(title) ? 0x4 : 0x2);
            } else {
                changed2 = changed;
            }
        }
        if ((defaults & 2) != 0) {
            changed2 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            changed2 |= composer2.S(listener) ? 0x20 : 0x10;
        }
        int mask1 = defaults & 4;
        if (mask1 != 0) {
            changed2 |= 0x80;
        }
        // Skipping is allowed only when vm was left to its default and the title and listener
        // slots read unchanged (masked value 146, that is 0x92).
        if (mask1 == 4 && (changed2 & 0x2db) == 146 && composer2.v()) {
            composer2.A();
        } else {
            composer2.r();
            if ((changed & 0x1) != 0 && !composer2.F()) {
                composer2.A();
                if (mask1 != 0) {
                    // -897 is ~0x380, so this clears the vm slot: that argument was resolved here
                    // and was not supplied by the caller.
                    changed2 &= -897;
                }
            } else {
                if (mask1 != 0) {
                    composer2.e(1729797275);
                    // Without an owner there is nowhere to keep the view model, so composition
                    // fails here.
                    ViewModelStoreOwner parentOwner = y3.a_2.a_6.a(composer2, 6);
                    if (parentOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Uses the owner's own creation extras when it provides them and falls back to
                    // the default ones otherwise.
                    x3.a_2 extras = parentOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) parentOwner).getDefaultViewModelCreationExtras()
                            : x3.a_2.a_3.b;

                    // vm is replaced only when the caller left it defaulted (defaults bit 4). An
                    // explicit vm is used as given.
                    vm = (SyviTiaViewModel) (Object) y3.b_2.b(
                            SyviTiaViewModel.class,
                            parentOwner,
                            null,
                            null,
                            extras,
                            composer2,
                            36936,
                            0
                    );
                    composer2.P();
                    changed2 &= -897;
                }
            }
            composer2.R();
            if (n_2.G()) {
                n_2.S(1657524101, changed2, -1, "com.example.radio.view.fragments.syvitia.SyviTiaScreen (SyviTiaScreen.kt:23)");
            }
            // The state is read on every composition, so a new ResultState from the view model
            // redraws the body.
            ResultState state = vm.getUiState();
            // Shifts the title and listener slots up one place for the body, whose first slot is
            // state: 0x2 becomes 0x10 and 0x10 becomes 0x80. The state slot stays 0, so the body
            // compares it itself.
            int bodyMask = ((changed2 << 0x3) & 0x380) | ((changed2 << 0x3) & 0x70);
            SyviTiaBody(state, title, listener, composer2, bodyMask);
            if (n_2.G()) {
                n_2.R();
            }
        }

        // The restart block reuses the resolved vm and the original defaults, so a restart does
        // not resolve vm again.
        final SyviTiaViewModel localVm = vm;
        final int localDefaults = defaults;
        i2_2 scope = composer2.z();
        if (scope != null) {
            final class RecomposeScreen extends q_2 implements p_2 {
                RecomposeScreen() {
                    super(2);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    body((k_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }

                public final void body(k_2 composer3, int i) {
                    // Bit 0x1 is set on restart, so the branch that consults it runs instead of
                    // skipping.
                    SyviTiaScreenKt.SyviTiaScreen(title, listener, localVm, composer3, y1_2.a(changed | 1), localDefaults);
                }
            }

            scope.a(new RecomposeScreen());
        }
    }

    private static final void SyviTiaBody(
            ResultState state,
            String title,
            PodcastCategoryListener listener,
            k_2 composer,
            int changed
    ) {
        k_2 composer2 = composer.s(-1011155111);
        int changed2 = changed;
        if ((changed & 0xe) == 0) {
            changed2 |= composer2.S(state) ? 0x4 : 0x2;
        }
        if ((changed & 0x70) == 0) {
            changed2 |= composer2.S(title) ? 0x20 : 0x10;
        }
        if ((changed & 0x380) == 0) {
            changed2 |= composer2.S(listener) ? 0x100 : 0x80;
        }
        // Same rule as the screen: skip only when state, title and listener all read unchanged
        // (0x92 under mask 0x2db).
        if ((changed2 & 0x2db) == 146 && composer2.v()) {
            composer2.A();
        } else {
            if (n_2.G()) {
                n_2.S(-1011155111, changed2, -1, "com.example.radio.view.fragments.syvitia.SyviTiaScreen (SyviTiaScreen.kt:32)");
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = l_2.f(base, 0.0f, 1, null);
            composer2.e(-483455358);
            a0.a_2 vertical = a0.a_2.a;
            d0_2 columnPolicy = a0.i_2.a(vertical.f(), a1.b_2.a.g(), composer2, 0);

            composer2.e(-1323940314);
            int key = o0.i_2.a(composer2, 0);
            v_2 locals = composer2.E();
            g_2.a_2 nodeCompanion = g_2.J;
            hl.a_2 creator = nodeCompanion.a();
            hl.q_2 measureMaterializer = t1.v_2.b(modifier);
            if (!(composer2.x() instanceof o0.e_2)) {
                o0.i_2.c();
            }
            composer2.u();
            if (composer2.o()) {
                composer2.J(creator);
            } else {
                composer2.H();
            }
            k_2 colComposer = k3_2.a(composer2);
            k3_2.c(colComposer, columnPolicy, nodeCompanion.e());
            k3_2.c(colComposer, locals, nodeCompanion.g());
            p_2 nodeSetter = nodeCompanion.b();
            // The key is written when the node is first inserted or when the stored key differs
            // from the current one.
            if (colComposer.o() || !o_2.a(colComposer.g(), key)) {
                colComposer.K(key);
                colComposer.G(key, nodeSetter);
            }
            measureMaterializer.i(k2_2.a(k2_2.b(composer2)), composer2, 0);

            composer2.e(2058660585);
            a0.k_2 scope = a0.k_2.a;
            int drawableId = DrawableIds.toolbarIcon;
            // Moves title (0x70) and listener (0x380) down one slot to become the toolbar's first
            // two arguments, e.g. 0x380 >> 3 = 0x70.
            int toolbarMask = ((changed2 >> 0x3) & 0x70) | ((changed2 >> 0x3) & 0xe);
            ToolbarsKt.FragmentToolbar(title, listener, drawableId, composer2, toolbarMask);
            // Idle shows loading, Success the grid and Error the error layout. Each branch, the
            // empty one included, opens and closes its own distinct key.
            if (state instanceof ResultState.Idle) {
                composer2.e(-219745365);
                Modifier fillWidth = l_2.f(base, 0.0f, 1, null);
                LayoutLoadingKt.showLayoutLoading(fillWidth, null, composer2, 0x6, 0x2);
                composer2.P();
            } else {
                if (state instanceof ResultState.Success) {
                    composer2.e(-219602548);
                    Modifier fillWidth2 = l_2.f(base, 0.0f, 1, null);
                    ResultState.Success podcastsState = (ResultState.Success) state;

                    final class EventHandler extends q_2 implements hl.l_2 {
                        EventHandler() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            handle((SectionEvent) obj);
                            return w_2.a;
                        }

                        public final void handle(SectionEvent event) {
                            o_2.f(event, "it");
                            // Only ConfigLoaded events act, opening the podcast by its data id;
                            // every other event is ignored.
                            if (event instanceof SectionEvent.ConfigLoaded) {
                                listener.onPodcastClick(((SectionEvent.ConfigLoaded) event).getData().getId());
                            }
                        }
                    }

                    hl.l_2 onEvent = new EventHandler();

                    final class RetryHandler extends q_2 implements hl.a_2 {
                        RetryHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onRetry();
                            return w_2.a;
                        }

                        public final void onRetry() {
                            // Retry goes to the listener, not to the view model directly.
                            listener.onRetry();
                        }
                    }

                    hl.a_2 onRetry = new RetryHandler();
                    VerticalGridContainer.showVerticalGrid(
                            fillWidth2,
                            podcastsState.getData(),
                            ContainerType.Podcasts,
                            onEvent,
                            onRetry,
                            composer2,
                            0x1c6,
                            0
                    );
                    composer2.P();
                } else {
                    if (state instanceof ResultState.Error) {
                        composer2.e(-219015315);
                        Modifier fillWidth3 = l_2.f(base, 0.0f, 1, null);
                        LayoutErrorKt.showLayoutError(fillWidth3, null, null, null, false, false, null, composer2, 0x6, 0x7e);
                        composer2.P();
                    } else {
                        composer2.e(-218930437);
                        composer2.P();
                    }
                }
            }
            // These close, in reverse order, e(2058660585), u(), e(-1323940314) and e(-483455358)
            // above; each opening needs exactly one closing.
            composer2.P();
            composer2.Q();
            composer2.P();
            composer2.P();
            if (n_2.G()) {
                n_2.R();
            }
        }

        i2_2 scope2 = composer2.z();
        if (scope2 != null) {
            // The restart receives the caller's original flags, not changed2, and adds 0x1 itself.
            scope2.a(new SyviTiaBodyBlock(state, title, listener, changed));
        }
    }

    /**
     * Public entry that lets the restart block call the private body.
     */
    public static final void SyviTiaContent(
            ResultState state,
            String title,
            PodcastCategoryListener listener,
            k_2 composer,
            int changed
    ) {
        SyviTiaBody(state, title, listener, composer, changed);
    }

    /**
     * Keeps the body's arguments so the same content can be composed again on restart.
     */
    private static final class SyviTiaBodyBlock extends q_2 implements p_2 {
        public final int changed;
        public final PodcastCategoryListener listener;
        public final ResultState state;
        public final String title;

        SyviTiaBodyBlock(
                ResultState resultState,
                String str,
                PodcastCategoryListener syviTiaListener,
                int i
        ) {
            super(2);
            this.state = resultState;
            this.title = str;
            this.listener = syviTiaListener;
            this.changed = i;
        }

        @Override
        public Object p(Object obj, Object obj2) {
            body((k_2) obj, ((Number) obj2).intValue());
            return w_2.a;
        }

        public final void body(k_2 composer, int i) {
            SyviTiaScreenKt.SyviTiaContent(this.state, this.title, this.listener, composer, y1_2.a(this.changed | 0x1));
        }
    }
}
