/*
 * Writes podcast chapter rows into a Room table and inserts each list inside a single transaction.
 * The constructor builds an insertion adapter whose statement binds each chapter's clip id, name
 * and time. The insert method opens the transaction, hands the whole list to that adapter, and
 * commits only if every row went in.
 */
package app.podcast.db;

import java.util.Collections;
import java.util.List;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PodcastChapterCacheWriter implements CacheWriter {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<PodcastClipChapterData> insertionAdapter;

    public PodcastChapterCacheWriter(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PodcastClipChapterData>(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row whose key matches an existing one overwrites it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `podcastchapterstable` (`ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PodcastClipChapterData entity) {
                // Null strings are bound as SQL NULL through bindNull; the long time at position 3
                // needs no null check.
                if (entity.getClipId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getClipId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getTime());
            }
        };
    }

    /**
     * Returns the shared immutable empty list; emptyList below passes it back under a typed
     * signature.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /** The type converters Room needs for this DAO: none. */
    public static List<Class<?>> emptyList() {
        return getEmptyList();
    }

    @Override
    public void insert(final List<PodcastClipChapterData> list) {
        // Room's check that no suspending transaction is active before this blocking write starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            // Without this mark, endTransaction rolls back, so an exception on any row discards
            // the whole list.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
