package listitems;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;

import app.R;

import b2.c0_2;
import b2.g0_2;

import bo.m_2;

import components.PodcastActionsKt;

import hl.p_2;

import il.Intrinsics;
import il.q_2;

import k0.x1_2;
import k0.y0_2;

import podcast.download.ui.PodcastFragmentCallbacks;

import app.content.PodcastEpisodeData2;

import app.frame.h1_2;
import app.frame.i2_2;
import app.frame.k_2;
import app.frame.n_2;
import app.frame.w2_2;
import app.frame.y1_2;

import r2.a0_2;
import r2.j_2;
import r2.t_2;
import r2.z_2;

import t1.d0_2;

import ui.theme.AppTheme;
import theme.AppTypography;

import uk.Unit;

import z1.v_2;

public abstract class PodcastDetailListItemKt {

    public static final void PodcastDetailItem(final PodcastEpisodeData2 data, boolean startExpanded, final PodcastFragmentCallbacks callbacks, k_2 parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callbacks, "listener");
        k_2 composer = parentComposer.s(-1526255616);
        // Bit 2 of defaults means the caller left startExpanded out, so it falls back to false
        // whatever value was passed.
        if ((defaults & 2) != 0) {
            startExpanded = false;
        }
        if (n_2.G()) {
            n_2.S(-1526255616, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemPodcastDetail (ListItemPodcastDetail.kt:40)");
        }
        composer.e(-1057732114);
        Object expandedState = composer.g();
        k_2.a_2 composerCompanion = k_2.a;
        // startExpanded is read only when no stored value exists yet. After the first run, a
        // different startExpanded does not reset the expanded state.
        if (expandedState == composerCompanion.a()) {
            expandedState = w2_2.g(Boolean.valueOf(startExpanded), null, 2, null);
            composer.K(expandedState);
        }
        final h1_2 expanded = (h1_2) expandedState;
        composer.P();
        composer.e(-1057729978);
        Object expandableState = composer.g();
        if (expandableState == composerCompanion.a()) {
            // Starts false, so the read-more toggle is hidden until DescriptionLayoutCallback
            // reports a layout that sets it.
            expandableState = w2_2.g(Boolean.FALSE, null, 2, null);
            composer.K(expandableState);
        }
        final h1_2 expandable = (h1_2) expandableState;
        composer.P();

        // Flips the expanded state of the description and reports the new state to the listener.
        final class ToggleDescription extends q_2 implements hl.a_2 {
            ToggleDescription() {
                super(0);
            }

            public final void toggle() {
                h1_2 state = expanded;
                setExpanded(state, !isExpanded(state));
                // The listener receives the value read after the flip. With expanded false, a
                // toggle reports true.
                callbacks.onDescriptionToggled(isExpanded(expanded));
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }
        // A new instance is made on every run. It captures the same expanded state object and
        // callbacks each time.
        ToggleDescription onToggle = new ToggleDescription();
        data.setDescription(m_2.C(data.getDescription(), "\n", " ", false, 4, null));
        // Whether the row responds to clicks is tied to the expandable state read at this point. A
        // change to expandable takes effect on the next run of this function.
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.f_2.e(l_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null),
                getExpandableValue(expandable), null, null, onToggle, 6, null);
        composer.e(-270267587);
        composer.e(-3687241);
        Object measurerValue = composer.g();
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new r2.x_2();
            composer.K(measurerValue);
        }
        composer.P();
        final r2.x_2 measurer = (r2.x_2) measurerValue;
        composer.e(-3687241);
        Object layoutScopeValue = composer.g();
        if (layoutScopeValue == composerCompanion.a()) {
            layoutScopeValue = new r2.m_2();
            composer.K(layoutScopeValue);
        }
        composer.P();
        final r2.m_2 layoutScope = (r2.m_2) layoutScopeValue;
        composer.e(-3687241);
        Object remeasureValue = composer.g();
        if (remeasureValue == composerCompanion.a()) {
            remeasureValue = w2_2.g(Boolean.FALSE, null, 2, null);
            composer.K(remeasureValue);
        }
        composer.P();
        uk.m_2 measureResult = r2.k_2.f(257, layoutScope, (h1_2) remeasureValue, measurer, composer, 4544);
        d0_2 measurePolicy = (d0_2) measureResult.a();
        final hl.a_2 onHelpersChanged = (hl.a_2) measureResult.b();

        final class Content extends q_2 implements p_2 {
            Content() {
                super(2);
            }

