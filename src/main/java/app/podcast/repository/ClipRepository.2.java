package app.podcast.repository;

import app.podcast.db.PodcastViewedDao;
import app.store.PodcastViewedStore;

import go.e_2;

import hl.l_2;

import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastViewedXRef;

import uj.b_2;
import uj.j_2;

public final class ClipRepository implements PodcastViewedStore {
    private final PodcastViewedDao dao;

    public ClipRepository(PodcastViewedDao dao) {
        this.dao = dao;
    }

    @Override
    public j_2 getViewedEntry(String omnyId, String seriesId, String userId) {
        return dao.observeViewed(omnyId, seriesId, userId);
    }

    @Override
    public e_2 getViewedAsFlow(String userId, int maxResults) {
        return dao.observeRecent(userId, maxResults);
    }

    @Override
    public j_2 getViewed(String userId) {
        // Each emitted list of viewed entries is turned into a map keyed by Omny id through
        // ClipMapper.
        l_2 mapper = ClipMapper.INSTANCE;
        return dao.observeCount(userId).r(clips -> (Map) mapper.invoke(clips));
    }

    @Override
    public List getRecentViewed(String userId, int maxResults) {
        return dao.getRecent(userId, maxResults);
    }

    @Override
    public b_2 toViewedModel(PodcastViewedXRef xRef) {
        return dao.markViewed(xRef);
    }
}
