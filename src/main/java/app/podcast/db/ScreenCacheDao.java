package app.podcast.db;

import io.reactivex.rxjava3.core.Completable;

import net.selsadex.fm92.db.entity.cache.ScreenCacheData;

/**
 * Room DAO of cached screen responses (screensTable), one per user and screen name.
 */
public interface ScreenCacheDao {
    Completable saveScreen(ScreenCacheData data);

    ScreenCacheData getScreen(String userId, String name);
}
