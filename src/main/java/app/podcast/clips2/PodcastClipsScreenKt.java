/*
 * Renders a podcast clips screen with Compose. PodcastClipsScreen gets a PodcastClipsViewModel2
 * from the current ViewModelStoreOwner when the caller leaves it out, takes its clips action, and
 * passes that, the filter and the listener to PodcastClipsContent. PodcastClipsContent wraps a
 * full-size column in AppTheme, picks the toolbar title and ContainerType from the ClipsFilter,
 * and draws FragmentToolbar above VerticalEpisodesList. Both functions use Compose's change
 * bitmask to skip their body when no argument changed. Each also registers a restart lambda that
 * calls it again with the same arguments when its scope is invalidated.
 */
package app.podcast.clips2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.Alignment;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.StationScreenKt;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.ComposeJava;

/**
 * Abstract and holding only static members, so it acts as a holder of top-level functions.
 */
public abstract class PodcastClipsScreenKt {
    /**
     * changed packs three bits per argument from bit 1 upward (mask 14 for the action, 112 for the
     * filter, 896 for the listener), saying whether the caller already knows an argument is
     * unchanged; bit 0 marks a forced restart.
     */
    private static final void PodcastClipsContent(PodcastClipsAction podcastClipsAction, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, final int changed) {
        int dirty;
        // The restart group key must stay constant so Compose can match this call between
        // compositions; every path reaches endRestartGroup at the end.
        Composer currentComposer = composer.startRestartGroup(1667863578);
        // Mark which arguments changed since the previous composition
        if ((changed & 14) == 0) {
            // 4 marks the action as changed and 2 as unchanged; when the caller has already set
            // these bits they are kept as given.
            dirty = (currentComposer.changed(podcastClipsAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(clipsFilter) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(errorAwareClipActions) ? 256 : 128;
        }
        // 731 masks bit 0 plus the changed and unchanged bits of all three arguments; 146 is 2 |
        // 16 | 128, the value when all three are unchanged, so a filter that changed sets 32
        // instead of 16, the masked value becomes 130, and the body runs.
        if ((dirty & 731) == 146 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running, and each start is paired
            // with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1667863578, dirty, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen (PodcastClipsScreen.kt:34)");
            }
            // Content that AppTheme invokes with its own composer and change flags.
            final class ClipsContentLambda extends Lambda implements Function2 {
                ClipsContentLambda() {
                    super(2);
                }

                public final void invokeContent(Composer contentComposer, int contentChanged) {
                    // 11 masks bits 0, 1 and 3 of the lambda's flags; the lambda skips only when
                    // they equal 2 (inputs unchanged) and the composer is also skipping.
                    if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1498964452, contentChanged, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen.<anonymous> (PodcastClipsScreen.kt:38)");
                        }
                        int titleResId;
                        // Any filter other than DOWNLOADED or QUEUED gets the recently played
                        // title.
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
                        // This three-way split must stay in step with the title switch above, so
                        // the heading matches the container the list shows.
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
                        // From here to the last endReplaceableGroup is the expanded body of a
                        // Column that fills the screen, stacking children from the top and
                        // aligning them to the start.
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The groups opened here close in reverse order after the children:
                        // 2058660585, then the node, then -1323940314, then this one; the start
                        // and end calls must stay matched.
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        // The composite key hash identifies this position in the composition and
                        // is stored on the node below.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 nodeFactory = companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
                        // Emitting a node needs the composer to hold an Applier; when it doesn't,
                        // invalidApplier is called.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // On first composition a new layout node is built from the factory; on
                        // recomposition the existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeJava.updater(contentComposer);
                        ComposeJava.set(updater, measurePolicy, companion.getSetMeasurePolicy());
                        ComposeJava.set(updater, localMap, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                        // The hash is kept in the slot, so it is written to the node only when the
                        // node is being inserted or the hash differs from the one stored last
                        // time.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        // The fillMaxSize modifier is materialized onto the node before any child
                        // is emitted.
                        materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The toolbar gets the resolved title string, the same listener the list
                        // uses, and the fixed toolbar icon; it is emitted first, so it sits above
                        // the list in the column.
                        ToolbarsKt.FragmentToolbar(StringResources_androidKt.stringResource(titleResId, contentComposer, 0), errorAwareClipActions, DrawableIds.toolbarIcon, contentComposer, 0);
                        // The list gets the view model's action and the container type chosen
                        // above; a change flag of 0 makes the callee compare its arguments itself.
                        VerticalEpisodesListKt.VerticalEpisodesList(podcastClipsAction, errorAwareClipActions, containerType, contentComposer, 0, 0);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Skipping leaves the toolbar and list from the previous pass as they are.
                    contentComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // AppTheme gets the content as a tracked composable lambda with the same key as its
            // trace event, so Compose can reuse it across recompositions instead of treating each
            // new ClipsContentLambda as a change.
            StationScreenKt.AppTheme(false, ComposableLambdaKt.composableLambda(currentComposer, 1498964452, true, new ClipsContentLambda()), currentComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda registered here is what Compose calls to run it again.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class ClipsContentRetryLambda extends Lambda implements Function2 {
                ClipsContentRetryLambda() {
                    super(2);
                }

                public final void invokeRetry(Composer retryComposer, int retryChanged) {
                    // A rerun goes through PodcastClipsScreenInternal with the captured arguments;
                    // updateChangedFlags(changed | 1) sets bit 0 so the rerun is marked as a
                    // restart.
                    PodcastClipsScreenInternal(podcastClipsAction, clipsFilter, errorAwareClipActions, retryComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeRetry((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ClipsContentRetryLambda());
        }
    }

    /**
     * Public screen entry. Bit 0 of defaults means the caller left out viewModel, which may then
     * be null; bits 1 and 2 cover the filter and listener. changed uses the same three-bit layout
     * as PodcastClipsContent.
     */
    public static final void PodcastClipsScreen(PodcastClipsViewModel2 viewModel, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, final int changed, final int defaults) {
        // A null filter or listener throws NullPointerException before any composition work,
        // naming the parameter as "listType" or "listener".
        Intrinsics.checkNotNullParameter(clipsFilter, "listType");
        Intrinsics.checkNotNullParameter(errorAwareClipActions, "listener");
        Composer currentComposer = composer.startRestartGroup(831434856);
        int defaultViewModel = defaults & 1;
        int dirty;
        if (defaultViewModel != 0) {
            // A view model that was left out counts as unchanged (2) in the skip test.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // 48 sets bits 4 and 5 for a defaulted filter, and 384 does the same for the listener;
            // only the lower bit survives the 731 mask, so each reads as unchanged.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(clipsFilter) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(errorAwareClipActions) ? 256 : 128;
        }
        // Skipping is possible only when the view model was left out, because the change bits of a
        // view model that was passed are never compared here; the other two arguments must also be
        // unchanged.
        if (defaultViewModel == 1 && (dirty & 731) == 146 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            currentComposer.startDefaults();
            // On a restart (bit 0) with defaults still valid, the lookup is skipped and viewModel
            // keeps the instance the restart lambda passed in; -15 is ~14, which clears the view
            // model's three change bits.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if (defaultViewModel != 0) {
                    dirty &= -15;
                }
            } else if (defaultViewModel != 0) {
                // No view model passed: obtain it from the current ViewModelStoreOwner
                currentComposer.startReplaceableGroup(1729797275);
                // Reads the nearest ViewModelStoreOwner; without one, no view model can be
                // obtained and IllegalStateException is thrown.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(currentComposer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that supply default creation extras have those extras used for
                // construction; any other owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is fetched from the owner's store, so the same owner yields the
                // same PodcastClipsViewModel2 across recompositions.
                ViewModel created = ViewModelKt.viewModel(PodcastClipsViewModel2.class, owner, null, null, extras, currentComposer, 36936, 0);
                currentComposer.endReplaceableGroup();
                viewModel = (PodcastClipsViewModel2) created;
                dirty &= -15;
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(831434856, dirty, -1, "net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsScreen (PodcastClipsScreen.kt:20)");
            }
            // Only the filter and listener bits are passed on; the action's bits are zero, so
            // PodcastClipsContent compares the action itself.
            PodcastClipsContent(viewModel.getClipsAction(), clipsFilter, errorAwareClipActions, currentComposer, (dirty & 112) | (dirty & 896));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved view model is captured so a restart passes it back explicitly, along with
        // the original defaults, letting the restart branch of the defaults section reuse it
        // instead of looking it up again.
        final PodcastClipsViewModel2 currentViewModel = viewModel;
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class ClipsScreenLambda extends Lambda implements Function2 {
                ClipsScreenLambda() {
                    super(2);
                }

                public final void invokeScreen(Composer screenComposer, int screenChanged) {
                    // Reruns with the original defaults mask and bit 0 set in changed.
                    PodcastClipsScreen(currentViewModel, clipsFilter, errorAwareClipActions, screenComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeScreen((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ClipsScreenLambda());
        }
    }

    /**
     * Public forwarder to the private content function; the content's restart lambda calls it, so
     * recomposing the content depends on it.
     */
    public static final void PodcastClipsScreenInternal(PodcastClipsAction podcastClipsAction, ClipsFilter clipsFilter, ErrorAwareClipActions errorAwareClipActions, Composer composer, int changed) {
        PodcastClipsContent(podcastClipsAction, clipsFilter, errorAwareClipActions, composer, changed);
    }
}
