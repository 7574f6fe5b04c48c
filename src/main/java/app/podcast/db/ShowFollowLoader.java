package app.podcast.db;

import java.util.List;

import uj.b_2;
import uj.u_2;

/**
 * Read-all and batch-insert pair. insertAll accepts a raw, untyped List.
 */
public interface ShowFollowLoader {
    u_2 getAll();

    b_2 insertAll(List pub);
}
