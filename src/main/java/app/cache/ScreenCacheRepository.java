/*
 * Stores and reads cached screen responses per user through the screen DAO, keyed by the current
 * session username and a screen name. Saving wraps the raw response text in a ScreenCacheData row
 * and returns the DAO's Completable. Reading loads that row, deserializes it and returns its list,
 * falling back to an empty list.
 */
package app.cache;

import app.content.ListingResponse;
import app.login3.SessionManager;
import app.podcast.db.ScreenCacheDao;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import net.selsadex.fm92.db.entity.cache.ScreenCacheData;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.CollectionsKt;

public final class ScreenCacheRepository {
    private final ScreenCacheDao screensDao;

    public ScreenCacheRepository(ScreenCacheDao screensDao) {
        Intrinsics.checkNotNullParameter(screensDao, "screensDao");
        this.screensDao = screensDao;
    }

    public final Completable saveScreenResponse(String screenName, String screenResponse) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(screenResponse, "screenResponse");
        // The username is read at call time, so a save made after a user switch is stored under
        // the new user's key.
        String username2 = SessionManager.INSTANCE.getUsername2();
        return this.screensDao.saveScreen(new ScreenCacheData(username2, screenName, screenResponse));
    }

    public final List getScreenItems(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Reads with the same username-plus-screen key that saveScreenResponse writes with.
        String username2 = SessionManager.INSTANCE.getUsername2();
        ScreenCacheData screen = this.screensDao.getScreen(username2, screenName);
        // A missing row, a deserialization that yields null, or a response whose list is null all
        // end in the empty list at the bottom.
        if (screen != null) {
            ListingResponse response = screen.deserializeResponse();
            List list = response != null ? response.getList() : null;
            if (list != null) {
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    /** The screen cache's name for saveScreenResponse. */
    public final Completable save(String screenName, String screenResponse) {
        return saveScreenResponse(screenName, screenResponse);
    }
}
