package app.toolbar;

import a0.f0_2;
import a0.h0_2;
import a0.j0_2;

import androidx.compose.foundation.layout.l_2;

import g1.q1_2;

import hl.p_2;
import hl.q_2;

import il.o_2;

import app.frame.i2_2;
import app.frame.i_2;
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.v_2;
import app.frame.y1_2;

import o2.h_2;

import app.podcast.util2.DrawableIds;

import t1.d0_2;

import ui.theme.AppTheme;

import uk.w_2;

public abstract class LoginPerksUiKt {
    /**
     * Draws the perk icons inside one box: a column of the heart and download icons, then a row of
     * their row variants. Bit 0 of defaults means modifier was not given and bit 1 means scale was
     * not given; the defaults are filled in only after the skip check.
     */
    public static final void LoginPerksUi(androidx.compose.ui.e_2 modifier, float scale, k_2 composer, int changed, int defaults) {
        int dirty = changed;
        k_2 restartComposer = composer.s(439260716);
        int defaultModifier = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked with 6 in its slot. Since 6 & 0x5b is 2, it counts
            // the same as an unchanged argument in the skip test.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultScale = defaults & 2;
        if (defaultScale != 0) {
            // 0x30 & 0x5b is 16, so a defaulted scale also passes the skip test.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.h(scale) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of each three-bit slot. 18 is 2 + 16, meaning both
        // arguments were reported as unchanged and bit 0 is clear. On this path the defaults below
        // are not applied, so currentModifier and scale stay as passed.
        if ((dirty & 0x5b) == 18 && restartComposer.v()) {
            restartComposer.A();
        } else {
            if (defaultModifier != 0) {
                currentModifier = androidx.compose.ui.e_2.a_6;
            }
            if (defaultScale != 0) {
                scale = 1.0F;
            }
            if (n_2.G()) {
                n_2.S(439260716, dirty, -1, "net.selsadex.fm92.view.layouts.custom.LoginPerksUI (LoginPerksUI.kt:23)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            AppTheme theme = AppTheme.INSTANCE;
            // Icon size grows with scale: a theme size of 24 with scale 1.5 gives 36. All four
            // icons share this modifier and tint.
            androidx.compose.ui.e_2 iconModifier = l_2.l(companion, h_2.p(theme.getDimens(restartComposer, 6).getPerkIconSize() * scale));
            long tint = theme.getColors(restartComposer, 6).getPerkIconTint();
            a1.b_2.a_2 alignment = a1.b_2.a;
            a1.b_2 contentAlignment = alignment.b();
            // Keeps only the modifier's bits and adds 0x30. With modifier bits 4, boxChanged is 52
            // and boxShifted is 6, so the policy call gets 6 & 0x70 | 6 & 0xe = 6.
            int boxChanged = dirty & 0xe | 0x30;
            restartComposer.e(733328855);
            int boxShifted = boxChanged >> 3;
            d0_2 boxPolicy = a0.c_2.g(contentAlignment, false, restartComposer, boxShifted & 0x70 | boxShifted & 0xe);
            restartComposer.e(-1323940314);
            int boxKeyHash = i_2.a(restartComposer, 0);
            v_2 boxLocals = restartComposer.E();
            v1.g_2.a_2 node = v1.g_2.J;
            hl.a_2 boxFactory = node.a();
            q_2 boxContent = t1.v_2.b(currentModifier);
            // The modifier bits land at bits 13 to 15 and are cut off by 0x1c00, so this is 6 for
            // any dirty. The content call then receives 6 >> 3 & 0x70, which is 0.
            int boxContentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.x() instanceof o0.e_2)) {
                i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.J(boxFactory);
            } else {
                restartComposer.H();
            }
            k_2 boxUpdater = k3_2.a(restartComposer);
            k3_2.c(boxUpdater, boxPolicy, node.e());
            k3_2.c(boxUpdater, boxLocals, node.g());
            p_2 setBoxKeyHash = node.b();
            // The key hash is written only when o() is true or the stored value differs, so an
            // unchanged hash is not written again.
            if (boxUpdater.o() || !o_2.a(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.G(boxKeyHash, setBoxKeyHash);
            }
            boxContent.i(k2_2.a(k2_2.b(restartComposer)), restartComposer, boxContentChanged >> 3 & 0x70);
            restartComposer.e(2058660585);
            a0.e_2 boxScope = a0.e_2.a;
            restartComposer.e(-483455358);
            a0.a_2 arrangement = a0.a_2.a;
            // The column and the row that follows are both children of the same box and are placed
            // by its contentAlignment.
            d0_2 columnPolicy = a0.i_2.a(arrangement.f(), alignment.g(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int columnKeyHash = i_2.a(restartComposer, 0);
            v_2 columnLocals = restartComposer.E();
            hl.a_2 columnFactory = node.a();
            q_2 columnContent = t1.v_2.b(companion);
            if (!(restartComposer.x() instanceof o0.e_2)) {
                i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.J(columnFactory);
            } else {
                restartComposer.H();
            }
            k_2 columnUpdater = k3_2.a(restartComposer);
            k3_2.c(columnUpdater, columnPolicy, node.e());
            k3_2.c(columnUpdater, columnLocals, node.g());
            p_2 setColumnKeyHash = node.b();
            if (columnUpdater.o() || !o_2.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.G(columnKeyHash, setColumnKeyHash);
            }
            columnContent.i(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            a0.k_2 columnScope = a0.k_2.a;
            j1.d_2 heartPainter = y1.c_2.d(DrawableIds.loginPerkHeart, restartComposer, 0);
            q1_2.a_2 colorFilter = q1_2.b;
            w.v_2.a(heartPainter, "Heart Icon", iconModifier, null, null, 0.0F, q1_2.a_2.b(colorFilter, tint, 0, 2, null), restartComposer, 56, 56);
            j0_2.a(l_2.i(companion, h_2.p(theme.getDimens(restartComposer, 6).getPerkVerticalSpacing() * scale)), restartComposer, 0);
            w.v_2.a(y1.c_2.d(DrawableIds.loginPerkDownload, restartComposer, 0), "Download Icon", iconModifier, null, null, 0.0F, q1_2.a_2.b(colorFilter, tint, 0, 2, null),
                    restartComposer, 56, 56);
            // Each layout here opens with three e() calls and one u(). This P, Q, P, P sequence
            // closes the column and must stay in step with those openings.
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            restartComposer.e(693286680);
            d0_2 rowPolicy = f0_2.a(arrangement.e(), alignment.h(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowKeyHash = i_2.a(restartComposer, 0);
            v_2 rowLocals = restartComposer.E();
            hl.a_2 rowFactory = node.a();
            q_2 rowContent = t1.v_2.b(companion);
            if (!(restartComposer.x() instanceof o0.e_2)) {
                i_2.c();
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
            w.v_2.a(y1.c_2.d(DrawableIds.loginPerkHeartRow, restartComposer, 0), "Heart Icon", iconModifier, null, null, 0.0F, q1_2.a_2.b(colorFilter, tint, 0, 2, null), restartComposer,
                    56, 56);
            j0_2.a(l_2.p(companion, h_2.p(theme.getDimens(restartComposer, 6).getPerkHorizontalSpacing() * scale)), restartComposer, 0);
            w.v_2.a(y1.c_2.d(DrawableIds.loginPerkDownloadRow, restartComposer, 0), "Download Icon", iconModifier, null, null, 0.0F, q1_2.a_2.b(colorFilter, tint, 0, 2, null),
                    restartComposer, 56, 56);
            // These four calls close the row and the next four close the box. Adding or removing a
            // layout needs a matching count of opens and closes.
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            // G() is read again so that R() runs only where S() ran at the start.
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The restart callback is registered only when z() returns a scope.
        i2_2 scope = restartComposer.z();
        if (scope != null) {
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            float restartScale = scale;
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends il.q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(k_2 nextComposer, int force) {
                    // Passes the values as they stand after defaulting, with bit 0 of changed set.
                    // defaults is passed unchanged, so the defaults are applied again on the next
                    // call.
                    LoginPerksUiKt.LoginPerksUi(restartModifier, restartScale, nextComposer, y1_2.a(changed | 1), defaults);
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
}
