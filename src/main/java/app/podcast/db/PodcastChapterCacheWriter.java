package app.podcast.db;

import java.util.Collections;
import java.util.List;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;
import p4.j_2;
import p4.r_2;
import db.query.k_2;

public final class PodcastChapterCacheWriter implements CacheWriter {
    private final r_2 database;

    private final j_2<PodcastClipChapterData> insertionAdapter;

    public PodcastChapterCacheWriter(final r_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2<PodcastClipChapterData>(database) {
            @Override
            protected String e() {
                // Columns 1 to 3 follow this list, and a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `podcastchapterstable` (`ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void i(final k_2 statement, final PodcastClipChapterData entity) {
                if (entity.getClipId() == null) {
                    statement.C0(1);
                } else {
                    statement.z(1, entity.getClipId());
                }
                if (entity.getName() == null) {
                    statement.C0(2);
                } else {
                    statement.z(2, entity.getName());
                }
                // The timestamp is bound with Y and has no null branch, unlike the two text
                // fields.
                statement.Y(3, entity.getTime());
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Runs on the calling thread, with no Callable wrapper.
     */
    @Override
    public void insert(final List<PodcastClipChapterData> list) {
        // d() and f() are outside the try, so if either throws, j() is not called. Once inside the
        // try, j() runs even when insertion fails.
        database.d();
        database.f();
        try {
            insertionAdapter.j(list);
            database.C();
        } finally {
            database.j();
        }
    }
}
