/*
 * Stores content received from the API: clips first, then their chapters, and for an episode also
 * its series record. syncClips parses every API clip into PodcastClipData, saves them through
 * ClipRepository in one batch, and only then hands each clip's non-empty chapter list to
 * ClipChapterRepository. syncEpisode syncs clips only when the episode has any and saves the
 * series last, synchronously on the caller's thread. saveSeries instead returns the repository's
 * Completable.
 */
package app.podcast.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.selsadex.fm92.db.entity.PodcastClipData;
import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.network.model.PodcastClipChapterApiData;
import net.selsadex.fm92.network.model.PodcastClipsApiData;
import net.selsadex.fm92.network.model.PodcastEpisodeApiData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PodcastSyncer {
    private final SeriesRepository seriesRepo;
    private final ClipRepository clipRepo;
    private final ClipChapterRepository clipChapterRepo;

    public PodcastSyncer(SeriesRepository seriesRepo,
                         ClipRepository clipRepo, ClipChapterRepository clipChapterRepo) {
        Intrinsics.checkNotNullParameter(seriesRepo, "seriesRepo");
        Intrinsics.checkNotNullParameter(clipRepo, "clipRepo");
        Intrinsics.checkNotNullParameter(clipChapterRepo, "clipChapterRepo");
        this.seriesRepo = seriesRepo;
        this.clipRepo = clipRepo;
        this.clipChapterRepo = clipChapterRepo;
    }

    /**
     * An empty list still reaches saveClips as an empty batch; a null list fails the parameter
     * check.
     */
    public final void syncClips(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable<PodcastClipsApiData> iterable = (Iterable<PodcastClipsApiData>) list;
        ArrayList<PodcastClipData> clipData = new ArrayList<PodcastClipData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Every clip is parsed before any write, so a clip that fails to parse stops the sync
        // before anything is saved.
        for (PodcastClipsApiData apiData : iterable) {
            clipData.add(PodcastClipData.Companion.parse(apiData));
        }

        clipRepo.saveClips(clipData);
        Collection<Unit> result = new ArrayList<Unit>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PodcastClipsApiData apiData : iterable) {
            List<PodcastClipChapterApiData> chapters = apiData.getChapters();
            Unit value;
            // Clips with a null or empty chapter list get no chapter insert; each clip with
            // chapters causes its own insertChapters call.
            if (chapters != null) {
                if (!chapters.isEmpty()) {
                    clipChapterRepo.insertChapters(apiData, chapters);
                }

                value = Unit.INSTANCE;
            } else {
                value = null;
            }
            result.add(value);
        }
    }

    public final void syncEpisode(PodcastEpisodeApiData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastSeriesData seriesData = PodcastSeriesData.Companion.parse(data);
        Collection<PodcastClipsApiData> clips = (Collection) data.getListClips();
        // Clips are synced only when the list is non-null and non-empty; the series is saved
        // either way.
        if (clips != null && !clips.isEmpty()) {
            syncClips(data.getListClips());
        }
        // Runs after the clips, so a failure while syncing clips leaves the series unsaved.
        seriesRepo.saveSeries(seriesData);
    }

    public final io.reactivex.rxjava3.core.Completable saveSeries(PodcastSeriesData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Uses SeriesRepository.insertSeries, the Completable-returning write, unlike syncEpisode,
        // which uses the synchronous saveSeries.
        return seriesRepo.insertSeries(data);
    }

    /** The content API loaders' name for syncClips. */
    public final void saveClips(List list) {
        syncClips(list);
    }

    /** The content API loaders' name for syncEpisode. */
    public final void saveEpisode(PodcastEpisodeApiData data) {
        syncEpisode(data);
    }
}
