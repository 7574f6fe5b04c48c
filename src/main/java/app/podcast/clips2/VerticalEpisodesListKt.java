/*
 * Draws the clips screen from a PodcastClipsAction as a loading layout, a grid of clips or an
 * error layout, each filling the available size. For the loaded state it keeps only the
 * PodcastClipsData values of the map, narrows them by container type, and hands them to the
 * vertical grid. The grid's item events are routed to the listener's queue or delete actions. The
 * method follows Compose's restart-group scheme. It compares its inputs through the changed and
 * defaultFlags bit masks, can skip its body, and registers itself to be called again with the same
 * arguments on recomposition.
 */
package app.podcast.clips2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import podcast2.DownloadStatus;

import app.podcast.util2.AppResourceIds;

import app.tabs.LayoutErrorKt;
import app.tabs.LayoutLoadingKt;
import app.tabs.ContainerType;
import app.tabs.VerticalGridContainer;

import app.content.PodcastClipsData;

import app.downloads.SingletonParcelable;

import app.sections.SectionEvent;

import app.clips2.ErrorAwareClipActions;
import app.clips2.ClipActions;

public abstract class VerticalEpisodesListKt {
    /**
     * changed holds three bits per parameter: uiState in mask 14, listener in mask 112 and
     * containerType in mask 896. defaultFlags has one bit per parameter (1, 2, 4) that is set when
     * the caller left that parameter to its default. Only containerType is given a default value.
     */
    public static final void VerticalEpisodesList(PodcastClipsAction uiState, ErrorAwareClipActions listener, ContainerType containerType, Composer composer, int changed, int defaultFlags) {
        int i = changed;
        Composer composer2 = composer.startRestartGroup(-2067859181);
        if ((defaultFlags & 1) != 0) {
            // A defaulted parameter has its slot filled (6 for the first), so no changed()
            // comparison is made for it.
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            // Otherwise the composer compares the value: 4 in the slot means changed and 2 means
            // the same.
            i = (composer2.changed(uiState) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer2.changed(listener) ? 32 : 16;
        }
        int typeDefaulted = defaultFlags & 4;
        ContainerType containerType2;
        if (typeDefaulted != 0) {
            // 384 marks the third slot as defaulted. The default value itself is assigned later,
            // and only if the body runs.
            i |= 384;
            containerType2 = containerType;
        } else if ((changed & 896) == 0) {
            containerType2 = containerType;
            i |= composer2.changed(containerType) ? 256 : 128;
        } else {
            containerType2 = containerType;
        }
        // Skip recomposition when none of the inputs changed
        if ((i & 731) == 146 && composer2.getSkipping()) {
            // Worked example: if all three inputs are unchanged, their slots hold 2, 16 and 128,
            // which sum to 146. Mask 731 keeps exactly those bits plus the low flag bit. If
            // uiState changed, its slot holds 4, the test fails and the body runs.
            composer2.skipToGroupEnd();
        } else {
            if (typeDefaulted != 0) {
                // With no container type given, the list shows queued episodes.
                containerType2 = ContainerType.QueuedEpisodes;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2067859181, i, -1, "net.selsadex.fm92.view.fragments.podcastclips.VerticalEpisodesList (VerticalGridEpisodesList.kt:22)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxSize(companion, 1.0f);
            // Each branch opens a replaceable group with its own key, so Compose can tell the
            // branches apart when the state kind changes.
            if (uiState instanceof PodcastClipsAction.Loading) {
                composer2.startReplaceableGroup(2146425479);
                LayoutLoadingKt.showLayoutLoading(modifier, null, composer2, 6, 2);
                composer2.endReplaceableGroup();
            } else if (uiState instanceof PodcastClipsAction.Loaded) {
                composer2.startReplaceableGroup(2146559275);
                // Values that are not PodcastClipsData are dropped and the map keys are not used.
                // The grid therefore follows the map's value iteration order.
                Iterable values = ((PodcastClipsAction.Loaded) uiState).getData().values();
                ArrayList arrayList = new ArrayList();
                for (Object obj : values) {
                    if (obj instanceof PodcastClipsData) {
                        arrayList.add(obj);
                    }
                }
                List clips = CollectionsKt.toMutableList(arrayList);
                Modifier gridModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                switch (containerType2) {
                    case QueuedEpisodes: {
                        Iterable source = clips;
                        clips = new ArrayList();
                        for (Object obj2 : source) {
                            // The queued list keeps clips whose queue status equals the
                            // SingletonParcelable.Third instance. Clips with any other status,
                            // including null, are left out.
                            if (Intrinsics.areEqual(((PodcastClipsData) obj2).getQueueStatus(), SingletonParcelable.Third.INSTANCE)) {
                                clips.add(obj2);
                            }
                        }
                        break;
                    }
                    case DownloadedPodcasts: {
                        Iterable source = clips;
                        clips = new ArrayList();
                        for (Object obj3 : source) {
                            // The downloaded list keeps only clips whose download status is a
                            // CancelledStatus.
                            if (((PodcastClipsData) obj3).getDownloadStatus() instanceof DownloadStatus.CancelledStatus) {
                                clips.add(obj3);
                            }
                        }
                        break;
                    }
                    default:
                        // Other container types show every clip without filtering.
                        break;
                }
                // Grid events become listener calls. Refreshed and updated items are queued, and
                // loaded items are deleted. Appended items are queued through queue$default, where
                // mask 2 lets the boolean argument take its default. Any other event is ignored.
                // The containerType change bits are passed on in the same slot.
                VerticalGridContainer.showVerticalGrid(gridModifier, clips, containerType2, new Function1<SectionEvent, Unit>() {
                    @Override
                    public Unit invoke(SectionEvent it) {
                        if (it instanceof SectionEvent.ItemsRefreshed) {
                            listener.queue(((SectionEvent.ItemsRefreshed) it).getData());
                        } else if (it instanceof SectionEvent.ItemsUpdated) {
                            listener.queue(((SectionEvent.ItemsUpdated) it).getData());
                        } else if (it instanceof SectionEvent.ItemsLoaded) {
                            listener.delete(((SectionEvent.ItemsLoaded) it).getData());
                        } else if (it instanceof SectionEvent.ItemsAppended) {
                            ClipActions.ClipActionsDefaults.queue$default(listener, ((SectionEvent.ItemsAppended) it).getData(), false, 2, null);
                        }
                        return Unit.INSTANCE;
                    }
                }, null, composer2, (i & 896) | 70, 16);
                composer2.endReplaceableGroup();
            } else {
                if (uiState instanceof PodcastClipsAction.Error) {
                    composer2.startReplaceableGroup(-2147232501);
                    // The error state shows a fixed string resource; the throwable held by the
                    // state is not displayed.
                    LayoutErrorKt.showLayoutError(SizeKt.fillMaxSize(companion, 1.0f), null, StringResources_androidKt.stringResource(AppResourceIds.resIdUpperE, composer2, 0), null, true, false, null, composer2, 24582, 106);
                    composer2.endReplaceableGroup();
                } else {
                    // Any other state draws nothing but still opens an empty group with its own
                    // key.
                    composer2.startReplaceableGroup(-2147020895);
                    composer2.endReplaceableGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Copied to a final local so the lambda can capture it. If the body ran with a
            // defaulted type, it holds the applied default.
            final ContainerType c = containerType2;
            // Re-invokes this composable on recomposition
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer3, int i4) {
                    // Calls again with the original changed flags, their lowest bit set through
                    // updateChangedFlags, and the same defaultFlags.
                    VerticalEpisodesListKt.VerticalEpisodesList(uiState, listener, c, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            });
        }
    }
}
