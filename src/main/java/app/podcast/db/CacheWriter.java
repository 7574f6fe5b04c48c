/*
 * Declares one bulk insert of podcast chapter rows, which PodcastChapterCacheWriter implements.
 */
package app.podcast.db;

import java.util.List;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;

public interface CacheWriter {
    void insert(final List<PodcastClipChapterData> list);
}
