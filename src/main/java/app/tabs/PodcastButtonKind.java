/*
 * Selects which button podcastButton renders, Share or Follow.
 */
package app.tabs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PodcastButtonKind {
    Share,
    Follow;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
