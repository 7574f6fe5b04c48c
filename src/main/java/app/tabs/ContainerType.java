/*
 * Names the seven content kinds a grid can show; GridItemContent switches on them to pick each
 * cell's composable.
 */
package app.tabs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContainerType {
    LikedTrack,
    FollowedShows,
    FollowedPodcasts,
    Podcasts,
    QueuedEpisodes,
    DownloadedPodcasts,
    RecentlyPlayedEpisodes;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
