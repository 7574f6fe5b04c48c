/*
 * Writes and reads podcastseriestable rows through Room. The constructor builds one insertion
 * adapter whose statement binds the entity's six getters to the six columns in the listed order.
 * insertSeries runs that adapter inside a transaction, and saveSeries wraps insertSeries in a
 * Completable. observeSeries maps the first row matching a series id back into a
 * PodcastSeriesData, reading its columns by name.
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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import net.selsadex.fm92.db.entity.PodcastSeriesData;

/**
 * Room implementation of PodcastSeriesDao, in the form Room generates.
 */
public final class PodcastSeriesDaoImpl implements PodcastSeriesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PodcastSeriesData> __insertionAdapterOfPodcastSeriesData;

    public PodcastSeriesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPodcastSeriesData = new EntityInsertionAdapter<PodcastSeriesData>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that clashes with an existing one on a unique or primary
                // key replace it instead of failing the insert.
                return "INSERT OR REPLACE INTO `podcastseriestable` (`s_seriesId`,`s_name`,`s_description`,`s_artist`,`s_imageUrl`,`s_shareUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PodcastSeriesData entity) {
                // Placeholder indexes start at 1 and follow the column list in the query, so
                // adding a column means changing the query and these binds together.
                statement.bindString(1, entity.getSeriesId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescription());
                statement.bindString(4, entity.getArtist());
                statement.bindString(5, entity.getImageUrl());
                statement.bindString(6, entity.getShareUrl());
            }
        };
    }

    public static List<Class<?>> emptyList() {
        // Returns the shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public void insertSeries(PodcastSeriesData data) {
        // Room check that refuses a blocking call made from within a suspending transaction's
        // context.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPodcastSeriesData.insert(data);
            // If insert throws, this is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Completable saveSeries(final PodcastSeriesData data) {
        // Nothing is written until subscription, and each subscription runs the insert again on
        // whatever scheduler the subscriber uses.
        return Completable.fromAction(() -> insertSeries(data));
    }

    @Override
    public Maybe<PodcastSeriesData> observeSeries(final String seriesId) {
        // The statement is taken from Room's pool and bound now, at call time, while the query
        // itself runs only on subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM podcastseriestable WHERE s_seriesId = ?", 1);
        _statement.bindString(1, seriesId);
        // An unknown id completes the Maybe empty.
        return Maybe.fromCallable(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                if (!_cursor.moveToFirst()) {
                    return null;
                }
                // getColumnIndexOrThrow throws if a column is missing from the result.
                return new PodcastSeriesData(
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_name")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_description")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl")));
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }
}
