package listitems;

import androidx.compose.foundation.layout.i_2;

import b2.g0_2;

import app.podcast.clips2.ClipsFilter;

import app.content.PodcastClipsData;

import g1.p1_2;

import hl.l_2;
import hl.p_2;

import il.Intrinsics;
import il.Lambda;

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

import r2.m_2;
import r2.x_2;
import r2.z_2;

import res.Drawables;
import res.Strings;

import app.sections.SectionEvent;

import t1.d0_2;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.toolbar.ButtonsKt;

import uk.Pair;
import uk.Unit;

/**
 * Draws one clip row; which parts appear and which events fire depend on itemType, as noted at
 * each branch.
 */
public abstract class EpisodeListItem {
    public static final void showEpisodeItem(final androidx.compose.ui.e_2 modifier, final float endPadding, final PodcastClipsData data,
            final ClipsFilter itemType, final l_2 onClick, boolean progressShown, boolean uniformPadding, k_2 composer,
            final int changed, final int flags) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(data, "data");
        Intrinsics.f(itemType, "itemType");
        Intrinsics.f(onClick, "onClick");
        k_2 $composer = composer.s(427261685);
        // Bits 0x20 and 0x40 of flags mark the two boolean parameters as defaulted.
        final boolean showProgress = (flags & 0x20) != 0 ? false : progressShown;
        // uniformPadding is reassigned here, which is why Restart captures uniformPaddingCopy
        // instead.
        if ((flags & 0x40) != 0) {
            uniformPadding = false;
        }
        if (n_2.G()) {
            n_2.S(427261685, changed, -1,
                    "com.example.app.view.layouts.listitems.ListItemContainerClip (ListItemContainerClip.kt:42)");
        }
        // Row tap: only DOWNLOADED and LAST_PLAYED emit an event; every other type does nothing.
        final class ItemClick extends Lambda implements hl.a_2 {
            ItemClick() {
                super(0);
            }

