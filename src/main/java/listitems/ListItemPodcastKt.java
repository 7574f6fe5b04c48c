package listitems;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import coil.compose.AsyncImageKt;

import app.content.SyviTiaData;
import content.PodcastEpisodeData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import app.sections.SectionEvent;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

/**
 * Composable list items for podcast sections. Each reports taps through onClick as a SectionEvent.
 * Each also registers a restart lambda that calls the same function again with the captured
 * arguments, so every parameter it uses has to stay final and captured.
 */
public abstract class ListItemPodcastKt {
    /**
     * Featured card, showing the wide image from getImage2x1Url. The caller's modifier is the base
     * of the chain. Padding goes only into the third of the four padding values, so a single side
     * gets the gap between neighbouring cards.
     */
    public static final void ListItemFeaturedPodcast(final Modifier modifier, final float padding, final PodcastEpisodeData podcastEpisodeData, final Function1 onClick, Composer composer, final int changed) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(podcastEpisodeData, "data");
        Intrinsics.f(onClick, "onClick");
        Composer restartComposer = composer.s(-440332665);
        if (ComposerKt.G()) {
            ComposerKt.S(-440332665, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemFeaturedPodcast (ListItemPodcast.kt:105)");
        }
        CornerBasedShape shape = MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).b();
        final class FeaturedClick extends Lambda implements Function0 {
            FeaturedClick() {
                super(0);
            }

