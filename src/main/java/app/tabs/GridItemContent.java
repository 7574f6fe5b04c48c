/*
 * Draws one cell of the vertical grid. VerticalGridContainer hands it the list, the content kind
 * and shared layout values, and the grid calls it with an index for each cell it composes. It
 * reads the item at that index, and the ContainerType picks which list item composable draws it,
 * but only if the item is of the class that kind expects. Taps go straight to the onItemClick
 * function passed in, so the caller decides what a tap does.
 */
package app.tabs;

import androidx.compose.ui.Modifier;

import app.podcast.clips2.ClipsFilter;

import app.content.ContentItem;
import app.content.TrackData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShowDataResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.jvm.internal.Lambda;

import listitems.EpisodeListItem;
import listitems.ListItemPodcastKt;
import listitems.ListItemShowKt;
import listitems.ListItemTrackKt;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GridItemContent extends Lambda implements Function4 {
    final List list;
    final ContainerType containerType;
    final Modifier modifier;
    final float spacing;
    /**
     * Receives the tapped item from whichever list item composable renders the cell.
     */
    final Function1 onItemClick;

    public GridItemContent(List list, ContainerType containerType, Modifier modifier, float spacing, Function1 onItemClick) {
        // Passes arity 4 to Lambda, matching the four arguments invoke accepts.
        super(4);
        this.list = list;
        this.containerType = containerType;
        this.modifier = modifier;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
    }

    public final void content(LazyGridItemScope lazyGridItemScope, int index, Composer composer, int changed) {
        int flags;
        // When the caller gave no change information for the scope, asks the composer: 4 marks it
        // different from the last composition, 2 the same, and the result is OR'd into the
        // caller's flags.
        if ((changed & 14) == 0) {
            flags = (composer.changed(lazyGridItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Does the same for the index in the next three-bit slot, where 32 means changed and 16
        // unchanged.
        if ((changed & 112) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skips the cell only when the flags, under mask 731, equal 146, the pattern in which no
        // slot is marked changed, and the composer also allows skipping.
        if ((flags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229287273, flags, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:494)");
            }
            // The cast requires every element of list to be a ContentItem, and index must be a
            // valid position in list.
            ContentItem contentItem = (ContentItem) list.get(index);
            composer.startReplaceableGroup(1412502947);
            // Each branch opens its own group with a distinct key, so switching kinds replaces the
            // cell's content instead of mixing groups from different branches.
            switch (containerType) {
                case LikedTrack:
                    composer.startReplaceableGroup(1412477495);
                    // An item of any other class renders nothing, but its group still opens and
                    // closes, which keeps start and end calls paired.
                    if (contentItem instanceof TrackData) {
                        ListItemTrackKt.ListItemLikedTrack(modifier, spacing, (TrackData) contentItem, true, onItemClick, composer, 3590, 0);
                    }
                    composer.endReplaceableGroup();
                    break;
                case FollowedShows:
                    composer.startReplaceableGroup(1412982702);
                    if (contentItem instanceof ShowDataResponse) {
                        ListItemShowKt.ListItemFollowedShow(modifier, spacing, (ShowDataResponse) contentItem, true, onItemClick, composer, 3590, 0);
                    }
                    composer.endReplaceableGroup();
                    break;
                case FollowedPodcasts:
                    composer.startReplaceableGroup(1413499441);
                    // FollowedPodcasts and Podcasts draw the same way; only their group keys
                    // differ.
                    if (contentItem instanceof PodcastEpisodeData) {
                        ListItemPodcastKt.ListItemPodcast(modifier, spacing, (PodcastEpisodeData) contentItem, true, onItemClick, composer, 3590, 0);
                    }
                    composer.endReplaceableGroup();
                    break;
                case Podcasts:
                    composer.startReplaceableGroup(1414005361);
                    if (contentItem instanceof PodcastEpisodeData) {
                        ListItemPodcastKt.ListItemPodcast(modifier, spacing, (PodcastEpisodeData) contentItem, true, onItemClick, composer, 3590, 0);
                    }
                    composer.endReplaceableGroup();
                    break;
                case QueuedEpisodes:
                    composer.startReplaceableGroup(1414521108);
                    if (contentItem instanceof PodcastClipsData) {
                        // Only the first queued item is flagged: index 0 gives true and index 3
                        // gives false.
                        boolean isFirst = index == 0;
                        EpisodeListItem.showEpisodeItem(modifier, spacing, (PodcastClipsData) contentItem, ClipsFilter.QUEUED, onItemClick, isFirst, true, composer, 1576454, 0);
                    }
                    composer.endReplaceableGroup();
                    break;
                case DownloadedPodcasts:
                    composer.startReplaceableGroup(1415159305);
                    if (contentItem instanceof PodcastClipsData) {
                        // Downloaded and recently played episodes both pass false for the
                        // first-item flag; they differ from each other only in the ClipsFilter.
                        EpisodeListItem.showEpisodeItem(modifier, spacing, (PodcastClipsData) contentItem, ClipsFilter.DOWNLOADED, onItemClick, false, true, composer, 1576454, 32);
                    }
                    composer.endReplaceableGroup();
                    break;
                case RecentlyPlayedEpisodes:
                    composer.startReplaceableGroup(1415750568);
                    if (contentItem instanceof PodcastClipsData) {
                        EpisodeListItem.showEpisodeItem(modifier, spacing, (PodcastClipsData) contentItem, ClipsFilter.LAST_PLAYED, onItemClick, false, true, composer, 1576454, 32);
                    }
                    composer.endReplaceableGroup();
                    break;
                // None of the seven constants reaches this branch; it still opens and closes a
                // group so the pairing stays balanced.
                default:
                    composer.startReplaceableGroup(1416271027);
                    composer.endReplaceableGroup();
                    break;
            }
            // Closes the outer group opened before the switch, and must run after whichever branch
            // ran.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and flags from Number and returns Unit, so the grid can call the cell
        // as a plain four-argument function.
        content((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
