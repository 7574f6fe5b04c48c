/*
 * Renders one cell of the horizontal row. Given the item scope, an index and a composer, it takes
 * the element at that index and draws it with the list item composable that matches the section
 * type. The section's class decides which composable and which filter are used, and the element's
 * class must match too, otherwise the cell stays empty. Before drawing, it records in the shared
 * flag whether this is the final index, and the padding helpers turn that flag into the item's
 * spacing.
 */
package app.tabs;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.podcast.clips2.ClipsFilter;
import app.content.ClipsCarousel;
import app.content.ClipsDataSection;
import app.content.ClipsGrid;
import app.content.ContainerItem;
import app.content.ContentItem;
import app.content.HeaderListSection;
import app.content.LatestSection;
import app.content.ListTitleSection;
import app.content.MessageSection;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.PodcastListingContainer;
import app.content.ShowDataResponse;
import app.content.TitledListSection;
import app.content.TrackData;
import listitems.EpisodeListItem;
import listitems.ListItemPodcastKt;
import listitems.ListItemShowKt;
import listitems.ListItemTrackKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ui.theme.AppTheme;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;
import app.compose.ComposeJava;

/**
 * Captures the values the row passes in, so one composable lambda can serve every item.
 */
public final class HorizontalListItemContent extends Lambda implements Function4 {
    final ContainerItem $container;
    final List $data;
    /**
     * $items supplies the element at each index and $data supplies only the size; horizontalList
     * passes the same list for both.
     */
    final List $items;
    final Function1 $itemOnClickListener;
    /**
     * This flag is shared with every other cell of the row and is overwritten at the start of each
     * cell before being read.
     */
    final Ref.BooleanRef $lastItemFlag;
    final Modifier $modifier;

    public HorizontalListItemContent(List list, Ref.BooleanRef booleanRef, List list2, ContainerItem containerItem,
            Modifier modifier, Function1 itemOnClickListener) {
        super(4);
        this.$items = list;
        this.$lastItemFlag = booleanRef;
        this.$data = list2;
        this.$container = containerItem;
        this.$modifier = modifier;
        this.$itemOnClickListener = itemOnClickListener;
    }

    /**
     * Unboxes the generic arguments: index and changed arrive as Number, while the scope and
     * composer arrive as their own types.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // When the caller did not already know whether the scope changed, the composer is asked
        // and the answer is recorded in the dirty flags. The index check below works the same way.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When the composer is skipping and the dirty flags show that neither the scope nor the
        // index changed, the whole cell is left as it was.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            // Throws IndexOutOfBoundsException if index is outside the list; the row avoids this
            // by using the list size as its item count.
            ContentItem contentItem = (ContentItem) this.$items.get(index);
            composer.startReplaceableGroup(1973986142);
            // For a list of 4 items, only index 3 sets the flag to true.
            this.$lastItemFlag.element = index == this.$data.size() + (-1);
            ContainerItem containerItem = this.$container;
            // Each branch opens its own group, so a change of section type replaces the cell's
            // content instead of mixing slots.
            if (containerItem instanceof ClipsCarousel) {
                composer.startReplaceableGroup(1973973090);
                if (contentItem instanceof PodcastClipsData) {
                    // The three clip sections differ only in filter and flags; the carousel uses
                    // the last-played filter.
                    EpisodeListItem.showEpisodeItem(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastClipsData) contentItem, ClipsFilter.LAST_PLAYED, this.$itemOnClickListener, false, false, composer, 3584, 96);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof ClipsGrid) {
                composer.startReplaceableGroup(1974477522);
                if (contentItem instanceof PodcastClipsData) {
                    // Grids use the queued filter and pass true only for the first item, index 0.
                    EpisodeListItem.showEpisodeItem(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastClipsData) contentItem, ClipsFilter.QUEUED, this.$itemOnClickListener, index == 0, false, composer, 3584, 64);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof ClipsDataSection) {
                composer.startReplaceableGroup(1975030531);
                if (contentItem instanceof PodcastClipsData) {
                    // Data sections show clips through the downloaded filter.
                    EpisodeListItem.showEpisodeItem(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastClipsData) contentItem, ClipsFilter.DOWNLOADED, this.$itemOnClickListener, false, false, composer, 3584, 96);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof MessageSection) {
                composer.startReplaceableGroup(1975529476);
                if (contentItem instanceof ShowDataResponse) {
                    ListItemShowKt.ListItemFollowedShow(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (ShowDataResponse) contentItem, false, this.$itemOnClickListener, composer, 512, 8);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof ListTitleSection) {
                composer.startReplaceableGroup(1975968839);
                if (contentItem instanceof PodcastEpisodeData) {
                    ListItemPodcastKt.ListItemPodcast(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastEpisodeData) contentItem, false, this.$itemOnClickListener, composer, 512, 8);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof LatestSection) {
                composer.startReplaceableGroup(1976401165);
                if (contentItem instanceof TrackData) {
                    ListItemTrackKt.ListItemLikedTrack(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (TrackData) contentItem, false, this.$itemOnClickListener, composer, 512, 8);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof PodcastListingContainer) {
                composer.startReplaceableGroup(1976883463);
                if (contentItem instanceof PodcastEpisodeData) {
                    ListItemPodcastKt.ListItemPodcast(this.$modifier, HorizontalListContainer.getItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastEpisodeData) contentItem, false, this.$itemOnClickListener, composer, 512, 8);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof HeaderListSection) {
                composer.startReplaceableGroup(1977375340);
                if (contentItem instanceof PodcastEpisodeData) {
                    // Header lists ignore the last-item flag and give every item the content
                    // padding.
                    ListItemPodcastKt.ListItemPodcast(this.$modifier, AppTheme.INSTANCE.getDimensions(composer, 6).getContentPadding(), (PodcastEpisodeData) contentItem, false, this.$itemOnClickListener, composer, 512, 8);
                }
                composer.endReplaceableGroup();
            } else if (containerItem instanceof TitledListSection) {
                composer.startReplaceableGroup(1977813463);
                if (contentItem instanceof PodcastEpisodeData) {
                    // Featured cards are 85 percent of the screen width and half as tall: on a
                    // screen 400dp wide, the card is 340dp wide and 170dp high. They take their
                    // spacing from the pager helper.
                    ListItemPodcastKt.ListItemFeaturedPodcast(AspectRatioKt.aspectRatio(ComposeJava.width(Modifier.Companion, ComposeJava.dp(ComposeJava.dp(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * 0.85f)), 2.0F, false), HorizontalListContainer.getPagerItemPadding(this.$lastItemFlag.element, composer, 0), (PodcastEpisodeData) contentItem, this.$itemOnClickListener, composer, 512);
                }
                composer.endReplaceableGroup();
            } else {
                // Any other section type gets an empty group, so the slot layout stays balanced
                // and nothing is drawn.
                composer.startReplaceableGroup(1978414956);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
