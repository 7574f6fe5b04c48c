/*
 * Declares a per-user read of cached playlist tracks and an untyped bulk insert.
 */
package app.podcast.db;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface PlaylistCacheDao {
    Single getTracks(String userId);

    void insertAll(List items);
}
