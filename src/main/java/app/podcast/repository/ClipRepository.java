package app.podcast.repository;

import app.podcast.db.PlaylistCacheDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ClipRepository {
    @NotNull private final PlaylistCacheDao clipDao;

    public ClipRepository(@NotNull PlaylistCacheDao clipDao) {
        Intrinsics.checkNotNullParameter(clipDao, "dao");
        this.clipDao = clipDao;
    }

    /**
     * Returns the DAO's track lookup for omnyId unchanged.
     */
    @NotNull public final uj.u_2 findClip(@NotNull String omnyId) {
        Intrinsics.checkNotNullParameter(omnyId, "omnyId");
        return clipDao.getTracks(omnyId);
    }

    /**
     * Passes the whole list to the DAO in one call, with no filtering or empty check.
     */
    public final void saveClips(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "list");
         clipDao.insertAll(list);
    }
}
