/*
 * Rx contract to read all items as a Single and insert a list.
 */
package app.podcast.db;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ShowFollowLoader {
    Single getAll();

    Completable insertAll(List pub);
}
