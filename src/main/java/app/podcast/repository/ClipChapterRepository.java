/*
 * Turns the chapter list of one API clip into stored chapter rows and writes them through a
 * CacheWriter in one insert call. Each row carries the parent clip's omnyId, the chapter name, and
 * the chapter time converted to milliseconds by DurationFormatter. A null omnyId, name or time
 * becomes an empty string before it is stored or parsed.
 */
package app.podcast.repository;

import app.podcast.db.CacheWriter;
import app.core.DurationFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;
import net.selsadex.fm92.network.model.PodcastClipChapterApiData;
import net.selsadex.fm92.network.model.PodcastClipsApiData;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ClipChapterRepository {
    @NotNull
    private final CacheWriter chapterDao;

    public ClipChapterRepository(@NotNull CacheWriter chapterDao) {
        Intrinsics.checkNotNullParameter(chapterDao, "dao");
        this.chapterDao = chapterDao;
    }

    public final void insertChapters(@NotNull PodcastClipsApiData podcastClipsApiData, @NotNull List list) {
        Intrinsics.checkNotNullParameter(podcastClipsApiData, "podcastClipsApiData");
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty chapter list skips the writer, so no insert call is made at all.
        if (!list.isEmpty()) {
            CacheWriter cacheWriter = chapterDao;
            Iterable<PodcastClipChapterApiData> iterable = list;
            ArrayList<PodcastClipChapterData> dataList = new ArrayList<PodcastClipChapterData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PodcastClipChapterApiData data : iterable) {
                // The parent's omnyId is read again for every chapter, so all rows from one call
                // share it; a clip with three chapters yields three rows with that id.
                String omnyId = podcastClipsApiData.getOmnyId();
                String omnyIdOrDefault = omnyId != null ? omnyId : "";
                String name = data.getName();
                String nameOrDefault = name != null ? name : "";
                String time = data.getTime();
                String timeOrDefault = time != null ? time : "";
                // A null chapter time reaches the parser as an empty string, not as null.
                dataList.add(new PodcastClipChapterData(omnyIdOrDefault, nameOrDefault, DurationFormatter.INSTANCE.parseDurationToMillis(timeOrDefault)));
            }
            // All rows go to the writer together, once, after every chapter has been converted.
            cacheWriter.insert(dataList);
        }
    }
}
