package listitems;

import androidx.compose.foundation.layout.i_2;

import b2.g0_2;

import hl.l_2;
import hl.p_2;

import il.o_2;

import k0.x1_2;
import k0.y0_2;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.w2_2;
import app.frame.y1_2;

import app.content.ShowDataResponse;

import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import r2.m_2;
import r2.x_2;
import r2.z_2;

import t1.d0_2;

import uk.w_2;

import z1.v_2;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

/**
 * Compose entry points for show rows. The function re-runs itself through the updater registered
 * at its end.
 */
public abstract class ListItemShowKt {
    /**
     * Draws a followed show as a clickable row holding a cover image and a title placed by
     * constraint blocks. A click sends SectionEvent.BannerLoaded with data. modifier shapes the
     * cover, not the row.
     */
    public static final void ListItemFollowedShow(androidx.compose.ui.e_2 modifier, float padding, final ShowDataResponse data, boolean padAllSides, final l_2 onClick, k_2 composer, final int changed, final int defaults) {
        o_2.f(modifier, "modifier");
        o_2.f(data, "data");
        o_2.f(onClick, "onClick");
        // The key -1246327244 is passed again to S below, so both must stay equal.
        k_2 startedComposer = composer.s(-1246327244);
        // Bit 8 (0b1000) of defaults marks the fourth parameter as omitted. When it is set, the
        // padAllSides passed in is ignored and false is used.
        boolean padAll = (defaults & 8) != 0 ? false : padAllSides;
        if (n_2.G()) {
            n_2.S(-1246327244, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemFollowedShow (ListItemShow.kt:33)");
        }
        // Padding on every side, or only at the end
        androidx.compose.ui.e_2 paddedModifier = padAll ? i_2.i(androidx.compose.ui.e_2.a_6, padding)
                : i_2.m(androidx.compose.ui.e_2.a_6, 0.0f, 0.0f, padding, 0.0f, 11, null);
        // The mask 7 (0b111) marks the three values before the handler as defaulted, so false,
        // null and null here are not used.
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.f_2.e(paddedModifier, false, null, null, new hl.a_2() {
            public final void onClick() {
                onClick.invoke(new SectionEvent.BannerLoaded(data));
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }, 7, null);
        // Opens the group closed after the layout call. Every e here needs a matching P in reverse
        // order.
        startedComposer.e(-270267587);
        // measurer, layoutScope and the FALSE flag are each made only while the slot read by g()
        // still holds the empty marker k_2.a.a(). They are then stored with K, so later passes
        // reuse the same objects.
        startedComposer.e(-3687241);
        Object measurerValue = startedComposer.g();
        k_2.a_2 composerCompanion = k_2.a;
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new x_2();
            startedComposer.K(measurerValue);
        }
        startedComposer.P();
        final x_2 measurer = (x_2) measurerValue;
        startedComposer.e(-3687241);
        Object scopeValue = startedComposer.g();
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new m_2();
            startedComposer.K(scopeValue);
        }
        startedComposer.P();
        final m_2 layoutScope = (m_2) scopeValue;
        startedComposer.e(-3687241);
        Object remeasureValue = startedComposer.g();
        if (remeasureValue == composerCompanion.a()) {
            remeasureValue = w2_2.g(Boolean.FALSE, null, 2, null);
            startedComposer.K(remeasureValue);
        }
        startedComposer.P();
        // The measure policy and the onHelpersChanged callback both come from this one call, built
        // on the three stored objects.
        uk.m_2 policyPair = r2.k_2.f(257, layoutScope, (h1_2) remeasureValue, measurer, startedComposer, 4544);
        d0_2 measurePolicy = (d0_2) policyPair.a();
        final hl.a_2 onHelpersChanged = (hl.a_2) policyPair.b();
        t1.v_2.a(z1.m_2.c(clickableModifier, false, new l_2() {
            public final void applySemantics(v_2 semantics) {
                o_2.f(semantics, "$this$semantics");
                z_2.a(semantics, measurer);
            }

            @Override
            public Object invoke(Object obj) {
                applySemantics((v_2) obj);
                return w_2.a;
            }
        }, 1, null), w0.c_2.b(startedComposer, -819894182, true, new p_2() {
            public final void content(k_2 innerComposer, int innerChanged) {
                // When innerChanged masked with 11 equals 2 and v() holds, the body is skipped
                // through A(). Any other flags compose it again.
                if ((innerChanged & 11) == 2 && innerComposer.v()) {
                    innerComposer.A();
                } else {
                    // The count is read before g(), so the check at the end compares against the
                    // value from before this pass.
                    int helpersHash = layoutScope.f();
                    layoutScope.g();
                    m_2 scope = layoutScope;
                    innerComposer.e(-789133264);
                    m_2.b_2 refs = scope.k();
                    r2.g_2 coverRef = refs.a();
                    r2.g_2 titleRef = refs.b();
                    // The same shape clips modifier and fills the placeholder background, so the
                    // fill stays inside the clip.
                    g0.a_2 shape = y0_2.a.b(innerComposer, y0_2.b).b();
                    androidx.compose.ui.e_2 clipped = d1.e_2.a(modifier, shape);
                    AppTheme theme = AppTheme.INSTANCE;
                    androidx.compose.ui.e_2 background = androidx.compose.foundation.c_2.a(clipped, theme.getColors(innerComposer, 6).getPlaceholderBackground(), shape);

                    // The cover block is rebuilt only when S reports that titleRef changed or the
                    // slot is empty. Otherwise the stored block is reused.
                    innerComposer.e(-1272374046);
                    boolean titleChanged = innerComposer.S(titleRef);
                    Object coverConstraints = innerComposer.g();
                    if (titleChanged || coverConstraints == k_2.a.a()) {
                        coverConstraints = new ShowTitleConstraints(titleRef);
                        innerComposer.K(coverConstraints);
                    }
                    l_2 coverBlock = (l_2) coverConstraints;
                    innerComposer.P();
                    androidx.compose.ui.e_2 coverModifier = scope.i(background, coverRef, coverBlock);
                    String showCover = data.getImageUrl();
                    // Error and placeholder painters load the same drawable, so a failed load
                    // looks the same as one still pending.
                    j1.d_2 errorPainter = y1.c_2.d(DrawableIds.imagePlaceholder, innerComposer, 0);
                    j1.d_2 placeholderPainter = y1.c_2.d(DrawableIds.imagePlaceholder, innerComposer, 0);
                    t1.f_2 contentScale = t1.f_2.a.a();
                    u5.i_2.a(showCover, "Show Cover", coverModifier, null, placeholderPainter, errorPainter, null, null, null, a1.b_2.a.b(), contentScale, 0.0f, null, 0, innerComposer, 805601328, 6, 14792);

                    // The mask 13 (0b1101) leaves only the second value set, the theme's title top
                    // padding.
                    androidx.compose.ui.e_2 titlePadding = i_2.m(androidx.compose.ui.e_2.a_6, 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f, 13, null);

                    // The title block reads coverRef, so it is rebuilt whenever coverRef changes.
                    innerComposer.e(-1272352480);
                    boolean coverChanged = innerComposer.S(coverRef);
                    Object titleConstraints = innerComposer.g();
                    if (coverChanged || titleConstraints == k_2.a.a()) {
                        titleConstraints = new ShowSubtitleConstraints(coverRef);
                        innerComposer.K(titleConstraints);
                    }
                    l_2 titleBlock = (l_2) titleConstraints;
                    innerComposer.P();
                    androidx.compose.ui.e_2 titleModifier = scope.i(titlePadding, titleRef, titleBlock);
                    String showTitle = data.getTitle();

                    g0_2 titleStyle = TypeKt.titleTextStyle(innerComposer, 0);

                    x1_2.b(showTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, m2.q_2.a.b(), false, 2, 2, null, titleStyle, innerComposer, 0, 27696, 38908);
                    // Closes the -789133264 group opened before the refs were created.
                    innerComposer.P();
                    // The layout helpers changed while composing, so measure again
                    if (layoutScope.f() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object p(Object obj, Object obj2) {
                content((k_2) obj, ((Number) obj2).intValue());
                return w_2.a;
            }
        }), measurePolicy, startedComposer, 48, 0);
        startedComposer.P();
        if (n_2.G()) {
            n_2.R();
        }
        // z() may return null. In that case no restart is registered.
        i2_2 scopeUpdater = startedComposer.z();
        if (scopeUpdater != null) {
            final boolean restartPadAll = padAll;
            scopeUpdater.a(new p_2() {
                public final void content(k_2 restartComposer, int restartChanged) {
                    // The restart passes the resolved padAll with unchanged defaults. Because bit
                    // 8 is still set, it resolves to false again.
                    ListItemShowKt.ListItemFollowedShow(modifier, padding, data, restartPadAll, onClick, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    content((k_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }
            });
        }
    }
}
