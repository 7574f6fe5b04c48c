package app.toolbar;

import a0.f0_2;
import a0.h0_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.focus.h_2;
import androidx.compose.ui.platform.k4_2;
import androidx.compose.ui.platform.p1_2;

import b2.g0_2;

import e1.j_2;

import g1.n4_2;

import h0.u_2;

import h2.x_2;

import hl.p_2;
import hl.q_2;

import il.o_2;

import k0.x1_2;
import k0.y0_2;

import listeners.SearchBarListener;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.w2_2;
import app.frame.y1_2;

import app.podcast.list2.Mode;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import t1.d0_2;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import uk.w_2;

public abstract class SearchBarKt {
    /**
     * Draws a search row: a leading search or back button and a text field bound to query. Edits,
     * search, back and the keyboard action all go through listener; this function never changes
     * query itself.
     */
    public static final void SearchBar(String query, Mode pageState, SearchBarListener listener, k_2 composer, int changed) {
        int dirty = changed;
        o_2.f(query, "query");
        o_2.f(pageState, "pageState");
        o_2.f(listener, "listener");
        k_2 restartComposer = composer.s(616097836);
        // Each argument has a three-bit slot: query at 0xe (4 or 2), pageState at 0x70 (32 or 16)
        // and listener at 0x380 (256 or 128). A slot the caller already filled is kept as is.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(query) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.S(pageState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.S(listener) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low two bits of each slot. 146 is 2 + 16 + 128, meaning all
        // three arguments were reported as unchanged and bit 0 is clear.
        if ((dirty & 0x2db) == 146 && restartComposer.v()) {
            restartComposer.A();
        } else {
            if (n_2.G()) {
                n_2.S(616097836, dirty, -1, "net.selsadex.fm92.view.layouts.custom.SearchBar (SearchBar.kt:41)");
            }
            restartComposer.e(-1747418588);
            // The state is created only when g() returns the a() sentinel, and is then stored with
            // K. The flag therefore starts false and persists across later runs. The surrounding
            // e(-1747418588)/P() pair keeps its slot position fixed.
            Object activeSlot = restartComposer.g();
            k_2.a_2 composerCompanion = k_2.a;
            if (activeSlot == composerCompanion.a()) {
                activeSlot = w2_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.K(activeSlot);
            }
            h1_2 activeState = (h1_2) activeSlot;
            restartComposer.P();
            restartComposer.e(-1747416673);
            // Same pattern: one requester is created and reused, so the field keeps the same
            // requester object across runs.
            Object requesterSlot = restartComposer.g();
            if (requesterSlot == composerCompanion.a()) {
                requesterSlot = new h_2();
                restartComposer.K(requesterSlot);
            }
            h_2 focusRequester = (h_2) requesterSlot;
            restartComposer.P();
            e1.e_2 focusManager = (e1.e_2) restartComposer.p(p1_2.f());
            // This lookup can yield null, so KeyboardAction checks it before use.
            k4_2 keyboardController = (k4_2) restartComposer.p(p1_2.l());
            g0.a_2 shape = y0_2.a.b(restartComposer, y0_2.b).a();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            AppTheme theme = AppTheme.INSTANCE;
            androidx.compose.ui.e_2 clippedModifier = d1.e_2.a(l_2.h(i_2.j(companion, theme.getDimens(restartComposer, 6).getSearchBarHorizontalPadding(),
                    theme.getDimens(restartComposer, 6).getSearchBarVerticalPadding()), 0.0F, 1, null), shape);
            androidx.compose.ui.e_2 barModifier = androidx.compose.foundation.c_2.b(clippedModifier, theme.getColors(restartComposer, 6).getSearchBarBackground(), null, 2, null);
            a0.a_2.e_2 horizontalArrangement = a0.a_2.a.b();
            a1.b_2.c_2 verticalAlignment = a1.b_2.a.e();
            restartComposer.e(693286680);
            d0_2 rowPolicy = f0_2.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.e(-1323940314);
            int rowKeyHash = o0.i_2.a(restartComposer, 0);
            v_2 rowLocals = restartComposer.E();
            v1.g_2.a_2 node = v1.g_2.J;
            hl.a_2 rowFactory = node.a();
            q_2 rowContent = t1.v_2.b(barModifier);
            if (!(restartComposer.x() instanceof o0.e_2)) {
                o0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.J(rowFactory);
            } else {
                restartComposer.H();
            }
            k_2 rowUpdater = k3_2.a(restartComposer);
            k3_2.c(rowUpdater, rowPolicy, node.e());
            k3_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowKeyHash = node.b();
            if (rowUpdater.o() || !o_2.a(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.G(rowKeyHash, setRowKeyHash);
            }
            rowContent.i(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            h0_2 rowScope = h0_2.a;
            androidx.compose.ui.e_2 iconModifier = i_2.i(l_2.l(companion, theme.getDimens(restartComposer, 6).getSearchIconSize()), theme.getDimens(restartComposer, 6).getSearchIconPadding());
            long contentColor = theme.getColors(restartComposer, 6).getSearchBarContent();
            g0_2 textStyle = g0_2.c(TypeKt.getFontFamily(restartComposer, 0), contentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The search button shows only while pageState is not Mode.On and the field is not
            // active; either condition switches to the back button. Each branch has its own group
            // key, so the two buttons do not share slots.
            if (!(pageState instanceof Mode.On) && !readActive(activeState)) {
                restartComposer.e(299362494);
                final class SearchClick extends il.q_2 implements hl.a_2 {
                    SearchClick() {
                        super(0);
                    }

                    public final void onClick() {
                        listener.onSearch();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return w_2.a;
                    }
                }
                ButtonsKt.CustomIconButton(iconModifier, DrawableIds.searchIcon, contentColor, "Search Icon", new SearchClick(), restartComposer, 3072, 0);
                restartComposer.P();
            } else {
                restartComposer.e(298989998);
                final class BackClick extends il.q_2 implements hl.a_2 {
                    BackClick() {
                        super(0);
                    }

                    public final void onClick() {
                        // This does not reset activeState; the flag changes only through
                        // FocusChange.
                        e1.e_2.a(focusManager, false, 1, null);
                        listener.onBack();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return w_2.a;
                    }
                }
                ButtonsKt.CustomIconButton(iconModifier, DrawableIds.backIcon, contentColor, "Back Icon", new BackClick(), restartComposer, 3072, 0);
                restartComposer.P();
            }
            final class FocusChange extends il.q_2 implements hl.l_2 {
                FocusChange() {
                    super(1);
                }

                public final void onFocusChanged(j_2 it) {
                    o_2.f(it, "it");
                    // This is the only writer of activeState. Gaining focus calls onSearch, so
                    // tapping the field reaches the listener the same way as the search button.
                    SearchBarKt.setActive(activeState, it.g());
                    if (SearchBarKt.isActive(activeState)) {
                        listener.onSearch();
                    }
                }

                @Override
                public Object invoke(Object focusArg) {
                    onFocusChanged((j_2) focusArg);
                    return w_2.a;
                }
            }
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.b_2.a(androidx.compose.ui.focus.i_2.a(a0.g0_2.b(rowScope,
                    companion, 1.0F, false, 2, null), focusRequester), new FocusChange());
            n4_2 cursorBrush = new n4_2(contentColor, null);
            final class KeyboardAction extends il.q_2 implements hl.l_2 {
                KeyboardAction() {
                    super(1);
                }

                public final void onAction(u_2 actionScope) {
                    o_2.f(actionScope, "$this$$receiver");
                    // When the controller is null, only the listener is called.
                    k4_2 controller = keyboardController;
                    if (controller != null) {
                        controller.a();
                    }
                    // Passes the query of this composition, not text typed since then; typed text
                    // reaches the listener only through onTextChange.
                    listener.onQueryCleared(query);
                }

                @Override
                public Object invoke(Object scopeArg) {
                    onAction((u_2) scopeArg);
                    return w_2.a;
                }
            }
            // 47 is 0b101111. Only bit 4 is clear, which is the position of KeyboardAction, the
            // one argument not left as a placeholder.
            h0.v_2 keyboardActions = new h0.v_2(null, null, null, null, new KeyboardAction(), null, 47, null);
            // 23 is 0b10111. Only bit 3 is clear, which matches x_2.b.g(), the one argument
            // actually used.
            h0.w_2 keyboardOptions = h0.w_2.c(h0.w_2.e.a(), 0, false, 0, x_2.b.g(), null, 23, null);
            final class ValueChange extends il.q_2 implements hl.l_2 {
                ValueChange() {
                    super(1);
                }

                public final void onValueChange(String it) {
                    o_2.f(it, "it");
                    listener.onTextChange(it);
                }

                @Override
                public Object invoke(Object valueArg) {
                    onValueChange((String) valueArg);
                    return w_2.a;
                }
            }
            ValueChange valueChange = new ValueChange();
            g0_2 fieldStyle = textStyle;
            // Shows the hint text while the query is empty, otherwise the inner text field.
            final class DecorationBox extends il.q_2 implements q_2 {
                DecorationBox() {
                    super(3);
                }

                public final void decorate(p_2 innerTextField, k_2 boxComposer, int boxChanged) {
                    o_2.f(innerTextField, "innerTextField");
                    // The innerTextField slot gets 4 or 2 from m() unless the caller already set
                    // it. The value 18 below needs 2 here plus bit 4 from the caller.
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.m(innerTextField) ? 4 : 2;
                    }
                    if ((boxChanged & 0x5b) == 18 && boxComposer.v()) {
                        boxComposer.A();
                    } else {
                        if (n_2.G()) {
                            n_2.S(979588890, boxChanged, -1,
                                    "net.selsadex.fm92.view.layouts.custom.SearchBar.<anonymous>.<anonymous> (SearchBar.kt:120)");
                        }
                        // The hint follows the query argument, not the field's own text, so it
                        // goes away only once the listener feeds a non-empty query back.
                        if (query.length() == 0) {
                            boxComposer.e(-383871198);
                            x1_2.b(y1.f_2.a(AppResourceIds.searchHint, boxComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, fieldStyle, boxComposer, 0, 0, 65534);
                            boxComposer.P();
                        } else {
                            boxComposer.e(-383678998);
                            innerTextField.p(boxComposer, boxChanged & 0xe);
                            boxComposer.P();
                        }
                        if (n_2.G()) {
                            n_2.R();
                        }
                    }
                }

                @Override
                public Object i(Object fieldArg, Object composerArg, Object changedArg) {
                    decorate((p_2) fieldArg, (k_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            // The key 979588890 here matches the number traced inside decorate. The first mask
            // passes query's slot bits from dirty through unchanged.
            h0.c_2.a(query, valueChange, fieldModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, false, 1, 0, null, null, null, cursorBrush,
                    w0.c_2.b(restartComposer, 979588890, true, new DecorationBox()), restartComposer, dirty & 0xe | 0x30000000, 196608, 15640);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (n_2.G()) {
                n_2.R();
            }
        }
        i2_2 scope = restartComposer.z();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends il.q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(k_2 nextComposer, int force) {
                    // Rebuilds with the captured arguments and with bit 0 of changed set.
                    SearchBarKt.SearchBar(query, pageState, listener, nextComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object p(Object composerArg, Object forceArg) {
                    restart((k_2) composerArg, ((Number) forceArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * The flag is stored as a boxed Boolean; isActive and setActive below expose these helpers to
     * FocusChange.
     */
    private static final boolean readActive(h1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void writeActive(h1_2 state, boolean active) {
        state.setValue(Boolean.valueOf(active));
    }

    public static final boolean isActive(h1_2 state) {
        return readActive(state);
    }

    public static final void setActive(h1_2 state, boolean active) {
        writeActive(state, active);
    }
}
