/*
 * Declares a playlist store with one RxJava write, insertAll, and one read, getAll. The default
 * methods add no logic and forward to those two, so every caller-facing name shares one
 * implementation.
 */
package app.store;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface PlaylistSource {
    Completable insertAll(List items);

    Single getAll();

    /** Callers' names for insertAll and getAll: buildPlaylist/saveStations store, getPlaylistState reads. */
    default Completable buildPlaylist(List items) {
        return insertAll(items);
    }

    default Completable saveStations(List items) {
        return insertAll(items);
    }

    default Single getPlaylistState() {
        return getAll();
    }
}