            public final void click() {
                // The event carries the whole episode object rather than an id, so the receiver
                // gets the data as it was at composition.
                onClick.invoke(new SectionEvent.ConfigLoaded(podcastEpisodeData));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Order matters here. Padding comes before the clip and background, so the rounded shape
        // and card colour sit inside the gap and the padding area stays uncoloured. The click
        // handler is added last, on the inner, clipped area.
        Modifier clickModifier = ClickableKt.e(BackgroundKt.a(ClipKt.a(PaddingKt.m(modifier, 0.0f, 0.0f, padding, 0.0f, 11, null), shape), AppTheme.INSTANCE.getColors(restartComposer, 6).getCardBackground(), shape), false, null, null, new FeaturedClick(), 7, null);
        // Both painter arguments use placeholder_featured; change them together if the two states
        // should look different.
        AsyncImageKt.a(podcastEpisodeData.getImage2x1Url(), "Podcast Image", clickModifier, null, PainterResources_androidKt.d(DrawableIds.placeholder_featured, restartComposer, 0), PainterResources_androidKt.d(DrawableIds.placeholder_featured, restartComposer, 0), null, null, null, Alignment.Companion.i(), ContentScale.Companion.a(), 0.0f, null, 0, restartComposer, 805601328, 6, 14792);

        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            final class FeaturedRestart extends Lambda implements Function2 {
                FeaturedRestart() {
                    super(2);
                }

                @Override
                public Object p(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    // The restart passes the same modifier, padding, data and callback it
                    // captured. A new parameter must be added here too, or it will be missing when
                    // this scope is recomposed.
                    ListItemPodcastKt.ListItemFeaturedPodcast(modifier, padding, podcastEpisodeData, onClick, innerComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new FeaturedRestart());
        }
    }

    /**
     * See-all tile for a category row. It takes no modifier, so its size comes only from
     * getSeeAllCardSize plus the single-side padding.
     */
    public static final void ListItemSeeAllPodcast(final float padding, final SyviTiaData syviTiaData, final Function1 onClick, Composer composer, final int changed) {
        Intrinsics.f(syviTiaData, "data");
        Intrinsics.f(onClick, "onClick");
        Composer restartComposer = composer.s(1726917287);
        if (ComposerKt.G()) {
            ComposerKt.S(1726917287, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemSeeAllPodcast (ListItemPodcast.kt:129)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        long tint = theme.getColors(restartComposer, 6).getIconTint();
        Modifier.Companion companion = Modifier.Companion;
        final class SeeAllClick extends Lambda implements Function0 {
            SeeAllClick() {
                super(0);
            }

            public final void click() {
                // Sends the category id and title as separate values, not the category object.
                onClick.invoke(new SectionEvent.CategorySelected(syviTiaData.getId(), syviTiaData.getTitle()));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // The border is 2 dp wide, drawn in the same tint as the icon below and shaped by the
        // theme shape.
        Modifier clickModifier = ClickableKt.e(BorderKt.f(BackgroundKt.b(SizeKt.l(PaddingKt.m(companion, 0.0f, 0.0f, padding, 0.0f, 11, null), theme.getDimens(restartComposer, 6).getSeeAllCardSize()), theme.getColors(restartComposer, 6).getCardBackground(), null, 2, null), Dp.p(2), tint, MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).b()), false, null, null, new SeeAllClick(), 7, null);
        Alignment.Horizontal horizontal = Alignment.Companion.c();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.b();
        restartComposer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(arrangement, horizontal, restartComposer, 54);
        restartComposer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.E();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.a();
        Function3 materializer = LayoutKt.b(clickModifier);
        // Inlined column node: create or reuse the node, then apply policy, locals and key hash
        if (!(restartComposer.x() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.u();
        if (restartComposer.o()) {
            restartComposer.J(constructor);
        } else {
            restartComposer.H();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, measurePolicy, node.e());
        Updater.c(updater, localMap, node.g());
        Function2 setKeyHash = node.b();
        // The key hash is written only when the node is being inserted or the stored value
        // differs, so an unchanged hash costs no update.
        if (updater.o() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.K(Integer.valueOf(compositeKeyHash));
            updater.G(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.i(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The icon shares tint with the border, so both change colour together.
        IconKt.a(PainterResources_androidKt.d(DrawableIds.ic_see_all, restartComposer, 0), "SeeAll Icon", SizeKt.l(companion, theme.getDimens(restartComposer, 6).getSeeAllIconSize()), tint, restartComposer, 56, 0);
        TextKt.b(StringResources_androidKt.a(AppResourceIds.see_all, restartComposer, 0), PaddingKt.m(companion, 0.0f, theme.getDimens(restartComposer, 6).getSeeAllLabelTopPadding(), 0.0f, 0.0f, 13, null), theme.getColors(restartComposer, 6).getLabelColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.seeAllLabelStyle(restartComposer, 0), restartComposer, 0, 0, 65528);
        restartComposer.P();
        restartComposer.Q();
        restartComposer.P();
        restartComposer.P();

        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            final class SeeAllRestart extends Lambda implements Function2 {
                SeeAllRestart() {
                    super(2);
                }

                @Override
                public Object p(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    ListItemPodcastKt.ListItemSeeAllPodcast(padding, syviTiaData, onClick, innerComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new SeeAllRestart());
        }
    }

    /**
     * Regular podcast card, with the image above the title in a ConstraintLayout. Bits of defaults
     * mark parameters that were left at their default value.
     */
    public static final void ListItemPodcast(Modifier modifier, final float padding, final PodcastEpisodeData podcastEpisodeData, boolean paddingAllSides, final Function1 onClick, Composer composer, final int changed, final int defaults) {
        boolean allSides;
        Intrinsics.f(podcastEpisodeData, "data");
        Intrinsics.f(onClick, "onClick");
        Composer restartComposer = composer.s(-48659399);
        // Bit 1 of defaults means no modifier was given, so Modifier.Companion replaces the passed
        // value. Bit 8 does the same for paddingAllSides and forces false. For example, defaults 9
        // takes both defaults.
        Modifier itemModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if ((defaults & 8) != 0) {
            allSides = false;
        } else {
            allSides = paddingAllSides;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-48659399, changed, -1, "net.selsadex.fm92.view.layouts.listitems.ListItemPodcast (ListItemPodcast.kt:46)");
        }
        final class PodcastClick extends Lambda implements Function0 {
            PodcastClick() {
                super(0);
            }

            public final void click() {
                onClick.invoke(new SectionEvent.ConfigLoaded(podcastEpisodeData));
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // With allSides, padding applies on every side; otherwise the single-side form used by the
        // other items applies. The caller's modifier is not part of this chain; it is applied to
        // the image inside the layout.
        Modifier clickModifier = ClickableKt.e(allSides ? PaddingKt.i(Modifier.Companion, padding) : PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, padding, 0.0f, 11, null), false, null, null, new PodcastClick(), 7, null);
        restartComposer.e(-270267587);
        restartComposer.e(-3687241);
        // The Measurer, the scope and the state initialised to false are each created only while
        // the slot still holds the value from companion.a(), then stored. Later recompositions
        // therefore reuse the same instances instead of starting over.
        Object rememberedMeasurer = restartComposer.g();
        Composer.Companion companion = Composer.Companion;
        if (rememberedMeasurer == companion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.K(rememberedMeasurer);
        }
        restartComposer.P();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.e(-3687241);
        Object rememberedScope = restartComposer.g();
        if (rememberedScope == companion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.K(rememberedScope);
        }
        restartComposer.P();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.e(-3687241);
        Object rememberedState = restartComposer.g();
        if (rememberedState == companion.a()) {
            rememberedState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
            restartComposer.K(rememberedState);
        }
        restartComposer.P();
        // The pair holds the measure policy and a callback; the content lambda invokes the
        // callback when the value checked at its end has changed.
        Pair policyAndCallback = ConstraintLayoutKt.f(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.a();
        final Function0 onHelpersChanged = (Function0) policyAndCallback.b();
        final Modifier contentModifier = itemModifier;
        final class LayoutSemantics extends Lambda implements Function1 {
            LayoutSemantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                Intrinsics.f(semanticsPropertyReceiver, "$this$semantics");
                ToolingUtilsKt.a(semanticsPropertyReceiver, measurer);
            }

            @Override
            public Object invoke(Object obj) {
                apply((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
        }
        // Semantics go on top of the click modifier and pass the measurer to ToolingUtilsKt.
        Modifier semanticsModifier = SemanticsModifierKt.c(clickModifier, false, new LayoutSemantics(), 1, null);
        final class LayoutContent extends Lambda implements Function2 {
            LayoutContent() {
                super(2);
            }

            @Override
            public Object p(Object first, Object second) {
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer innerComposer, int changedFlags) {
                if ((changedFlags & 11) != 2 || !innerComposer.v()) {
                    // This value is read before the children are declared and compared again after
                    // them; a difference triggers onHelpersChanged.
                    int helpersHashCode = constraintLayoutScope.f();
                    constraintLayoutScope.g();
                    ConstraintLayoutScope layoutScope = constraintLayoutScope;
                    innerComposer.e(1501030362);
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.k();
                    ConstrainedLayoutReference imageRef = refs.a();
                    ConstrainedLayoutReference titleRef = refs.b();
                    CornerBasedShape shape = MaterialTheme.INSTANCE.b(innerComposer, MaterialTheme.$stable).b();
                    // The caller's modifier, clipped to the theme shape and filled with the card
                    // background, belongs to the image only; the title starts from a bare
                    // Modifier.
                    Modifier clipped = ClipKt.a(contentModifier, shape);
                    AppTheme theme = AppTheme.INSTANCE;
                    Modifier background = BackgroundKt.a(clipped, theme.getColors(innerComposer, 6).getCardBackground(), shape);
                    innerComposer.e(-1198497801);
                    // The image constraints anchor to titleRef, so they are remembered and rebuilt
                    // only when titleRef changes. The title constraints below are keyed on
                    // imageRef in the same way.
                    boolean titleRefChanged = innerComposer.S(titleRef);
                    Object imageConstraints = innerComposer.g();
                    if (titleRefChanged || imageConstraints == Composer.Companion.a()) {
                        imageConstraints = new PodcastImageConstraints(titleRef);
                        innerComposer.K(imageConstraints);
                    }
                    innerComposer.P();
                    Modifier imageModifier = layoutScope.i(background, imageRef, (Function1) imageConstraints);
                    // Uses getImageUrl, not the wide URL of the featured card, with
                    // placeholder_podcast for both painters.
                    AsyncImageKt.a(podcastEpisodeData.getImageUrl(), "Podcast Image", imageModifier, null, PainterResources_androidKt.d(DrawableIds.placeholder_podcast, innerComposer, 0), PainterResources_androidKt.d(DrawableIds.placeholder_podcast, innerComposer, 0), null, null, null, Alignment.Companion.b(), ContentScale.Companion.a(), 0.0f, null, 0, innerComposer, 805601328, 6, 14792);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    innerComposer.e(-1198478155);
                    boolean imageRefChanged = innerComposer.S(imageRef);
                    Object titleConstraints = innerComposer.g();
                    if (imageRefChanged || titleConstraints == Composer.Companion.a()) {
                        titleConstraints = new PodcastTextConstraints(imageRef);
                        innerComposer.K(titleConstraints);
                    }
                    innerComposer.P();
                    // The top padding is added after the constraint modifier, which puts space
                    // between the image and the title.
                    Modifier titleModifier = PaddingKt.m(layoutScope.i(modifierCompanion, titleRef, (Function1) titleConstraints), 0.0f, theme.getDimens(innerComposer, 6).getTitleTopPadding(), 0.0f, 0.0f, 13, null);

                    TextKt.b(podcastEpisodeData.getName(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 2, null, TypeKt.podcastTitleStyle(innerComposer, 0), innerComposer, 0, 27696, 38908);

                    innerComposer.P();
                    // Same value as read before the children; if declaring them changed it, the
                    // layout callback runs.
                    if (constraintLayoutScope.f() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                } else {
                    innerComposer.A();
                }
            }
        }
        LayoutKt.a(semanticsModifier, ComposableLambdaKt.b(restartComposer, -819894182, true, new LayoutContent()), measurePolicy, restartComposer, 48, 0);
        restartComposer.P();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            final class PodcastRestart extends Lambda implements Function2 {
                PodcastRestart() {
                    super(2);
                }

                @Override
                public Object p(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer innerComposer, int changedFlags) {
                    // contentModifier and allSides already hold the resolved values, and defaults
                    // is passed unchanged, so the restart resolves the defaults the same way.
                    ListItemPodcastKt.ListItemPodcast(contentModifier, padding, podcastEpisodeData, allSides, onClick, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new PodcastRestart());
        }
    }
}
