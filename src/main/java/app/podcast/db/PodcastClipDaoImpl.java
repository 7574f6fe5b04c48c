/*
 * Stores and reads podcast clip rows in podcastcliptable through Room. The constructor builds one
 * insertion adapter that binds the ten columns of a PodcastClipData into an insert-or-replace
 * statement, and insertAll runs that adapter over a list inside one transaction. getTracks binds
 * its id into a pooled query when called, runs the query only when the returned Single is
 * subscribed, and maps the first row back to a PodcastClipData.
 */
package app.podcast.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.Single;

import net.selsadex.fm92.db.entity.PodcastClipData;

/**
 * Room implementation of the clip DAO (PlaylistCacheDao over podcastcliptable), in the form Room
 * generates.
 */
public final class PodcastClipDaoImpl implements PlaylistCacheDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PodcastClipData> __insertionAdapterOfPodcastClipData;

    public PodcastClipDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its insert statement once and, for each entity, rebinds the
        // arguments through bind.
        this.__insertionAdapterOfPodcastClipData = new EntityInsertionAdapter<PodcastClipData>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that collides on a unique key replace the stored row
                // instead of failing. The ten placeholders follow this column order, which the
                // 1-based indexes in bind must match.
                return "INSERT OR REPLACE INTO `podcastcliptable` (`c_omnyId`,`c_name`,`c_description`,`c_imageUrl`,`c_audioUrl`,`c_shareUrl`,`c_duration`,`c_durationText`,`c_publishedDateUtc`,`c_publishedText`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PodcastClipData entity) {
                statement.bindString(1, entity.getOmnyId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescription());
                statement.bindString(4, entity.getImageUrl());
                statement.bindString(5, entity.getAudioUrl());
                statement.bindString(6, entity.getShareUrl());
                // Only duration (index 7) and publishedDateUtc (index 9) are bound as integers;
                // the other eight values are bound as text.
                statement.bindLong(7, entity.getDuration());
                statement.bindString(8, entity.getDurationReadable());
                statement.bindLong(9, entity.getPublishedDateUtc());
                statement.bindString(10, entity.getPublishedDateReadable());
            }
        };
    }

    /**
     * Always returns the same immutable empty list.
     */
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List items) {
        // This is Room's check that the blocking call is not made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so with three items
        // where the third fails, none is stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPodcastClipData.insert((Iterable<PodcastClipData>) items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The clip with the given omny id; an unknown id fails with NoSuchElementException.
     */
    @Override
    public Single getTracks(final String omnyId) {
        final String _sql = "SELECT * FROM podcastcliptable WHERE c_omnyId = ?";
        // Takes a statement with one argument slot from Room's pool; the finally block below gives
        // it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, omnyId);
        return Single.fromCallable(() -> {
            // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Only the first matching row is read, even when several rows match.
                if (!_cursor.moveToFirst()) {
                    throw new NoSuchElementException("Query returned empty result set: " + _statement.getSql());
                }
                // Columns are found by name, so a missing column throws instead of reading the
                // wrong index.
                return new PodcastClipData(
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_name")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_description")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText")));
            } finally {
                // Runs on success and on a throw alike: the cursor is closed, then the statement
                // goes back to the pool.
                _cursor.close();
                _statement.release();
            }
        });
    }
}
