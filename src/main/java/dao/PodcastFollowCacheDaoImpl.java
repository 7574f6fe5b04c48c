/*
 * Stores each user's followed series in podcastFollowCacheTable through Room. One insertion
 * adapter binds all nine columns for single or list inserts, two shared delete statements remove
 * one follow or all of a user's, and read maps a cursor row back to a PodcastFollowCacheData. The
 * Rx methods run their SQL only when subscribed, replaceFollows runs at once on the caller's
 * thread, and observeRecent queries again whenever the table changes.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

/**
 * Room implementation of PodcastFollowCacheDao, in the form Room generates.
 */
public final class PodcastFollowCacheDaoImpl implements PodcastFollowCacheDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PodcastFollowCacheData> __insertionAdapterOfPodcastFollowCacheData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFollow;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFollowsByUser;

    public PodcastFollowCacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPodcastFollowCacheData = new EntityInsertionAdapter<PodcastFollowCacheData>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a row that clashes on the table's primary or a unique
                // key replaces the stored row instead of failing.
                return "INSERT OR REPLACE INTO `podcastFollowCacheTable` (`p_seriesId`,`p_userId`,`p_name`,`p_description`,`p_imageUrl`,`p_image2x1Url`,`p_omnyId`,`p_shareUrl`,`p_followDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PodcastFollowCacheData entity) {
                // Bind indexes follow the column list above, 1 to 9; reordering one side without
                // the other swaps values between columns.
                statement.bindString(1, entity.getSeriesId());
                statement.bindString(2, entity.getUserId());
                statement.bindString(3, entity.getName());
                statement.bindString(4, entity.getDescription());
                statement.bindString(5, entity.getImageUrl());
                statement.bindString(6, entity.getImage2x1Url());
                statement.bindString(7, entity.getOmnyId());
                statement.bindString(8, entity.getShareUrl());
                statement.bindLong(9, entity.getFollowDate());
            }
        };
        this.__preparedStmtOfDeleteFollow = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM podcastFollowCacheTable WHERE p_seriesId = ? AND p_userId = ?";
            }
        };
        this.__preparedStmtOfDeleteFollowsByUser = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM podcastFollowCacheTable WHERE p_userId = ?";
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertFollow(final PodcastFollowCacheData data) {
        // fromAction defers the insert until subscription and runs it on the subscribing thread;
        // the transaction makes it atomic, and Room notifies table observers once it ends.
        return Completable.fromAction(() -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfPodcastFollowCacheData.insert(data);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteFollow(final String seriesId, final String userId) {
        return Completable.fromAction(() -> {
            // The shared statement is acquired and bound inside the action, so each subscription
            // binds its own arguments. It is released in the finally so the next caller can reuse
            // it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollow.acquire();
            _stmt.bindString(1, seriesId);
            _stmt.bindString(2, userId);
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                __preparedStmtOfDeleteFollow.release(_stmt);
            }
        });
    }

    @Override
    public void replaceFollows(String userId, List<PodcastFollowCacheData> data) {
        // Room checks that no suspending transaction is in progress before this blocking one
        // begins.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Delete and insert share one transaction, so observers see either the old list or the
            // new one, never the user with no follows in between. With an empty data list, the
            // user simply ends up with none.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowsByUser.acquire();
            _stmt.bindString(1, userId);
            try {
                _stmt.executeUpdateDelete();
            } finally {
                __preparedStmtOfDeleteFollowsByUser.release(_stmt);
            }
            __insertionAdapterOfPodcastFollowCacheData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<PodcastFollowCacheData> observeFollow(final String seriesId, final String userId) {
        // The query is bound when observeFollow is called and released after its first run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM podcastFollowCacheTable WHERE p_seriesId = ? AND p_userId = ?", 2);
        _statement.bindString(1, seriesId);
        _statement.bindString(2, userId);
        return Maybe.fromCallable(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Returning null makes the Maybe complete empty; only the first matching row is
                // read.
                return _cursor.moveToFirst() ? read(_cursor) : null;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<PodcastFollowCacheData>> observeRecent(final String userId, final int limit) {
        // Example: with eight follows and limit 5, the five with the largest p_followDate come
        // back, newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM podcastFollowCacheTable WHERE p_userId = ? ORDER BY p_followDate DESC LIMIT ?", 2);
        _statement.bindString(1, userId);
        _statement.bindLong(2, limit);
        // Room runs this block again and emits a new list whenever podcastFollowCacheTable is
        // invalidated, for example by insertFollow or replaceFollows. The false means the query is
        // not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"podcastFollowCacheTable"}, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Sized to the row count, so the list does not grow while it fills.
                final List<PodcastFollowCacheData> _result = new ArrayList<PodcastFollowCacheData>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(read(_cursor));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; a missing
     * column throws.
     */
    private static PodcastFollowCacheData read(Cursor _cursor) {
        return new PodcastFollowCacheData(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_seriesId")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_userId")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_name")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_description")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_imageUrl")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_image2x1Url")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_omnyId")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "p_shareUrl")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "p_followDate")));
    }
}
