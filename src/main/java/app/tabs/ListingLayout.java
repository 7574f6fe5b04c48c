/*
 * Shows a listing as a vertically scrolling column with one HorizontalContainer for each entry in
 * containers, in list order. Every container gets the same start index and two handlers built
 * here. One handler turns a container click into a navigation call on the PodcastListener, chosen
 * by the container's class. The other turns a SectionEvent into a listener call that carries the
 * event's data. The column node is built by hand with explicit groups, and a restart lambda lets
 * Compose redraw the listing with the same arguments.
 */
package app.tabs;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import app.content.ClipsCarousel;
import app.content.ClipsDataSection;
import app.content.ClipsGrid;
import app.content.ContainerItem;
import app.content.LatestSection;
import app.content.ListTitleSection;
import app.content.MessageSection;
import app.content.PodcastListingContainer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.podcast.listener.PodcastListener;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.ScrollKt;

import app.sections.SectionEvent;
import app.compose.ComposeJava;

public abstract class ListingLayout {
    /**
     * index is optional: bit 4 of defaults marks it as omitted, and it then resolves to 0.
     */
    public static final void showListing(final List containers, final PodcastListener podcastListener, int index, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(podcastListener, "listener");
        Composer current = composer.startRestartGroup(640900108);
        // For example, defaults 4 with index 7 gives 0, and defaults 0 with index 7 gives 7.
        final int resolvedIndex = (defaults & 4) != 0 ? 0 : index;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(640900108, changed, -1, "net.selsadex.fm92.view.layouts.ListingLayout (ListingLayout.kt:23)");
        }
        // The scroll state is remembered, so the position survives recomposition; scrolling is
        // enabled and not reversed.
        Modifier scrollModifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, current, 0, 1), true, null, false);
        current.startReplaceableGroup(-483455358);
        // Top arrangement and start alignment stack the containers from the top, aligned to the
        // start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Only the scroll modifier is applied to the column, since this function takes no modifier
        // from its caller.
        Function3 materializer = LayoutKt.materializerOf(scrollModifier);
        // Fails if the composer's applier is not an Applier, before the node is touched.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Creates the column node on first composition and reuses it afterwards.
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJava.updater(current);
        ComposeJava.set(updater, measurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.set(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // Reapplies the key hash only on insertion or when it changed, which avoids node work
        // otherwise.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Wraps the loop in its own group, so a change in the number of containers stays inside
        // it.
        current.startReplaceableGroup(-2074165817);
        // Each element must be a ContainerItem, or the cast throws ClassCastException; an empty
        // list yields an empty scrolling column.
        for (Object container : containers) {
            // Two fresh handlers are built for each container on every composition, both capturing
            // the same podcastListener. The final flags, (changed >> 3) & 112, move the index's
            // change bits from this function's third slot (bits 7 to 9) into renderContainer's
            // second slot (bits 4 to 6), where its index parameter sits.
            HorizontalContainer.renderContainer((ContainerItem) container, resolvedIndex, new Function1() {
                public final void onContainerClick(ContainerItem containerItem) {
                    Intrinsics.checkNotNullParameter(containerItem, "it");
                    // The classes are tested in order and the first match wins; a ContainerItem of
                    // any other class does nothing when clicked.
                    if (containerItem instanceof ClipsCarousel) {
                        podcastListener.openLastPlayed();
                    } else if (containerItem instanceof ClipsGrid) {
                        podcastListener.openQueued();
                    } else if (containerItem instanceof ClipsDataSection) {
                        podcastListener.openDownloadedClips();
                    } else if (containerItem instanceof MessageSection) {
                        podcastListener.openBriroRex();
                    } else if (containerItem instanceof ListTitleSection) {
                        podcastListener.openFollowed();
                    } else if (containerItem instanceof LatestSection) {
                        podcastListener.openLikedTracks();
                    } else if (containerItem instanceof PodcastListingContainer) {
                        // A category container passes its own id and title, so the listener opens
                        // that specific category.
                        PodcastListingContainer podcastListingContainer = (PodcastListingContainer) containerItem;
                        podcastListener.openCategory(podcastListingContainer.getId(), podcastListingContainer.getTitle());
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onContainerClick((ContainerItem) obj);
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                public final void onSectionEvent(SectionEvent sectionEvent) {
                    Intrinsics.checkNotNullParameter(sectionEvent, "it");
                    // Each event type forwards its payload to exactly one listener method; event
                    // types not listed here are ignored.
                    if (sectionEvent instanceof SectionEvent.ItemsLoaded) {
                        podcastListener.onFavorite(((SectionEvent.ItemsLoaded) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.ItemsAppended) {
                        podcastListener.onShare(((SectionEvent.ItemsAppended) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.BannerLoaded) {
                        podcastListener.onAddToPlaylist(((SectionEvent.BannerLoaded) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.PlaylistLoaded) {
                        podcastListener.onTrackOptions(((SectionEvent.PlaylistLoaded) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.ItemsUpdated) {
                        podcastListener.onClipPlay(((SectionEvent.ItemsUpdated) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.ItemsRefreshed) {
                        podcastListener.onDownloadPlay(((SectionEvent.ItemsRefreshed) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.ConfigLoaded) {
                        podcastListener.onPodcastSelected(((SectionEvent.ConfigLoaded) sectionEvent).getData());
                    } else if (sectionEvent instanceof SectionEvent.CategorySelected) {
                        SectionEvent.CategorySelected categorySelected = (SectionEvent.CategorySelected) sectionEvent;
                        // CategorySelected uses openCategory, the same call as a
                        // PodcastListingContainer click, so both paths open a category the same
                        // way.
                        podcastListener.openCategory(categorySelected.getCategoryId(), categorySelected.getCategoryTitle());
                    } else if (sectionEvent instanceof SectionEvent.IndexSelected) {
                        // IndexSelected carries an int index rather than data, and it is forwarded
                        // to onPageChanged.
                        podcastListener.onPageChanged(((SectionEvent.IndexSelected) sectionEvent).getIndex());
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onSectionEvent((SectionEvent) obj);
                    return Unit.INSTANCE;
                }
            }, current, (changed >> 3) & 112);
        }
        // Closes the groups in reverse order of opening: the loop group, the content group, the
        // node, then the two layout groups.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void restart(Composer composer, int updatedChanged) {
                    // Passes resolvedIndex together with the original defaults, so when bit 4 is
                    // set the index resolves to 0 again on restart.
                    ListingLayout.showListing(containers, podcastListener, resolvedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