            public final void handleClick() {
                ClipsFilter clipsFilter = itemType;
                switch (clipsFilter) {
                    case DOWNLOADED:
                        {
                            onClick.invoke(new SectionEvent.DownloadedItemClicked(data));
                            break;
                        }
                    case LAST_PLAYED:
                        {
                            onClick.invoke(new SectionEvent.LastPlayedItemClicked(data));
                            break;
                        }
                    default:
                        break;
                }
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }
        }
        // uniformPadding picks which of the two padding calls builds the first argument. QUEUED
        // rows pass false here, and ItemClick emits nothing for them anyway.
        androidx.compose.ui.e_2 clickModifier = androidx.compose.foundation.f_2.e(uniformPadding ? i_2.i(androidx.compose.ui.e_2.a_6, endPadding)
                : i_2.m(androidx.compose.ui.e_2.a_6, 0.0F, 0.0F, endPadding, 0.0F, 11, null), itemType != ClipsFilter.QUEUED, null, null,
                new ItemClick(), 6, null);
        $composer.e(-270267587);
        $composer.e(-3687241);
        // Each cached object below is created only when the value read equals the companion's
        // sentinel, so later passes reuse the stored measurer, scope and state.
        Object measurerValue = $composer.g();
        k_2.a_2 composerCompanion = k_2.a;
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new x_2();
            $composer.K(measurerValue);
        }
        $composer.P();
        final x_2 measurer = (x_2) measurerValue;
        $composer.e(-3687241);
        Object scopeValue = $composer.g();
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new m_2();
            $composer.K(scopeValue);
        }
        $composer.P();
        final m_2 constraintLayoutScope = (m_2) scopeValue;
        $composer.e(-3687241);
        Object remeasureState = $composer.g();
        if (remeasureState == composerCompanion.a()) {
            remeasureState = w2_2.g(Boolean.FALSE, null, 2, null);
            $composer.K(remeasureState);
        }
        $composer.P();
        Pair measureResult = r2.k_2.f(257, constraintLayoutScope, (h1_2) remeasureState, measurer, $composer, 4544);
        d0_2 measurePolicy = (d0_2) measureResult.a();
        final hl.a_2 remeasure = (hl.a_2) measureResult.b();
        final class Semantics extends Lambda implements l_2 {
            public Semantics() {
                super(1);
            }

            public final void apply(z1.v_2 $this$semantics) {
                Intrinsics.f($this$semantics, "$this$semantics");
                z_2.a($this$semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
                apply((z1.v_2) receiver);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.e_2 semanticsModifier = z1.m_2.c(clickModifier, false, new Semantics(), 1, null);
        final class Content extends Lambda implements p_2 {
            public Content() {
                super(2);
            }

            public final void compose(k_2 $composer3, int $changed) {
                // Example: $changed 2 gives 2 & 11 = 2, and 6 also gives 2, so with v() true the
                // body is skipped after A(); 3 gives 3 and the body runs.
                if (($changed & 11) == 2 && $composer3.v()) {
                    $composer3.A();
                    return;
                }
                // Read before g() and before any constraint below is applied, then compared at the
                // end; remeasure runs only when the value has changed.
                int previousHelpersHash = constraintLayoutScope.f();
                constraintLayoutScope.g();
                $composer3.e(-1596623480);
                m_2.b_2 references = constraintLayoutScope.k();
                r2.g_2 imageRef = references.a();
                r2.g_2 closeRef = references.b();
                r2.g_2 durationRef = references.c();
                r2.g_2 progressRef = references.d();
                r2.g_2 titleRef = references.e();
                g0.a_2 roundedShape = y0_2.a.b($composer3, y0_2.b).b();
                androidx.compose.ui.e_2 backgroundModifier = d1.e_2.a(modifier, roundedShape);
                AppTheme appTheme = AppTheme.INSTANCE;
                androidx.compose.ui.e_2 imageBackground = androidx.compose.foundation.c_2.a(backgroundModifier,
                        appTheme.getColors($composer3, 6).getImageBackground(), roundedShape);
                $composer3.e(-1852613501);
                // Rebuilt only when the S(...) check is true or the slot holds the sentinel.
                // Despite its name, TitleConstraints anchored on titleRef lays out the image.
                boolean titleRefChanged = $composer3.S(titleRef);
                Object titleConstraints = $composer3.g();
                if (titleRefChanged || titleConstraints == k_2.a.a()) {
                    titleConstraints = new TitleConstraints(titleRef);
                    $composer3.K(titleConstraints);
                }
                l_2 imageConstrain = (l_2) titleConstraints;
                $composer3.P();
                androidx.compose.ui.e_2 imageConstraintModifier = constraintLayoutScope.i(imageBackground, imageRef, imageConstrain);
                String imageUrl = data.getImageUrl();
                j1.d_2 placeholder = y1.c_2.d(Drawables.episode_placeholder, $composer3, 0);
                j1.d_2 errorImage = y1.c_2.d(Drawables.episode_placeholder, $composer3, 0);
                t1.f_2 contentScale = t1.f_2.a.a();
                a1.b_2.a_2 alignments = a1.b_2.a;
                u5.i_2.a(imageUrl, "Episode Image", imageConstraintModifier, null, errorImage, placeholder, null, null, null,
                        alignments.b(), contentScale, 0.0F, null, 0, $composer3, 805601328, 6, 14792);
                // The e/P pair sits outside the if, so it runs whether or not the close button is
                // shown.
                $composer3.e(-1852595531);
                // LAST_PLAYED rows get no close button; the button uses SubtitleConstraints
                // anchored on the image.
                if (itemType != ClipsFilter.LAST_PLAYED) {
                    androidx.compose.ui.e_2 closeModifier = i_2.i(androidx.compose.foundation.layout.l_2.l(androidx.compose.ui.e_2.a_6,
                            appTheme.getDimens($composer3, 6).getCloseButtonSize()), appTheme.getDimens($composer3, 6).getCloseButtonPadding());
                    $composer3.e(-1852587886);
                    boolean imageRefChanged = $composer3.S(imageRef);
                    Object closeConstraints = $composer3.g();
                    if (imageRefChanged || closeConstraints == k_2.a.a()) {
                        closeConstraints = new SubtitleConstraints(imageRef);
                        $composer3.K(closeConstraints);
                    }
                    l_2 closeConstrain = (l_2) closeConstraints;
                    $composer3.P();
                    // ItemClickAction emits only for QUEUED and DOWNLOADED, so for any other type
                    // except LAST_PLAYED the button shows but emits nothing.
                    ButtonsKt.IconButton(constraintLayoutScope.i(closeModifier, closeRef, closeConstrain), Drawables.ic_close,
                            appTheme.getColors($composer3, 6).getIconTint(), "X Button", new ItemClickAction(itemType, onClick, data),
                            $composer3, 3072, 0);
                }
                $composer3.P();
                $composer3.e(-1852563185);
                // QUEUED rows show no duration; its constraints are anchored on the image.
                if (itemType != ClipsFilter.QUEUED) {
                    androidx.compose.ui.e_2 durationModifier = androidx.compose.foundation.layout.l_2.l(i_2.i(androidx.compose.ui.e_2.a_6,
                            appTheme.getDimens($composer3, 6).getDurationPadding()), appTheme.getDimens($composer3, 6).getDurationSize());
                    $composer3.e(-1852555240);
                    boolean imageRefChanged = $composer3.S(imageRef);
                    Object durationConstraints = $composer3.g();
                    if (imageRefChanged || durationConstraints == k_2.a.a()) {
                        durationConstraints = new DurationConstraints(imageRef);
                        $composer3.K(durationConstraints);
                    }
                    l_2 durationConstrain = (l_2) durationConstraints;
                    $composer3.P();
                    ButtonsKt.DurationText(constraintLayoutScope.i(durationModifier, durationRef, durationConstrain), data.getDuration(),
                            appTheme.getColors($composer3, 6).getIconTint(), $composer3, 0);
                }
                $composer3.P();
                $composer3.e(-1852543380);
                // Drawn only when showProgress is true, which is never the case while bit 0x20 of
                // flags is set.
                if (showProgress) {
                    // The same radius is read twice and passed as the last two corner arguments;
                    // the first two are 0.
                    float radProg = appTheme.getDimens($composer3, 6).getProgressCornerRadius();
                    g0.f_2 roundedProgShape = g0.g_2.e(0.0F, 0.0F, appTheme.getDimens($composer3, 6).getProgressCornerRadius(), radProg, 3, null);
                    androidx.compose.ui.e_2 progressBackground = androidx.compose.foundation.c_2.a(d1.e_2.a(androidx.compose.foundation.layout.l_2.i(androidx.compose.ui.e_2.a_6,
                            appTheme.getDimens($composer3, 6).getProgressHeight()), roundedProgShape),
                            p1_2.k(appTheme.getColors($composer3, 6).getImageBackground(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null),
                            roundedProgShape);
                    $composer3.e(-1852525306);
                    boolean imageRefChanged = $composer3.S(imageRef);
                    Object progressConstraints = $composer3.g();
                    if (imageRefChanged || progressConstraints == k_2.a.a()) {
                        progressConstraints = new ProgressConstraints(imageRef);
                        $composer3.K(progressConstraints);
                    }
                    l_2 progressConstrain = (l_2) progressConstraints;
                    $composer3.P();
                    androidx.compose.ui.e_2 progressModifier = constraintLayoutScope.i(progressBackground, progressRef, progressConstrain);
                    a1.b_2 alignment = alignments.b();
                    $composer3.e(733328855);
                    d0_2 boxMeasurePolicy = a0.c_2.g(alignment, false, $composer3, 6);
                    $composer3.e(-1323940314);
                    int compositeKeyHash = o0.i_2.a($composer3, 0);
                    o0.v_2 localMap = $composer3.E();
                    v1.g_2.a_2 nodeCompanion = v1.g_2.J;
                    hl.a_2 factory = nodeCompanion.a();
                    hl.q_2 materializer = t1.v_2.b(progressModifier);
                    if (!($composer3.x() instanceof o0.e_2)) {
                        o0.i_2.c();
                    }
                    $composer3.u();
                    if ($composer3.o()) {
                        $composer3.J(factory);
                    } else {
                        $composer3.H();
                    }
                    k_2 updater = k3_2.a($composer3);
                    k3_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
                    k3_2.c(updater, localMap, nodeCompanion.g());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    // Written when updater.o() is true or the stored value differs, so an
                    // unchanged hash causes no write.
                    if (updater.o() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.K(Integer.valueOf(compositeKeyHash));
                        updater.G(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.i(k2_2.a(k2_2.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    a0.e_2 boxScope = a0.e_2.a;
                    String progressLabel = y1.f_2.a(Strings.progress_label, $composer3, 0);
                    g0_2 labelStyle = TypeKt.bodyStyle($composer3, 0);
                    x1_2.b(progressLabel, null, appTheme.getColors($composer3, 6).getProgressText(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle, $composer3, 0, 0, 65530);
                    // These four closing calls match, in reverse, e(733328855), e(-1323940314),
                    // u() and e(2058660585) opened for this box; keep count and order in step.
                    $composer3.P();
                    $composer3.Q();
                    $composer3.P();
                    $composer3.P();
                }
                $composer3.P();
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
                $composer3.e(-1852505342);
                // ChipConstraints anchored on imageRef is what lays out the title here.
                boolean imageRefChanged = $composer3.S(imageRef);
                Object chipConstraints = $composer3.g();
                if (imageRefChanged || chipConstraints == k_2.a.a()) {
                    chipConstraints = new ChipConstraints(imageRef);
                    $composer3.K(chipConstraints);
                }
                l_2 titleConstrain = (l_2) chipConstraints;
                $composer3.P();
                androidx.compose.ui.e_2 titleModifier = i_2.m(constraintLayoutScope.i(modifierCompanion, titleRef, titleConstrain), 0.0F,
                        appTheme.getDimens($composer3, 6).getTitleTopPadding(), 0.0F, 0.0F, 13, null);
                String title = data.getTitle();
                g0_2 titleStyle = TypeKt.bodyStyle($composer3, 0);
                x1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, m2.q_2.a.b(), false, 2, 2, null, titleStyle,
                        $composer3, 0, 27696, 38908);
                $composer3.P();
                if (constraintLayoutScope.f() != previousHelpersHash) {
                    remeasure.invoke();
                }
            }

            @Override
            public Object p(Object composerArg, Object changedArg) {
                compose((k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        t1.v_2.a(semanticsModifier, w0.c_2.b($composer, -819894182, true, new Content()), measurePolicy, $composer, 48, 0);
        $composer.P();
        if (n_2.G()) {
            n_2.R();
        }
        // When z() returns null, no Restart is registered.
        i2_2 scopeUpdate = $composer.z();
        if (scopeUpdate != null) {
            // A local class can capture only effectively final locals, and uniformPadding was
            // reassigned above.
            final boolean uniformPaddingCopy = uniformPadding;
            final class Restart extends Lambda implements p_2 {
                Restart() {
                    super(2);
                }

                public final void compose(k_2 $composer3, int $changed) {
                    // flags is passed unchanged, so defaulted bits again force false, matching the
                    // already resolved values passed in.
                    EpisodeListItem.showEpisodeItem(modifier, endPadding, data, itemType, onClick, showProgress, uniformPaddingCopy,
                            $composer3, y1_2.a(changed | 1), flags);
                }

                @Override
                public Object p(Object composerArg, Object changedArg) {
                    compose((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
