package app.podcast.clips2;

import a0.ColumnKt;
import a0.Arrangement;
import a0.ColumnScopeInstance;

import a1.Alignment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clips2.ErrorAwareClipActions;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import app.tabs.ContainerType;
import app.toolbar.ToolbarsKt;

import hl.Function0;
import hl.Function2;
import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import app.frame.Applier;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScopeImplKt;
import app.frame.ScopeUpdateScope;
import app.frame.SkippableUpdater;
import app.frame.Updater;

import t1.LayoutKt;
import t1.MeasurePolicy;

import ui.theme.StationScreenKt;

import uk.Unit;

import v1.ComposeUiNode;

import w0.ComposableLambdaKt;

import x3.CreationExtras;

import y1.StringResources_androidKt;

import y3.LocalViewModelStoreOwner;
import y3.ViewModelKt;

public abstract class PodcastClipsScreenKt {
    /**
     * Draws the toolbar and episode list for one filter. changed has bit 0 plus a three-bit slot
     * per argument: action (mask 14), filter (112) and listener (896).
     */
    private static final void PodcastClipsContent(PodcastClipsAction podcastClipsAction, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, final int changed) {
        int dirty;
        Composer currentComposer = composer.s(1667863578);
        // Mark which arguments changed since the previous composition
        if ((changed & 14) == 0) {
            // A zero slot means the caller did not know, so the value is compared with the
            // previous one: 4 means changed, 2 means unchanged. The other slots use the same
            // values shifted by 3 (32/16) and 6 (256/128).
            dirty = (currentComposer.S(podcastClipsAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.S(clipsFilter) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= currentComposer.S(errorAwareClipActions) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each slot. 146 = 2 + 16 + 128, so this holds only when
        // all three arguments are unchanged and bit 0 is clear. Only then, and if skipping is
        // allowed, is the previous output kept.
        if ((dirty & 731) == 146 && currentComposer.v()) {
            currentComposer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1667863578, dirty, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen (PodcastClipsScreen.kt:34)");
            }
            final class ClipsContentLambda extends Lambda implements Function2 {
                ClipsContentLambda() {
                    super(2);
                }

                public final void invokeContent(Composer contentComposer, int contentChanged) {
                    // 11 = 1 + 2 + 8. The body is skipped only when this equals 2 and skipping is
                    // allowed.
                    if ((contentChanged & 11) != 2 || !contentComposer.v()) {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1498964452, contentChanged, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen.<anonymous> (PodcastClipsScreen.kt:38)");
                        }
                        int titleResId;
                        // Both switches must map filters the same way. DOWNLOADED and QUEUED have
                        // their own title and container type; any other filter falls back to
                        // recently played.
                        switch (clipsFilter) {
                            case DOWNLOADED:
                                titleResId = AppResourceIds.downloadedTitle;
                                break;
                            case QUEUED:
                                titleResId = AppResourceIds.queuedTitle;
                                break;
                            default:
                                titleResId = AppResourceIds.recentlyPlayedTitle;
                                break;
                        }
                        ContainerType containerType;
                        switch (clipsFilter) {
                            case DOWNLOADED:
                                containerType = ContainerType.DownloadedPodcasts;
                                break;
                            case QUEUED:
                                containerType = ContainerType.QueuedEpisodes;
                                break;
                            default:
                                containerType = ContainerType.RecentlyPlayedEpisodes;
                                break;
                        }
                        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                        // Each e(...) here is closed by one P() below, and u() by Q(). Adding or
                        // removing one side without the other unbalances the composer's groups.
                        contentComposer.e(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.g(), contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.E();
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 nodeFactory = companion.a();
                        Function3 materializer = LayoutKt.b(modifier);
                        if (!(contentComposer.x() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.u();
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused.
                        if (contentComposer.o()) {
                            contentComposer.J(nodeFactory);
                        } else {
                            contentComposer.H();
                        }
                        Composer updater = Updater.a(contentComposer);
                        Updater.c(updater, measurePolicy, companion.e());
                        Updater.c(updater, localMap, companion.g());
                        Function2 setCompositeKeyHash = companion.b();
                        // The key hash is written only for a new node or when the stored value
                        // differs.
                        if (updater.o() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                            updater.K(Integer.valueOf(compositeKeyHash));
                            updater.G(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        materializer.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        ToolbarsKt.FragmentToolbar(StringResources_androidKt.a(titleResId, contentComposer, 0), errorAwareClipActions, DrawableIds.toolbarIcon, contentComposer, 0);
                        VerticalEpisodesListKt.VerticalEpisodesList(podcastClipsAction, errorAwareClipActions, containerType, contentComposer, 0, 0);
                        contentComposer.P();
                        contentComposer.Q();
                        contentComposer.P();
                        contentComposer.P();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                            return;
                        }
                        return;
                    }
                    contentComposer.A();
                }

                @Override
                public Object p(Object p1, Object p2) {
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is keyed 1498964452, the same key used in its trace call.
            StationScreenKt.AppTheme(false, ComposableLambdaKt.b(currentComposer, 1498964452, true, new ClipsContentLambda()), currentComposer, 48, 1);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // z() closes the group opened by s(...). When it returns null, no restart lambda is
        // registered.
        ScopeUpdateScope scope = currentComposer.z();
        if (scope != null) {
            final class ClipsContentRetryLambda extends Lambda implements Function2 {
                ClipsContentRetryLambda() {
                    super(2);
                }

                public final void invokeRetry(Composer retryComposer, int retryChanged) {
                    // Reruns the content with the original arguments and bit 0 added to changed.
                    PodcastClipsScreenInternal(podcastClipsAction, clipsFilter, errorAwareClipActions, retryComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object p(Object p1, Object p2) {
                    invokeRetry((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ClipsContentRetryLambda());
        }
    }

    /**
     * In defaults, bit 0 means no view model was passed, and bits 1 and 2 mark the filter and
     * listener as defaulted. Both of those are still null-checked on entry.
     */
    public static final void PodcastClipsScreen(PodcastClipsViewModel2 viewModel, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, final int changed, final int defaults) {
        Intrinsics.f(clipsFilter, "listType");
        Intrinsics.f(errorAwareClipActions, "listener");
        Composer currentComposer = composer.s(831434856);
        int defaultViewModel = defaults & 1;
        int dirty;
        if (defaultViewModel != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.S(clipsFilter) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.S(errorAwareClipActions) ? 256 : 128;
        }
        // Skipping is possible only when the view model was defaulted. A view model passed in
        // always runs the body.
        if (defaultViewModel == 1 && (dirty & 731) == 146 && currentComposer.v()) {
            currentComposer.A();
        } else {
            currentComposer.r();
            // With bit 0 set and F() false, default evaluation is not repeated. -15 is ~14, so it
            // clears the view model's slot.
            if ((changed & 1) != 0 && !currentComposer.F()) {
                currentComposer.A();
                if (defaultViewModel != 0) {
                    dirty &= -15;
                }
            } else if (defaultViewModel != 0) {
                // No view model passed: obtain it from the current ViewModelStoreOwner
                currentComposer.e(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.a(currentComposer, 6);
                // A ViewModelStoreOwner is required to create the view model, so its absence
                // throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners with a default factory supply their own creation extras; all others use
                // the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).j() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.b(PodcastClipsViewModel2.class, owner, null, null, extras, currentComposer, 36936, 0);
                currentComposer.P();
                viewModel = (PodcastClipsViewModel2) created;
                dirty &= -15;
            }
            currentComposer.R();
            if (ComposerKt.G()) {
                ComposerKt.S(831434856, dirty, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen (PodcastClipsScreen.kt:20)");
            }
            // Only the filter and listener slots are forwarded. The action's slot is zero, so
            // PodcastClipsContent compares the action itself.
            PodcastClipsContent(viewModel.getClipsAction(), clipsFilter, errorAwareClipActions, currentComposer, (dirty & 112) | (dirty & 896));
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Captured so a restart passes the resolved view model, while defaults is passed
        // unchanged.
        final PodcastClipsViewModel2 currentViewModel = viewModel;
        ScopeUpdateScope scope = currentComposer.z();
        if (scope != null) {
            final class ClipsScreenLambda extends Lambda implements Function2 {
                ClipsScreenLambda() {
                    super(2);
                }

                public final void invokeScreen(Composer screenComposer, int screenChanged) {
                    PodcastClipsScreen(currentViewModel, clipsFilter, errorAwareClipActions, screenComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object p1, Object p2) {
                    invokeScreen((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ClipsScreenLambda());
        }
    }

    public static final void PodcastClipsScreenInternal(PodcastClipsAction podcastClipsAction, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, int changed) {
        PodcastClipsContent(podcastClipsAction, clipsFilter, errorAwareClipActions, composer, changed);
    }
}
