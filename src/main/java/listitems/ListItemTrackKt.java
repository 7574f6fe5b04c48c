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
import app.frame.k2_2;
import app.frame.k3_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.w2_2;
import app.frame.y1_2;

import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import app.toolbar.ButtonsKt;

import tracks.ScreenState;

import app.content.TrackData;

import r2.m_2;
import r2.x_2;

import t1.d0_2;

import uk.w_2;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import z1.v_2;

/**
 * Compose entry point for liked-track rows. The function re-runs itself through the updater
 * registered at its end.
 */
public abstract class ListItemTrackKt {
    /**
     * Draws a liked track as an art box with a like button, followed by a title and a subtitle.
     * modifier shapes the album art, not the row.
     */
    public static final void ListItemLikedTrack(androidx.compose.ui.e_2 modifier, float padding, final TrackData data, boolean padAllSides, final l_2 onClick, k_2 composer, int changed, int defaults) {
        o_2.f(data, "data");
        o_2.f(onClick, "onClick");
        k_2 startedComposer = composer.s(-1360634046);
        // Bit 1 of defaults marks modifier as omitted, in which case the plain e_2.a_6 is used.
        androidx.compose.ui.e_2 rowModifier = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_6 : modifier;

        // Bit 8 marks padAllSides as omitted, which makes it false.
        if ((defaults & 8) != 0) {
           padAllSides = false;
        }
        if (n_2.G()) {
            n_2.S(-1360634046, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemLikedTrack (ListItemTrack.kt:43)");
        }

        // likedState is made only when its slot is empty, from the like state data has at that
        // moment. Later data passed to this row does not reset it.
        startedComposer.e(-1412533542);
        Object likedValue = startedComposer.g();
        k_2.a_2 composerCompanion = k_2.a;
        if (likedValue == composerCompanion.a()) {
            likedValue = w2_2.g(data.getLikeState(), null, 2, null);
            startedComposer.K(likedValue);
        }
        startedComposer.P();

        final h1_2 likedState = (h1_2) likedValue;

        androidx.compose.ui.e_2 rpwmod;

        // Padding on every side, or only at the end
        if (padAllSides) {
            rpwmod = i_2.i(androidx.compose.ui.e_2.a_6, padding);
        }
        else {
            rpwmod = i_2.m(androidx.compose.ui.e_2.a_6, 0.0f, 0.0f, padding, 0.0f, 11, null);
        }

        // The click first writes data's current like state into likedState and then sends
        // PlaylistLoaded. MiteZoToggleHandler follows the same order.
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.f_2.e(rpwmod, false, null, null, new hl.a_2() {
            public final void onClick() {
              setLiked(likedState, data.getLikeState());
             onClick.invoke(new SectionEvent.PlaylistLoaded(data));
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
        startedComposer.e(-3687241);
        Object measurerValue = startedComposer.g();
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
        uk.m_2 policyPair = r2.k_2.f(257, layoutScope, (h1_2) remeasureValue, measurer, startedComposer, 4544);
        d0_2 measurePolicy = (d0_2) policyPair.a();
       final hl.a_2 onHelpersChanged = (hl.a_2) policyPair.b();

        t1.v_2.a(z1.m_2.c(clickableModifier, false, new l_2() {
            public final void applySemantics(v_2 semantics) {
                o_2.f(semantics, "$this$semantics");
                r2.z_2.a(semantics, measurer);
            }
          @Override
            public Object invoke(Object obj) {
                applySemantics((z1.v_2) obj);
                return w_2.a;
            }
        }, 1, null), w0.c_2.b(startedComposer, -819894182, true, new p_2() {
            public final void content(k_2 innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.v()) {
                    innerComposer.A();
                } else {
                    // The count is read before g(), so the check at the end compares against the
                    // value from before this pass.
                    int helpersHash = layoutScope.f();

                   layoutScope.g();
                    
                    m_2 scope = layoutScope;
                    innerComposer.e(-1617692000);
                    m_2.b_2 refs = scope.k();
                    r2.g_2 artRef = refs.a();
                    r2.g_2 titleRef = refs.b();
                    r2.g_2 subtitleRef = refs.c();
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                    // The art block reads titleRef, so it is rebuilt whenever titleRef changes.
                    innerComposer.e(-52182497);
                    boolean titleChanged = innerComposer.S(titleRef);
                    Object artConstraints = innerComposer.g();
                    if (titleChanged || artConstraints == k_2.a.a()) {
                        artConstraints = new TrackTitleConstraints(titleRef);
                        innerComposer.K(artConstraints);
                    }
                    innerComposer.P();

                    androidx.compose.ui.e_2 nextStage = scope.i(companion, artRef, (l_2) artConstraints);
                    a1.b_2 center = a1.b_2.a.b();
                    // These groups close in reverse after LikeButton. P closes 2058660585, Q ends
                    // the node started by u(), and then P closes -1323940314 and 733328855.
                    innerComposer.e(733328855);
                    d0_2 boxPolicy = a0.c_2.g(center, false, innerComposer, 6);
                    innerComposer.e(-1323940314);
                    int compositeHash = o0.i_2.a(innerComposer, 0);
                    o0.v_2 tltb = innerComposer.E();

                    v1.g_2.a_2 sub = v1.g_2.J;
                    hl.a_2 nodeFactory = sub.a();
                    hl.q_2 materializer = t1.v_2.b(nextStage);
                    if (!(innerComposer.x() instanceof o0.e_2)) {
                        o0.i_2.c();
                    }

                    innerComposer.u();
                    
                    // When o() holds, a new node is inserted through nodeFactory. Otherwise H()
                    // reuses the existing node.
                    if (innerComposer.o()) {
                        innerComposer.J(nodeFactory);
                    } else {
                        innerComposer.H();
                    }

                    k_2 pqsr = k3_2.a(innerComposer);
                   
                    k3_2.c(pqsr, boxPolicy, sub.e());
                    k3_2.c(pqsr, tltb, sub.g());
                   
                    p_2 setCompositeHash = sub.b();
                    // compositeHash is written only on insert or when the stored value differs, so
                    // unchanged passes skip G.
                    if (pqsr.o() || !o_2.a(pqsr.g(), compositeHash)) {
                        pqsr.K(Integer.valueOf(compositeHash));
                        pqsr.G(Integer.valueOf(compositeHash), setCompositeHash);
                    }
                    materializer.i(k2_2.a(k2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    a0.e_2 boxScope = a0.e_2.a;

                    g0.a_2 shape = y0_2.a.b(innerComposer, y0_2.b).b();

                    androidx.compose.ui.e_2 parentModifier = d1.e_2.a(rowModifier, shape);

                    AppTheme theme = AppTheme.INSTANCE;

                    androidx.compose.ui.e_2 childModifier = androidx.compose.foundation.c_2.a(parentModifier, theme.getColors(innerComposer, 6).getPlaceholderBackground(), shape);

                    // Error and placeholder painters load the same drawable, so a failed load
                    // looks the same as one still pending.
                    u5.i_2.a(data.getImageUrl(), "Album Art", childModifier, null, y1.c_2.d(DrawableIds.imagePlaceholder, innerComposer, 0), y1.c_2.d(DrawableIds.imagePlaceholder, innerComposer, 0), null, null, null, a1.b_2.a.b(), t1.f_2.a.a(), 0.0f, null, 0, innerComposer, 805601328, 6, 14792);

                    // LikeButton is given data.getLikeState(), not likedState. Toggles go to
                    // MiteZoToggleHandler.
                    ButtonsKt.LikeButton(androidx.compose.foundation.layout.l_2.l(i_2.i(companion, theme.getDimens(innerComposer, 6).getIconPadding()), theme.getDimens(innerComposer, 6).getIconSize()),
                            data.getLikeState(), theme.getColors(innerComposer, 6).getIconTint(), new MiteZoToggleHandler(data, onClick, likedState), innerComposer, 0, 0);
                    
                   
                    innerComposer.P();
                    innerComposer.Q();
                    innerComposer.P();
                    innerComposer.P();

                    // The mask 13 (0b1101) leaves only the second value set, the theme's title top
                    // padding.
                    androidx.compose.ui.e_2 titlePadding = i_2.m(androidx.compose.foundation.e_2.c(companion, 0, 0, 0, 0, null, 0.0f, 63, null), 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f, 13, null);

                    // The title block reads artRef, so it is rebuilt whenever artRef changes.
                    innerComposer.e(-52137216);
                    boolean changedeshar = innerComposer.S(artRef);
                    Object changeobjedn = innerComposer.g();
                    if (changedeshar || changeobjedn == k_2.a.a()) {
                        changeobjedn = new TrackArtConstraints(artRef);
                        innerComposer.K(changeobjedn);
                    }
                    innerComposer.P();

                    androidx.compose.ui.e_2 hgph = scope.i(titlePadding, titleRef, (l_2) changeobjedn);
                    String valStr = data.getTitle();
                    g0_2 cst = TypeKt.titleTextStyle(innerComposer, 0);
                    m2.q_2.a_2 asoal = m2.q_2.a;
                    x1_2.b(valStr, hgph, 0L, 0L, null, null, null, 0L, null, null, 0L, asoal.b(), false, 1, 0, null, cst, innerComposer, 0, 3120, 55292);

                    androidx.compose.ui.e_2 mhjy = i_2.m(androidx.compose.foundation.e_2.c(companion, 0, 0, 0, 0, null, 0.0f, 63, null), 0.0f, theme.getDimens(innerComposer, 6).getSubtitleTopPadding(), 0.0f, 0.0f, 13, null);
                    // The subtitle block reads titleRef, so it is rebuilt whenever titleRef
                    // changes.
                    innerComposer.e(-52119631);
                    boolean boolPower = innerComposer.S(titleRef);
                    Object mobjy = innerComposer.g();
                    if (boolPower || mobjy == k_2.a.a()) {
                        mobjy = new TrackArtistConstraints(titleRef);
                        innerComposer.K(mobjy);
                    }
                    innerComposer.P();

                    androidx.compose.ui.e_2 modition = scope.i(mhjy, subtitleRef, (l_2) mobjy);

                    String subtitle = data.getSubtitle();
                    g0_2 subtitleStyle = TypeKt.subtitleTextStyle(innerComposer, 0);

                    x1_2.b(subtitle, modition, 0L, 0L, null, null, null, 0L, null, null, 0L, asoal.b(), false, 1, 0, null, subtitleStyle, innerComposer, 0, 3120, 55292);
                    // Closes the -1617692000 group opened before the refs were created.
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
            // The restart keeps rowModifier with its default already applied, and keeps defaults
            // unchanged so bit 1 resolves the same way.
            final androidx.compose.ui.e_2 restartModifier = rowModifier;
            final float restartPadding = padding;
            final boolean restartPadAll = padAllSides;
            final int tup = changed;
            final int tuple = defaults;
            scopeUpdater.a(new p_2() {
                public final void content(k_2 restartComposer, int restartChanged) {
                    ListItemTrackKt.ListItemLikedTrack(restartModifier, restartPadding, data, restartPadAll, onClick, restartComposer, y1_2.a(tup | 1), tuple);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    content((k_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }
            });
        }
    }

    /**
     * Private. It is reached only through the row click and updateLiked.
     */
    private static final void setLiked(h1_2 likedState, ScreenState value) {
        likedState.setValue(value);
    }

    // Lets MiteZoToggleHandler update the remembered like state
    public static final void updateLiked(h1_2 likedState, ScreenState value) {
        setLiked(likedState, value);
    }
}