            public final void invoke(k_2 contentComposer, int contentChanged) {
                if ((contentChanged & 11) == 2 && contentComposer.v()) {
                    contentComposer.A();
                    return;
                }
                // Captured before any constraint or barrier is declared, so the check at the end
                // of this block can tell whether building the children changed it.
                int helpersHash = layoutScope.f();
                layoutScope.g();
                r2.g_2[] barrierRefs = new r2.g_2[2];
                contentComposer.e(284209140);
                r2.m_2.b_2 refs = layoutScope.k();
                r2.g_2 titleRef = refs.a();
                r2.g_2 imageRef = refs.b();
                r2.g_2 descriptionRef = refs.c();
                // The barrier is built from the description and the image. ActionsConstraints
                // anchors the actions to it, so both refs must be in this array.
                barrierRefs[0] = descriptionRef;
                barrierRefs[1] = imageRef;
                r2.g_2 readMoreRef = refs.d();
                r2.g_2 actionsRef = refs.e();
                r2.g_2 footerRef = refs.f();
                j_2.b_2 barrier = j_2.c(layoutScope, barrierRefs, 0.0f, 2, null);
                androidx.compose.ui.e_2 modifier = androidx.compose.ui.e_2.a_6;
                androidx.compose.ui.e_2 fillWidth = l_2.h(modifier, 0.0f, 1, null);
                AppTheme appTheme = AppTheme.INSTANCE;
                androidx.compose.ui.e_2 titleModifier = layoutScope.i(i_2.m(i_2.k(fillWidth, appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, 0.0f,
                        0.0f, appTheme.getDimens(contentComposer, 6).getSmallPadding(), 7, null), titleRef, TitleConstraints.INSTANCE);
                g0_2 titleStyle = AppTypography.titleStyle(contentComposer, 0);
                x1_2.b(data.getTitle(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65532);
                g0.a_2 imageShape = y0_2.a.b(contentComposer, y0_2.b).b();
                androidx.compose.ui.e_2 imageBase = androidx.compose.foundation.c_2.a(d1.e_2.a(l_2.l(i_2.k(modifier,
                        appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f, 2, null), appTheme.getDimens(contentComposer, 6).getImageSize()), imageShape),
                        appTheme.getColors(contentComposer, 6).getImageBackground(), imageShape);
                contentComposer.e(-1791920270);
                // ImageConstraints captures titleRef, so it is rebuilt whenever titleRef changes
                // and otherwise reused from the stored value.
                boolean titleChanged = contentComposer.S(titleRef);
                Object imageConstraintsValue = contentComposer.g();
                if (titleChanged || imageConstraintsValue == k_2.a.a()) {
                    imageConstraintsValue = new ImageConstraints(titleRef);
                    contentComposer.K(imageConstraintsValue);
                }
                hl.l_2 imageConstraints = (hl.l_2) imageConstraintsValue;
                contentComposer.P();
                androidx.compose.ui.e_2 imageModifier = layoutScope.i(imageBase, imageRef, imageConstraints);
                String imageUrl = data.getImageUrl();
                j1.d_2 fallbackPainter = y1.c_2.d(R.drawable.podcast_placeholder, contentComposer, 0);
                u5.i_2.a(imageUrl, "Podcast Image", imageModifier, null, y1.c_2.d(R.drawable.podcast_placeholder, contentComposer, 0), fallbackPainter, null, null, null, null,
                        t1.f_2.a.a(), 0.0f, null, 0, contentComposer, 294960, 6, 15304);
                float endPadding = appTheme.getDimens(contentComposer, 6).getContentPadding();
                float startPadding = appTheme.getDimens(contentComposer, 6).getItemSpacing();
                androidx.compose.ui.e_2 descriptionBase = i_2.m(modifier, startPadding, 0.0f, endPadding, 0.0f, 10, null);
                contentComposer.e(-1791898069);
                // Every ref captured by DescriptionConstraints must be in this check. If one is
                // left out, a stale instance would keep pointing at an old ref.
                boolean descriptionRefsChanged = contentComposer.S(imageRef) | contentComposer.S(readMoreRef) | contentComposer.S(actionsRef);
                Object descriptionConstraintsValue = contentComposer.g();
                if (descriptionRefsChanged || descriptionConstraintsValue == k_2.a.a()) {
                    // expanded and expandable are not part of the change check above. The
                    // constraints read them inside invoke each time, so a cached instance still
                    // follows later toggles. Only the captured refs force a rebuild.
                    descriptionConstraintsValue = new DescriptionConstraints(imageRef, readMoreRef, actionsRef, expanded, expandable);
                    contentComposer.K(descriptionConstraintsValue);
                }
                hl.l_2 descriptionConstraints = (hl.l_2) descriptionConstraintsValue;
                contentComposer.P();
                androidx.compose.ui.e_2 descriptionModifier = layoutScope.i(descriptionBase, descriptionRef, descriptionConstraints);
                // Collapsed text gets a different overflow mode from expanded text. This is the
                // same switch that DescriptionConstraints applies to the description's dimension.
                int overflow = isExpanded(expanded) ? m2.q_2.a.c() : m2.q_2.a.b();
                String description = data.getDescription();
                g0_2 descriptionStyle = AppTypography.bodyStyle(contentComposer, 0);
                contentComposer.e(-1791880197);
                Object layoutCallbackValue = contentComposer.g();
                k_2.a_2 companion = k_2.a;
                if (layoutCallbackValue == companion.a()) {
                    // Created once with no keys. That is enough because it holds the state objects
                    // themselves and reads their current values on every layout, not copies taken
                    // at creation.
                    layoutCallbackValue = new DescriptionLayoutCallback(expanded, expandable);
                    contentComposer.K(layoutCallbackValue);
                }
                hl.l_2 onTextLayout = (hl.l_2) layoutCallbackValue;
                contentComposer.P();
                x1_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, onTextLayout, descriptionStyle, contentComposer, 0,
                        196608, 30716);
                contentComposer.e(-1791862300);
                // The read-more text is composed only while expandable. DescriptionConstraints
                // anchors to readMoreRef under the same condition, so the two must stay in step.
                if (isExpandable(expandable)) {
                    // Built on descriptionBase, so the toggle keeps the description's start and
                    // end padding and adds itemSpacing on top.
                    androidx.compose.ui.e_2 readMoreBase = i_2.m(descriptionBase, 0.0f, appTheme.getDimens(contentComposer, 6).getItemSpacing(), 0.0f, 0.0f, 13, null);
                    contentComposer.e(-1791856536);
                    // Only imageRef and actionsRef are captured by ReadMoreConstraints, so only
                    // they are checked.
                    boolean readMoreRefsChanged = contentComposer.S(imageRef) | contentComposer.S(actionsRef);
                    Object readMoreConstraintsValue = contentComposer.g();
                    if (readMoreRefsChanged || readMoreConstraintsValue == companion.a()) {
                        readMoreConstraintsValue = new ReadMoreConstraints(imageRef, actionsRef);
                        contentComposer.K(readMoreConstraintsValue);
                    }
                    hl.l_2 readMoreConstraints = (hl.l_2) readMoreConstraintsValue;
                    contentComposer.P();
                    androidx.compose.ui.e_2 readMoreModifier = layoutScope.i(readMoreBase, readMoreRef, readMoreConstraints);
                    int textAlign = m2.i_2.b.b();
                    g0_2 readMoreStyle = AppTypography.linkStyle(contentComposer, 0);
                    // The label shows read_less while expanded and read_more while collapsed.
                    x1_2.b(y1.f_2.a(isExpanded(expanded) ? R.string.read_less : R.string.read_more, contentComposer, 0), readMoreModifier, 0L, 0L, null, null, null, 0L,
                            null, m2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, readMoreStyle, contentComposer, 0, 0, 65020);
                }
                contentComposer.P();
                androidx.compose.ui.e_2 actionsBase = i_2.i(l_2.h(modifier, 0.0f, 1, null), appTheme.getDimens(contentComposer, 6).getSectionPadding());
                contentComposer.e(-1791836108);
                // barrier is captured as well as footerRef. A new barrier object must also trigger
                // a rebuild of ActionsConstraints.
                boolean actionsRefsChanged = contentComposer.S(barrier) | contentComposer.S(footerRef);
                Object actionsConstraintsValue = contentComposer.g();
                if (actionsRefsChanged || actionsConstraintsValue == companion.a()) {
                    actionsConstraintsValue = new ActionsConstraints(barrier, footerRef);
                    contentComposer.K(actionsConstraintsValue);
                }
                hl.l_2 actionsConstraints = (hl.l_2) actionsConstraintsValue;
                contentComposer.P();
                // Only bits 0x380 of changed are passed on, with 0x40 added. For example, changed
                // = 0x3FF gives 0x380 | 0x40 = 0x3C0.
                PodcastActionsKt.PodcastActions(layoutScope.i(actionsBase, actionsRef, actionsConstraints), data, callbacks, contentComposer, changed & 0x380 | 0x40);
                androidx.compose.ui.e_2 footerBase = i_2.m(i_2.k(l_2.h(modifier, 0.0f, 1, null), appTheme.getDimens(contentComposer, 6).getContentPadding(), 0.0f, 2,
                        null), 0.0f, 0.0f, 0.0f, appTheme.getDimens(contentComposer, 6).getContentPadding(), 7, null);
                contentComposer.e(-1791819020);
                // FooterConstraints captures only actionsRef.
                boolean footerRefsChanged = contentComposer.S(actionsRef);
                Object footerConstraintsValue = contentComposer.g();
                if (footerRefsChanged || footerConstraintsValue == companion.a()) {
                    footerConstraintsValue = new FooterConstraints(actionsRef);
                    contentComposer.K(footerConstraintsValue);
                }
                hl.l_2 footerConstraints = (hl.l_2) footerConstraintsValue;
                contentComposer.P();
                androidx.compose.ui.e_2 footerModifier = layoutScope.i(footerBase, footerRef, footerConstraints);
                g0_2 footerStyle = AppTypography.titleStyle(contentComposer, 0);
                x1_2.b(y1.f_2.a(R.string.episodes, contentComposer, 0), footerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, footerStyle, contentComposer, 0, 0, 65532);
                contentComposer.P();
                // Runs after all children are declared. If the value differs from the one taken at
                // the start, onHelpersChanged from the measure result is invoked.
                if (layoutScope.f() != helpersHash) {
                    onHelpersChanged.invoke();
                }
            }

            @Override
            public Object p(Object composerArg, Object changedArg) {
                invoke((k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }

        final class Semantics extends q_2 implements hl.l_2 {
            Semantics() {
                super(1);
            }

            public final void invoke(v_2 semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                z_2.a(semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((v_2) receiver);
                return Unit.INSTANCE;
            }
        }
        // Semantics and Content are new instances on every run. The only state they reach is
        // through captured locals such as measurer and layoutScope.
        t1.v_2.a(z1.m_2.c(clickableModifier, false, new Semantics(), 1, null), w0.c_2.b(composer, -819894182, true, new Content()), measurePolicy, composer, 48,
                0);
        composer.P();
        if (n_2.G()) {
            n_2.R();
        }
        i2_2 recomposeScope = composer.z();
        // The restart block is registered only when a scope is returned. With null, nothing is
        // scheduled to rerun this function.
        if (recomposeScope != null) {
            final boolean expandedArg = startExpanded;
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(k_2 restartComposer, int restartChanged) {
                    // Re-invokes with the same data, callbacks and defaults. expandedArg already
                    // holds any defaulted value, and changed has its low bit set: changed = 4
                    // gives 5 before y1_2.a.
                    PodcastDetailItem(data, expandedArg, callbacks, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new Restart());
        }
    }

    private static final boolean getExpandedValue(h1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setExpandedValue(h1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    private static final boolean getExpandableValue(h1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setExpandableValue(h1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The state must hold a Boolean. Any other value makes the cast in getExpandedValue throw
     * ClassCastException, and a null value throws NullPointerException on unboxing.
     */
    public static final boolean isExpanded(h1_2 state) {
        return getExpandedValue(state);
    }

    public static final void setExpanded(h1_2 state, boolean value) {
        setExpandedValue(state, value);
    }

    /**
     * This reads the same kind of Boolean state as isExpanded, so the same cast and unboxing rules
     * apply.
     */
    public static final boolean isExpandable(h1_2 state) {
        return getExpandableValue(state);
    }

    public static final void setExpandable(h1_2 state, boolean value) {
        setExpandableValue(state, value);
    }

    /**
     * This is a shared singleton because it captures no refs. The other constraint classes take
     * refs in their constructors and are cached per composition instead.
     */
    static final class TitleConstraints extends q_2 implements hl.l_2 {
        static final TitleConstraints INSTANCE = new TitleConstraints();

        TitleConstraints() {
            super(1);
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), scope.e().d(), 0.0f, 0.0f, 6, null);
            r2.v_2.a_2.a(scope.g(), scope.e().e(), 0.0f, 0.0f, 6, null);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }

    static final class ImageConstraints extends q_2 implements hl.l_2 {
        final r2.g_2 title;

        ImageConstraints(r2.g_2 title) {
            super(1);
            this.title = title;
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), scope.e().d(), 0.0f, 0.0f, 6, null);
            // The image is placed relative to the title, so the title must be constrained before
            // the image is.
            r2.v_2.a_2.a(scope.g(), title.a(), 0.0f, 0.0f, 6, null);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }

    // The description ends above the read-more toggle when it is shown, otherwise above the actions.
    static final class DescriptionConstraints extends q_2 implements hl.l_2 {
        final r2.g_2 image;
        final r2.g_2 readMore;
        final r2.g_2 actions;
        final h1_2 expanded;
        final h1_2 expandable;

        DescriptionConstraints(r2.g_2 image, r2.g_2 readMore, r2.g_2 actions, h1_2 expanded, h1_2 expandable) {
            super(1);
            this.image = image;
            this.readMore = readMore;
            this.actions = actions;
            this.expanded = expanded;
            this.expandable = expandable;
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), image.b(), 0.0f, 0.0f, 6, null);
            a0_2.a_2.a(scope.c(), scope.e().b(), 0.0f, 0.0f, 6, null);
            t_2.b_2 dimensions = t_2.a_6;
            scope.k(dimensions.a());
            // This dimension follows expanded, so each toggle changes how the description is
            // constrained as well as its overflow mode.
            scope.j(isExpanded(expanded) ? dimensions.b() : dimensions.a());
            // The bottom anchor is picked each time the constraints are applied, so it switches as
            // soon as expandable changes.
            r2.f_2.i(scope, image.e(), (isExpandable(expandable) ? readMore : actions).e(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 60,
                    null);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }

    // Uses the description's layout overflow to decide whether the read-more toggle is needed.
    static final class DescriptionLayoutCallback extends q_2 implements hl.l_2 {
        final h1_2 expanded;
        final h1_2 expandable;

        DescriptionLayoutCallback(h1_2 expanded, h1_2 expandable) {
            super(1);
            this.expanded = expanded;
            this.expandable = expandable;
        }

        public final void invoke(c0_2 textLayoutResult) {
            Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
            // Two cases update the state here. If the text was laid out collapsed and
            // textLayoutResult.i() is false, it is marked expanded and not expandable, so the
            // toggle is removed and this first branch cannot run again. If it is not yet
            // expandable and i() is true, it becomes expandable. Nothing here sets expandable back
            // to false while expanded is true.
            if (!isExpanded(expanded) && !textLayoutResult.i()) {
                setExpanded(expanded, true);
                setExpandable(expandable, false);
            } else if (!isExpandable(expandable) && textLayoutResult.i()) {
                setExpandable(expandable, true);
            }
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((c0_2) receiver);
            return Unit.INSTANCE;
        }
    }

    static final class ReadMoreConstraints extends q_2 implements hl.l_2 {
        final r2.g_2 image;
        final r2.g_2 actions;

        ReadMoreConstraints(r2.g_2 image, r2.g_2 actions) {
            super(1);
            this.image = image;
            this.actions = actions;
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), image.b(), 0.0f, 0.0f, 6, null);
            a0_2.a_2.a(scope.c(), scope.e().b(), 0.0f, 0.0f, 6, null);
            // The read-more toggle sits between the description and the actions, ending at
            // actionsRef's top edge reference.
            r2.v_2.a_2.a(scope.b(), actions.e(), 0.0f, 0.0f, 6, null);
            scope.k(t_2.a_6.a());
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }

    static final class ActionsConstraints extends q_2 implements hl.l_2 {
        final j_2.b_2 barrier;
        final r2.g_2 footer;

        ActionsConstraints(j_2.b_2 barrier, r2.g_2 footer) {
            super(1);
            this.barrier = barrier;
            this.footer = footer;
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), scope.e().d(), 0.0f, 0.0f, 6, null);
            a0_2.a_2.a(scope.c(), scope.e().b(), 0.0f, 0.0f, 6, null);
            // Anchored to the barrier rather than to a single ref, so the actions follow whichever
            // of the description or the image the barrier ends at.
            r2.v_2.a_2.a(scope.g(), barrier, 0.0f, 0.0f, 6, null);
            r2.v_2.a_2.a(scope.b(), footer.e(), 0.0f, 0.0f, 6, null);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }

    static final class FooterConstraints extends q_2 implements hl.l_2 {
        final r2.g_2 actions;

        FooterConstraints(r2.g_2 actions) {
            super(1);
            this.actions = actions;
        }

        public final void invoke(r2.f_2 scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
            a0_2.a_2.a(scope.f(), scope.e().d(), 0.0f, 0.0f, 6, null);
            // The footer is tied only to the actions, so it moves whenever the actions move.
            r2.v_2.a_2.a(scope.g(), actions.a(), 0.0f, 0.0f, 6, null);
        }

        @Override
        public Object invoke(Object receiver) {
            invoke((r2.f_2) receiver);
            return Unit.INSTANCE;
        }
    }
}
