/*
 * Thin wrapper over PodcastSeriesDao for reading one series and for writing series records in two
 * styles, one synchronous and one returning a Completable.
 */
package app.podcast.repository;

import app.podcast.db.PodcastSeriesDao;
import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.db.entity.PodcastSeriesData;

public final class SeriesRepository {
    private final PodcastSeriesDao dao;

    public SeriesRepository(PodcastSeriesDao podcastSeriesDao) {
        Intrinsics.checkNotNullParameter(podcastSeriesDao, "dao");
        dao = podcastSeriesDao;
    }

    public final io.reactivex.rxjava3.core.Maybe findSeries(String seriesId) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        return dao.observeSeries(seriesId);
    }

    /**
     * Writes synchronously through the DAO's insertSeries; PodcastSyncer.syncEpisode uses this
     * form.
     */
    public final void saveSeries(PodcastSeriesData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        dao.insertSeries(data);
    }

    /**
     * Returns the DAO's saveSeries Completable instead of writing directly;
     * PodcastSyncer.saveSeries passes it on.
     */
    public final io.reactivex.rxjava3.core.Completable insertSeries(PodcastSeriesData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return dao.saveSeries(data);
    }
}
