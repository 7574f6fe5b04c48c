package app.onboarding.stations;

import a0.i_2;
import a0.j0_2;
import a0.j_2;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import app.R;
import app.content.RadioStationResponse;
import app.share.ShareLauncher;
import ui.theme.AppTheme;
import app.theme.TypographyKt;
import app.ui.buttons.PrimaryButtonKt;
import app.ui.common.ErrorViewKt;
import app.ui.common.LoadingViewKt;

import b2.g0_2;

import lazy.grid.b0_2;
import lazy.grid.h_2;

import g1.q1_2;

import hl.Function0;
import hl.Function1;
import hl.Function2;
import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k0.x1_2;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.w2_2;
import app.frame.y1_2;

import ol.RangesKt;

import r2.x_2;
import r2.z_2;

import t1.d0_2;

import uk.Pair;
import uk.Unit;

import v1.g_2;

import vk.CollectionsKt;
import vk.MapsKt;

/**
 * Composables for the onboarding station picker: the screen entry point, its body, and the station
 * list as a grid or in two columns. The trailing int arguments are bit sets with three bits per
 * parameter (0xe, 0x70, 0x380, 0x1c00). Calls shift these bits when a value moves to a different
 * parameter position.
 */
public abstract class OnBoardingStationsScreensKt {
    /**
     * Bit 1 of defaults means no view model was passed, so one is created from the current
     * ViewModelStoreOwner. Bit 2 marks shareLauncher as defaulted, which puts 0x30 in its 0x70
     * slot in place of the S check.
     */
    public static final void showOnBoardingStationsScreen(
            OnBoardingStationsViewModel onBoardingStationsViewModel,
            ShareLauncher shareLauncher,
            k_2 composer,
            int changed,
            int defaults) {
        k_2 restartComposer = composer.s(-321452705);
        int defaultViewModel = defaults & 1;
        int dirty;
        if (defaultViewModel != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.S(shareLauncher) ? 32 : 16;
        }
        // 0x5b keeps two bits from each of the first two slots. 18 is 0x02 | 0x10, which is what
        // the 2 OR'ed in for a defaulted view model plus a 16 for shareLauncher produce. This
        // branch can only be taken when the view model was defaulted.
        if (defaultViewModel == 1 && (dirty & 0x5b) == 18 && restartComposer.v()) {
            restartComposer.A();
        } else {
            restartComposer.r();
            // The restart lambda below calls back with y1_2.a(changed | 1).
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.A();
                if (defaultViewModel != 0) {
                    // The view-model slot's bits are cleared because the caller's value for it is
                    // not the one used.
                    dirty &= ~0xe;
                }
            } else if (defaultViewModel != 0) {
                // No view model passed in: obtain it from the current ViewModelStoreOwner
                restartComposer.e(1729797275);
                x0_2 storeOwner = y3.a_2.a_6.a(restartComposer, 6);
                if (storeOwner == null) {
                    // Without a ViewModelStoreOwner the view model cannot be created, so this
                    // fails here rather than passing on a null.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                x3.a_2 extras = storeOwner instanceof androidx.lifecycle.m_2
                        ? ((androidx.lifecycle.m_2) storeOwner).j()
                        : x3.a_2.a_3.b;
                r0_2 createdViewModel = y3.b_2.b(OnBoardingStationsViewModel.class, storeOwner, null, null, extras,
                        restartComposer, 36936, 0);
                restartComposer.P();
                onBoardingStationsViewModel = (OnBoardingStationsViewModel) createdViewModel;
                // The value now comes from the store owner, so the caller's bits for this slot no
                // longer describe it and are dropped.
                dirty &= ~0xe;
            }
            restartComposer.R();
            if (n_2.G()) {
                n_2.S(-321452705, dirty, -1,
                        "com.example.radio.view.fragments.onBoarding.stations.OnBoardingStationsScreen (OnBoardingStationsScreens.kt:41)");
            }
            // The selection is re-keyed by station id on every pass, so list items test membership
            // by id rather than by object. Stations that share an id collapse to the last one
            // iterated.
            Iterable selectedStations = onBoardingStationsViewModel.getSelectedStations();
            ScreenState screenState = onBoardingStationsViewModel.getState();
            // The starting capacity is never below 16, so a selection of 3 still gets room for 16.
            // A selection whose size is unknown is sized as if it held 10.
            int capacity = RangesKt.coerceAtLeast(
                    MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(selectedStations, 10)), 16);
            Map linkedHashMap = new LinkedHashMap<>(capacity);
            for (Object station : selectedStations) {
                linkedHashMap.put(((RadioStationResponse) station).getId(), station);
            }
            // Shifting left by 3 moves shareLauncher's bits from 0x70 here to BodyContent's third
            // slot, 0x380; a defaulted launcher (0x30) becomes 0x180. The 0x40 lands in the map's
            // slot.
            BodyContent(screenState, linkedHashMap, shareLauncher, restartComposer, dirty << 3 & 0x380 | 0x40);
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = restartComposer.z();
        if (scope != null) {
            // The parameter is reassigned above, so Java will not let the local class capture it,
            // but this effectively final copy can be captured. Restarts receive the resolved view
            // model together with the original defaults bits.
            OnBoardingStationsViewModel viewModel = onBoardingStationsViewModel;
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void restart(k_2 nextComposer, int force) {
                    OnBoardingStationsScreensKt.showOnBoardingStationsScreen(viewModel, shareLauncher, nextComposer,
                            y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Column with icon, title, subtitle, the state-dependent list area, footer and Next button.
     * The button's enabled flag is read from map, so map must hold only selected stations.
     */
    private static final void BodyContent(
            ScreenState screenState,
            Map map,
            ShareLauncher shareLauncher,
            k_2 composer,
            int changed) {
        k_2 restartComposer = composer.s(527154877);
        if (n_2.G()) {
            n_2.S(527154877, changed, -1,
                    "com.example.radio.view.fragments.onBoarding.stations.OnBoardingStationsScreen (OnBoardingStationsScreens.kt:57)");
        }
        e_2.a_2 companion = e_2.a_6;
        e_2 columnModifier = l_2.f(companion, 0.0F, 1, null);
        a1.b_2.b_3 horizontalAlignment = a1.b_2.a.c();
        restartComposer.e(-483455358);
        d0_2 measurePolicy = i_2.a(a0.a_2.a.f(), horizontalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(restartComposer, 0);
        v_2 localMap = restartComposer.E();
        g_2.a_2 nodeCompanion = g_2.J;
        Function0 constructor = nodeCompanion.a();
        Function3 content = t1.v_2.b(columnModifier);
        if (!(restartComposer.x() instanceof o0.e_2)) {
            o0.i_2.c();
        }
        restartComposer.u();
        if (restartComposer.o()) {
            restartComposer.J(constructor);
        } else {
            restartComposer.H();
        }
        k_2 updater = k3_2.a(restartComposer);
        k3_2.c(updater, measurePolicy, nodeCompanion.e());
        k3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.G(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        a0.k_2 columnScope = a0.k_2.a;
        AppTheme theme = AppTheme.INSTANCE;
        j0_2.a(l_2.i(companion, theme.getDimensions(restartComposer, 6).getSectionSpacing()), restartComposer, 0);
        w.v_2.a(y1.c_2.d(R.drawable.ic_station_onboarding, restartComposer, 0), "Station OnBoarding Icon",
                l_2.l(companion, theme.getDimensions(restartComposer, 6).getIconSize()), null, null, 0.0F,
                q1_2.a_2.b(q1_2.b, theme.getColors(restartComposer, 6).getIconTint(), 0, 2, null), restartComposer,
                56, 56);
        j0_2.a(l_2.i(companion, theme.getDimensions(restartComposer, 6).getItemSpacing()), restartComposer, 0);
        e_2 titleModifier = l_2.g(companion, 0.8F);
        String title = y1.f_2.a(R.string.onboarding_stations_title, restartComposer, 0);
        g0_2 titleStyle = TypographyKt.titleStyle(restartComposer, 0);
        m2.i_2.a_2 textAlignCompanion = m2.i_2.b;
        x1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, m2.i_2.h(textAlignCompanion.a()), 0L, 0,
                false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65020);
        j0_2.a(l_2.i(companion, theme.getDimensions(restartComposer, 6).getItemSpacing()), restartComposer, 0);
        e_2 subtitleModifier = l_2.g(companion, 0.8F);
        String subtitle = y1.f_2.a(R.string.onboarding_stations_subtitle, restartComposer, 0);
        g0_2 subtitleStyle = TypographyKt.bodyStyle(restartComposer, 0);
        x1_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, m2.i_2.h(textAlignCompanion.a()), 0L, 0,
                false, 0, 0, null, subtitleStyle, restartComposer, 48, 0, 65020);
        e_2 listModifier = l_2.h(j_2.c(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
        float verticalPadding = theme.getDimensions(restartComposer, 6).getSectionSpacing();
        e_2 paddedListModifier = androidx.compose.foundation.layout.i_2.j(listModifier,
                theme.getDimensions(restartComposer, 6).getHorizontalPadding(), verticalPadding);
        // Each state gets its own e(key)/P() pair with a distinct key. Any ScreenState other than
        // these three leaves the list area empty.
        if (screenState instanceof ScreenState.Loaded) {
            restartComposer.e(879870561);
            StationsListView(paddedListModifier, ((ScreenState.Loaded) screenState).getStations(), map, shareLauncher,
                    restartComposer, changed << 3 & 0x1c00 | 0x240);
            restartComposer.P();
        } else if (screenState instanceof ScreenState.Loading) {
            restartComposer.e(880175880);
            LoadingViewKt.LoadingView(paddedListModifier, null, restartComposer, 0, 2);
            restartComposer.P();
        } else if (screenState instanceof ScreenState.Error) {
            restartComposer.e(880287914);
            ErrorViewKt.ErrorView(paddedListModifier, null, null, null, false, false, null, restartComposer, 0, 126);
            restartComposer.P();
        } else {
            restartComposer.e(880356455);
            restartComposer.P();
        }
        e_2 footerModifier = androidx.compose.foundation.layout.i_2.i(l_2.h(companion, 0.0F, 1, null),
                theme.getDimensions(restartComposer, 6).getTextPadding());
        String footer = y1.f_2.a(R.string.onboarding_stations_footer, restartComposer, 0);
        g0_2 footerStyle = TypographyKt.bodyStyle(restartComposer, 0);
        x1_2.b(footer, footerModifier, 0L, 0L, null, null, null, 0L, null, m2.i_2.h(textAlignCompanion.a()), 0L, 0,
                false, 0, 0, null, footerStyle, restartComposer, 0, 0, 65020);
        // Next only dismisses the launcher; with a null launcher a click does nothing. The
        // selection is not saved from here.
        final class NextClick extends Lambda implements Function0 {
            NextClick() {
                super(0);
            }

            public final void click() {
                ShareLauncher launcher = shareLauncher;
                if (launcher != null) {
                    launcher.dismiss();
                }
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The button is enabled only once at least one station is selected
        PrimaryButtonKt.PrimaryButton(androidx.compose.foundation.layout.i_2.k(
                l_2.i(l_2.h(companion, 0.0F, 1, null), theme.getDimensions(restartComposer, 6).getButtonHeight()),
                theme.getDimensions(restartComposer, 6).getButtonPadding(), 0.0F, 2, null), new NextClick(),
                !map.isEmpty(), 0, restartComposer, 0, 8);
        j0_2.a(l_2.i(companion, theme.getDimensions(restartComposer, 6).getBottomSpacing()), restartComposer, 0);
        restartComposer.P();
        restartComposer.Q();
        restartComposer.P();
        restartComposer.P();
        if (n_2.G()) {
            n_2.R();
        }
        i2_2 scope = restartComposer.z();
        if (scope != null) {
            final class RestartBodyContent extends Lambda implements Function2 {
                RestartBodyContent() {
                    super(2);
                }

                public final void restart(k_2 nextComposer, int force) {
                    // Restarts go through the public showBodyContent wrapper, which forwards the
                    // same arguments.
                    OnBoardingStationsScreensKt.showBodyContent(screenState, map, shareLauncher, nextComposer,
                            y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartBodyContent());
        }
    }

    /**
     * Shows stations in a lazy grid when R.bool.use_grid_layout is true, otherwise in two columns
     * placed with constraints. list gives the display order, and map is the selection keyed by id.
     */
    private static final void StationsListView(
            e_2 modifier,
            List list,
            Map map,
            ShareLauncher shareLauncher,
            k_2 composer,
            int changed) {
        k_2 restartComposer = composer.s(392535796);
        if (n_2.G()) {
            n_2.S(392535796, changed, -1,
                    "com.example.radio.view.fragments.onBoarding.stations.StationsListView (OnBoardingStationsScreens.kt:146)");
        }
        if (y1.d_2.a(R.bool.use_grid_layout, restartComposer, 0)) {
            restartComposer.e(-1949875671);
            final class GridContent extends Lambda implements Function1 {
                GridContent() {
                    super(1);
                }

                public final void build(b0_2 $this$LazyVerticalGrid) {
                    Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                    // One grid item per station; StationGridItem looks each one up by its index.
                    b0_2.b($this$LazyVerticalGrid, list.size(), null, null, null,
                            w0.c_2.c(-1284025308, true, new StationGridItem(list, map, shareLauncher)), 14, null);
                }

                @Override
                public Object invoke(Object o) {
                    build((b0_2) o);
                    return Unit.INSTANCE;
                }
            }
            // changed << 3 & 0x70 moves the modifier's bits from 0xe here to 0x70, because the
            // modifier is the second argument of h_2.a.
            h_2.a(new c0.a_2.a_3(4), modifier, null, null, false, null, null, null, false, new GridContent(),
                    restartComposer, changed << 3 & 0x70, 508);
            restartComposer.P();
        } else {
            // Two-column constraint layout
            restartComposer.e(-1949402053);
            int modifierChanged = changed & 0xe;
            restartComposer.e(-270267587);
            restartComposer.e(-3687241);
            // Each of the three objects below is created only when g() returns
            // composerCompanion.a(), and the new instance is handed to K. Otherwise the value
            // returned by g() is used.
            Object cachedMeasurer = restartComposer.g();
            k_2.a_2 composerCompanion = k_2.a;
            if (cachedMeasurer == composerCompanion.a()) {
                cachedMeasurer = new x_2();
                restartComposer.K(cachedMeasurer);
            }
            restartComposer.P();
            x_2 measurer = (x_2) cachedMeasurer;
            restartComposer.e(-3687241);
            Object cachedScope = restartComposer.g();
            if (cachedScope == composerCompanion.a()) {
                cachedScope = new r2.m_2();
                restartComposer.K(cachedScope);
            }
            restartComposer.P();
            r2.m_2 layoutScope = (r2.m_2) cachedScope;
            restartComposer.e(-3687241);
            Object cachedRemeasure = restartComposer.g();
            if (cachedRemeasure == composerCompanion.a()) {
                cachedRemeasure = w2_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.K(cachedRemeasure);
            }
            restartComposer.P();
            Pair measureResult = r2.k_2.f(257, layoutScope, (h1_2) cachedRemeasure, measurer, restartComposer,
                    modifierChanged >> 3 & 0xe | 0x11c0);
            d0_2 measurePolicy = (d0_2) measureResult.component1();
            Function0 onHelpersChanged = (Function0) measureResult.component2();
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(z1.v_2 $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    z_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    apply((z1.v_2) o);
                    return Unit.INSTANCE;
                }
            }
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void compose(k_2 contentComposer, int contentChanged) {
                    // This reads as (contentChanged & 0xb) ^ 2, which is zero only when those bits
                    // are exactly 2.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.v()) {
                        contentComposer.A();
                    } else {
                        // The hash is read before any item is added. If composing the items
                        // changes it, onHelpersChanged runs afterwards.
                        int helpersHashCode = layoutScope.f();
                        layoutScope.g();
                        contentComposer.e(-1801825848);
                        int size = list.size();
                        // All references exist before any item is composed, because item i's
                        // constraints read references.get(index + 1) and the first reference of
                        // the previous row.
                        ArrayList references = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            references.add(layoutScope.j());
                        }
                        contentComposer.e(1604446617);
                        Iterator iterator = references.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow, and that case throws
                            // instead of calling list.get with a negative index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            r2.g_2 reference = (r2.g_2) next;
                            RadioStationResponse station = (RadioStationResponse) list.get(index);
                            // Membership is by id, so any station whose id is a key of map shows
                            // as selected.
                            boolean selected = map.get(station.getId()) != null;
                            int columns = 2;
                            // With 2 columns, index 5 is row 2, column 1.
                            int row = index / columns;
                            int column = index % columns;
                            // Width factor is 1/2 and height factor is 1/(size/2) in float: 6
                            // stations give 1/3, and 5 stations give 0.4. The loop never runs on
                            // an empty list, so the size-0 case is not reached.
                            StationItemKt.StationItem(l_2.c(l_2.g(layoutScope.i(e_2.a_6, reference,
                                    new StationItemConstraints(row, references, columns, column, index)), 1.0F / 2),
                                    1.0F / ((float) list.size() / 2)), station, selected, shareLauncher,
                                    contentComposer, changed & 0x1c00 | 0x40, 0);
                            index = nextIndex;
                        }
                        contentComposer.P();
                        contentComposer.P();
                        if (layoutScope.f() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    compose((k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            t1.v_2.a(z1.m_2.c(modifier, false, new DesignInfoSemantics(), 1, null),
                    w0.c_2.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy,
                    restartComposer, 48, 0);
            restartComposer.P();
            restartComposer.P();
        }
        if (n_2.G()) {
            n_2.R();
        }
        i2_2 scope = restartComposer.z();
        if (scope != null) {
            final class RestartStationsList extends Lambda implements Function2 {
                RestartStationsList() {
                    super(2);
                }

                public final void restart(k_2 nextComposer, int force) {
                    OnBoardingStationsScreensKt.showStationsListView(modifier, list, map, shareLauncher, nextComposer,
                            y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartStationsList());
        }
    }

    public static final void showBodyContent(ScreenState screenState, Map map, ShareLauncher shareLauncher,
            k_2 composer, int changed) {
        BodyContent(screenState, map, shareLauncher, composer, changed);
    }

    public static final void showStationsListView(e_2 modifier, List list, Map map, ShareLauncher shareLauncher,
            k_2 composer, int changed) {
        StationsListView(modifier, list, map, shareLauncher, composer, changed);
    }
}
