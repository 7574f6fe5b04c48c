package app.podcast.db;

import java.util.List;

import uj.u_2;

public interface PlaylistCacheDao {
    /**
     * Returns a raw u_2, so the element type is not checked by the compiler.
     */
    u_2 getTracks(String userId);

    /**
     * items is a raw List, so its element type is not enforced.
     */
    void insertAll(List items);
}
