package app.podcast.db;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import net.selsadex.fm92.db.entity.PodcastSeriesData;

/**
 * Room DAO of podcast series (podcastseriestable), one row per series id.
 */
public interface PodcastSeriesDao {
    Maybe<PodcastSeriesData> observeSeries(String seriesId);

    /** Inserts or replaces the series at once, on the calling thread. */
    void insertSeries(PodcastSeriesData data);

    /** Inserts or replaces the series when the returned Completable is subscribed. */
    Completable saveSeries(PodcastSeriesData data);
}
