package app.ui.account;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import b2.g0_2;

import hl.p_2;

import il.o_2;
import il.q_2;

import j1.d_2;

import k0.x1_2;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.w2_2;
import app.frame.y1_2;

import r2.g_2;
import r2.m_2;
import r2.x_2;
import r2.z_2;

import t1.d0_2;
import t1.f_2;

import uk.w_2;

import ui.lifecycle.ScreenLifecycle;
import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.buttons.ButtonsKt;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import app.toolbar.LoginPerksUiKt;
import app.toolbar.TextWithScratchKt;
import app.toolbar.TextsKt;

import y1.c_2;

import z1.v_2;

/**
 * Logged-out screen: logo, scratch text, title, message, perks, login button and footer, linked
 * top to bottom through refs a() to g().
 */
public abstract class AccountLoggedOutScreen {
    /**
     * Bits 14 of changed describe lifecycle; when none are set, S(lifecycle) supplies 4 or 2 into
     * dirty.
     */
    public static final void AccountLoggedOutContent(final ScreenLifecycle lifecycle, k_2 composer, final int changed) {
        int dirty;
        k_2 Content = composer.s(-1089983630);
        if ((changed & 14) == 0) {
            dirty = changed | (Content.S(lifecycle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty & 11 equal to 2 and v() true, A() takes the place of the whole body, so
        // nothing below runs on that pass.
        if ((dirty & 11) == 2 && Content.v()) {
            Content.A();
        } else {
            // S here and R at the end sit under the same G() check and must stay matched.
            if (n_2.G()) {
                n_2.S(-1089983630, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedOut.AccountLoggedOutScreen (AccountLoggedOutScreen.kt:27)");
            }
            e_2 modifier = l_2.f(e_2.a_6, 0.0f, 1, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            e_2 modifier2 = i_2.j(modifier, appTheme.getDimens(Content, 6).getScreenPadding(), appTheme.getDimens(Content, 6).getScreenVerticalPadding());
            // Opened here and closed by the P() after the layout call; every e(...) in this body
            // needs its own P().
            Content.e(-270267587);
            Content.e(-3687241);
            // Measurer, scope and state are each created only when g() returns the Companion.a()
            // marker; otherwise the earlier object comes back. State starts as false.
            Object rememberedMeasurer = Content.g();
            k_2.a_2 Companion = k_2.a;
            if (rememberedMeasurer == Companion.a()) {
                rememberedMeasurer = new x_2();
                Content.K(rememberedMeasurer);
            }
            Content.P();
            final x_2 measurer = (x_2) rememberedMeasurer;
            Content.e(-3687241);
            Object rememberedScope = Content.g();
            if (rememberedScope == Companion.a()) {
                rememberedScope = new m_2();
                Content.K(rememberedScope);
            }
            Content.P();
            final m_2 scope = (m_2) rememberedScope;
            Content.e(-3687241);
            Object rememberedState = Content.g();
            if (rememberedState == Companion.a()) {
                rememberedState = w2_2.g(false, null, 2, null);
                Content.K(rememberedState);
            }
            Content.P();
            // a() gives the measure policy and b() the callback run when the scope's f() value
            // changes during content.
            uk.m_2 MeasurePolicy = r2.k_2.f(257, scope, (h1_2) rememberedState, measurer, Content, 4544);
            d0_2 policy = (d0_2) MeasurePolicy.a();
            final hl.a_2 onHelpersChanged = (hl.a_2) MeasurePolicy.b();
            final class SemanticsBlock extends q_2 implements hl.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void applySemantics(v_2 $this$semantics) {
                    o_2.f($this$semantics, "$this$semantics");
                    z_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    applySemantics((v_2) o);
                    return w_2.a;
                }
            }
            final class LayoutContent extends q_2 implements p_2 {
                public LayoutContent() {
                    super(2);
                }

                /**
                 * Same skip rule as the outer function: flags & 11 equal to 2 with v() true
                 * returns before any child is placed.
                 */
                public final void content(k_2 composer2, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer2.v()) {
                        composer2.A();
                        return;
                    }
                    // previousHash is read before g() and compared after all children are linked;
                    // a difference triggers onHelpersChanged.
                    int previousHash = scope.f();
                    scope.g();
                    m_2 layoutScope = scope;
                    composer2.e(706981608);
                    // Refs a() to g() form a vertical chain: each child is linked to the ref above
                    // it and the ref below it.
                    m_2.b_2 refs = layoutScope.k();
                    g_2 logoRef = refs.a();
                    g_2 scratchRef = refs.b();
                    g_2 titleRef = refs.c();
                    g_2 messageRef = refs.d();
                    g_2 perksRef = refs.e();
                    g_2 buttonRef = refs.f();
                    g_2 footerRef = refs.g();
                    d_2 logoPainter = c_2.d(DrawableIds.company_logo, composer2, 0);
                    e_2 modifier3 = l_2.i(e_2.a_6, AppTheme.INSTANCE.getDimens(composer2, 6).getLogoHeight());
                    // Each block is rebuilt when S flags a captured ref or nothing is stored yet;
                    // a captured ref not passed to S would not force a rebuild.
                    composer2.e(854098917);
                    boolean logoChanged = composer2.S(scratchRef);
                    Object logoBlock = composer2.g();
                    if (logoChanged || logoBlock == k_2.a.a()) {
                        logoBlock = new LogoConstraints(scratchRef);
                        composer2.K(logoBlock);
                    }
                    hl.l_2 logoConstraints = (hl.l_2) logoBlock;
                    composer2.P();
                    w.v_2.a(logoPainter, "Company Logo", layoutScope.i(modifier3, logoRef, logoConstraints), null, f_2.a.c(), 0.0f, null, composer2, 24632, 104);
                    e_2 modifier4 = i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getScreenPadding(), 0.0f, 0.0f, 13, null);
                    composer2.e(854112457);
                    // Uses | rather than || so both S calls run on every pass.
                    boolean scratchChanged = composer2.S(logoRef) | composer2.S(titleRef);
                    Object scratchBlock = composer2.g();
                    if (scratchChanged || scratchBlock == k_2.a.a()) {
                        scratchBlock = new HeaderConstraints(logoRef, titleRef);
                        composer2.K(scratchBlock);
                    }
                    hl.l_2 scratchConstraints = (hl.l_2) scratchBlock;
                    composer2.P();
                    TextWithScratchKt.TextWithScratch(layoutScope.i(modifier4, scratchRef, scratchConstraints), composer2, 0);
                    e_2 modifier5 = l_2.h(i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTitleTopPadding(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    composer2.e(854125267);
                    boolean titleChanged = composer2.S(scratchRef) | composer2.S(messageRef);
                    Object titleBlock = composer2.g();
                    if (titleChanged || titleBlock == k_2.a.a()) {
                        titleBlock = new BodyConstraints(scratchRef, messageRef);
                        composer2.K(titleBlock);
                    }
                    hl.l_2 titleConstraints = (hl.l_2) titleBlock;
                    composer2.P();
                    e_2 titleModifier = layoutScope.i(modifier5, titleRef, titleConstraints);
                    String title = y1.f_2.a(AppResourceIds.logged_out_title, composer2, 0);
                    g0_2 titleStyle = TypeKt.getTitleStyle(composer2, 0);
                    m2.i_2.a_2 textAlign = m2.i_2.b;
                    // Title and message share one alignment value from m2.i_2.b.
                    int alignment = textAlign.a();
                    x1_2.b(title, titleModifier, AppTheme.INSTANCE.getColors(composer2, 6).getTextColor(), 0L, null, null, null, 0L, null, m2.i_2.h(alignment), 0L, 0, false, 0,
                            0, null, titleStyle, composer2, 0, 0, 65016);
                    e_2 modifier6 = l_2.h(i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTextTopPadding(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    composer2.e(854142296);
                    boolean messageChanged = composer2.S(titleRef) | composer2.S(perksRef);
                    Object messageBlock = composer2.g();
                    if (messageChanged || messageBlock == k_2.a.a()) {
                        messageBlock = new FooterConstraints(titleRef, perksRef);
                        composer2.K(messageBlock);
                    }
                    hl.l_2 messageConstraints = (hl.l_2) messageBlock;
                    composer2.P();
                    e_2 modifier7 = layoutScope.i(modifier6, messageRef, messageConstraints);
                    String message = y1.f_2.a(AppResourceIds.logged_out_message, composer2, 0);
                    g0_2 messageStyle = TypeKt.getBodyStyle(composer2, 0);
                    x1_2.b(message, modifier7, 0L, 0L, null, null, null, 0L, null, m2.i_2.h(textAlign.a()), 0L, 0, false, 0, 0, null,
                            messageStyle, composer2, 0, 0, 65020);
                    e_2 modifier8 = l_2.h(i_2.k(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getScreenPadding(), 1, null), 0.0f, 1, null);
                    composer2.e(854158003);
                    boolean perksChanged = composer2.S(messageRef) | composer2.S(buttonRef);
                    Object perksBlock = composer2.g();
                    if (perksChanged || perksBlock == k_2.a.a()) {
                        perksBlock = new ButtonConstraints(messageRef, buttonRef);
                        composer2.K(perksBlock);
                    }
                    hl.l_2 perksConstraints = (hl.l_2) perksBlock;
                    composer2.P();
                    LoginPerksUiKt.LoginPerksUi(layoutScope.i(modifier8, perksRef, perksConstraints), 0.0f, composer2, 0, 2);
                    e_2 modifier9 = l_2.i(l_2.g(e_2.a_6, 0.9f), AppTheme.INSTANCE.getDimens(composer2, 6).getButtonHeight());
                    composer2.e(854168842);
                    boolean buttonChanged = composer2.S(perksRef) | composer2.S(footerRef);
                    Object buttonBlock = composer2.g();
                    if (buttonChanged || buttonBlock == k_2.a.a()) {
                        buttonBlock = new ButtonRowConstraints(perksRef, footerRef);
                        composer2.K(buttonBlock);
                    }
                    hl.l_2 buttonConstraints = (hl.l_2) buttonBlock;
                    composer2.P();
                    // The login button runs OnBackAction, which calls resume() on lifecycle.
                    ButtonsKt.PrimaryButton(layoutScope.i(modifier9, buttonRef, buttonConstraints), new OnBackAction(lifecycle), false, AppResourceIds.login, composer2, 0, 4);
                    e_2 modifier10 = l_2.h(i_2.m(e_2.a_6, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTextTopPadding(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    composer2.e(854186609);
                    boolean footerChanged = composer2.S(buttonRef);
                    Object footerBlock = composer2.g();
                    if (footerChanged || footerBlock == k_2.a.a()) {
                        footerBlock = new ActionConstraints(buttonRef);
                        composer2.K(footerBlock);
                    }
                    hl.l_2 footerConstraints = (hl.l_2) footerBlock;
                    composer2.P();
                    // The footer runs OnRetryAction, which calls pause() on lifecycle.
                    TextsKt.loginFooterClickableText(layoutScope.i(modifier10, footerRef, footerConstraints), new OnRetryAction(lifecycle), composer2, 0, 0);
                    composer2.P();
                    if (scope.f() != previousHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object p(Object o, Object o1) {
                    content((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            // SemanticsBlock hands measurer to z_2.a, LayoutContent places the children, and
            // policy comes from r2.k_2.f above.
            t1.v_2.a(z1.m_2.c(modifier2, false, new SemanticsBlock(), 1, null), w0.c_2.b(Content, -819894182, true, new LayoutContent()), policy, Content, 48,
                    0);
            Content.P();
            if (n_2.G()) {
                n_2.R();
            }
        }
        // z() may return null, and then no rerun block is registered.
        i2_2 scopeUpdate = Content.z();
        if (scopeUpdate != null) {
            // Runs this screen again with the same arguments when its scope is recomposed.
            final class RetryBlock extends q_2 implements p_2 {
                RetryBlock() {
                    super(2);
                }

                public final void applyRetry(k_2 retryComposer, int retryFlags) {
                    // changed | 1 sets the low bit before the flags are passed back.
                    AccountLoggedOutScreen.AccountLoggedOutContent(lifecycle, retryComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object p(Object o, Object o1) {
                    applyRetry((k_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }
            }
            scopeUpdate.a(new RetryBlock());
        }
    }
}
