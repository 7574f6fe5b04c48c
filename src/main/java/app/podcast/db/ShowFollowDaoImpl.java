/*
 * Stores and reads rows of followedShowsTable in a Room database, where each row maps to a
 * ShowFollowCacheData with nine nullable string columns. Writes go through one insert-or-replace
 * adapter and two reusable delete statements. Each write is wrapped in begin, mark successful and
 * end, so a step that throws rolls back the whole call. Reads bind userId, stationId and sometimes
 * a row limit into a pooled query. They return it either as a Room Flow that re-queries when the
 * table changes, or as a one-shot Single. The Rx writes run only when subscribed, and every read
 * maps cursor columns by name, keeping SQL NULL as a Java null.
 */
package app.podcast.db;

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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Methods on one instance share the insertion adapter and the two delete statements. These are
 * reused across calls through acquire and release, and each is handed back in a finally block so a
 * throw does not keep it held.
 */
public final class ShowFollowDaoImpl implements ShowFollowDao {
    /**
     * Binds a ShowFollowCacheData to the nine placeholders of the insert. It serves both the list
     * insert and the single-row insert.
     */
    private final EntityInsertionAdapter<ShowFollowCacheData> insertAdapter;
    /**
     * Every transaction, every query and the invalidation tracking behind the Flow results run
     * against this one database.
     */
    private final RoomDatabase database;
    /**
     * Reusable delete with two arguments: showId binds to placeholder 1 and userId to placeholder
     * 2, following the order in its SQL.
     */
    private final SharedSQLiteStatement deleteByShowAndUserStatement;
    /**
     * Reusable delete with one argument, removing every row stored for a userId.
     */
    private final SharedSQLiteStatement deleteByUserStatement;

    /**
     * Only SQL text is stored here; Room compiles each statement when it is first acquired, so
     * building the DAO runs no SQL.
     */
    public ShowFollowDaoImpl(final RoomDatabase generatedbDatabase) {
        this.database = generatedbDatabase;
        insertAdapter = new EntityInsertionAdapter<ShowFollowCacheData>(generatedbDatabase) {

            @Override
            protected void bind(SupportSQLiteStatement sqLiteStatement, ShowFollowCacheData follow) {
                // Placeholder numbers follow the column list in createQuery, from 1 for showId
                // through 9 for stationId. Reordering one side without the other writes values
                // into the wrong columns.
                if (follow.getShowId() == null) {
                    // A null field is bound as SQL NULL, because bindString does not accept a null
                    // value.
                    sqLiteStatement.bindNull(1);
                } else {
                    sqLiteStatement.bindString(1, follow.getShowId());
                }
                if (follow.getUserId() == null) {
                    sqLiteStatement.bindNull(2);
                } else {
                    sqLiteStatement.bindString(2, follow.getUserId());
                }
                if (follow.getTitle() == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindString(3, follow.getTitle());
                }
                if (follow.getSlug() == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, follow.getSlug());
                }
                // Example: a follow with no description gets NULL at placeholder 5, and every
                // reader below turns that NULL back into a null description.
                if (follow.getDescription() == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, follow.getDescription());
                }
                if (follow.getSubtitle() == null) {
                    sqLiteStatement.bindNull(6);
                } else {
                    sqLiteStatement.bindString(6, follow.getSubtitle());
                }
                if (follow.getShareUrl() == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, follow.getShareUrl());
                }
                if (follow.getCoverImage() == null) {
                    sqLiteStatement.bindNull(8);
                } else {
                    sqLiteStatement.bindString(8, follow.getCoverImage());
                }
                // stationId is the column the station-scoped reads filter on. A row stored with
                // NULL here never matches them, because stationId = ? is never true for NULL.
                if (follow.getStationId() == null) {
                    sqLiteStatement.bindNull(9);
                } else {
                    sqLiteStatement.bindString(9, follow.getStationId());
                }
            }

            @Override
            protected String createQuery() {
                // OR REPLACE means an insert that breaks a uniqueness constraint deletes the
                // clashing row and inserts the new one, instead of failing. The reinserted row
                // generally gets a fresh rowid, so it moves to the end of the ORDER BY rowid reads
                // below.
                return "INSERT OR REPLACE INTO `followedShowsTable` (`showId`,`userId`,`title`,`slug`,`description`,`subtitle`,`shareUrl`,`coverImage`,`stationId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteByShowAndUserStatement = new SharedSQLiteStatement(generatedbDatabase) {
            @Override
            public String createQuery() {
                // Binding NULL to either placeholder deletes nothing, because = never holds for
                // NULL in SQL.
                return "DELETE FROM followedShowsTable WHERE showId = ? AND userId = ?";
            }
        };
        deleteByUserStatement = new SharedSQLiteStatement(generatedbDatabase) {
            @Override
            public String createQuery() {
                // Used by deleteFollowsByUser; a null userId matches no row for the same reason.
                return "DELETE FROM followedShowsTable WHERE userId = ?";
            }
        };
    }

    /**
     * Returns the JDK's shared immutable empty list. The raw return type lets emptyList hand it
     * out as List<Class<?>> through an unchecked conversion, without a cast.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /** The type converters Room needs for this DAO: none. */
    public static List<Class<?>> emptyList() {
        return getEmptyList();
    }

    /**
     * Blocking insert of the whole list in one transaction. If any element throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back. Example: with three
     * follows where the third fails, none of them stay stored.
     */
    @Override
    public void insertFollows(List<ShowFollowCacheData> follows) {
        // Room check that this blocking call is not made from inside a suspending coroutine
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and executes once per element, in list order. A later element that
            // clashes with an earlier one on a unique constraint replaces it.
            insertAdapter.insert(follows);
            // Only reached if every insert succeeded; without this mark, endTransaction discards
            // the work.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Emits up to limit follows of one user, lowest rowid first, and emits again whenever
     * followedShowsTable changes. Example: with five rows for the user and limit 3, each emission
     * holds the three lowest-rowid rows. A limit of 0 gives empty lists, and SQLite treats a
     * negative limit as no limit.
     */
    @Override
    public Flow<List<ShowFollowCacheData>> observeFollowCount(final String userId, int limit) {
        // The second argument is the placeholder count. This pooled query object is taken once and
        // reused for every re-run of the flow, and it returns to the pool only from finalize
        // below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM followedShowsTable WHERE userId = ? ORDER BY rowid limit ?", 2);
        // Arguments are bound before the flow starts, so every re-run uses these values. A null
        // userId makes the flow emit only empty lists.
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        // SQLite reads the LIMIT placeholder as an integer, so limit is bound as a long.
        acquire.bindLong(2, limit);
        // false means the query does not run inside a transaction. The table array lists what Room
        // watches to decide when to re-run the callable.
        return CoroutinesRoom.createFlow(database, false, new String[]{"followedShowsTable"}, new Callable<List<ShowFollowCacheData>>() {
            @Override
            public List<ShowFollowCacheData> call() {
                // false and null mean the cursor is not copied into memory first and no
                // cancellation signal is attached.
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // Column positions are looked up by name once per run, so the column order of
                    // SELECT * does not matter. A missing column throws IllegalArgumentException
                    // before any row is read.
                    final int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    final int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    final int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
                    // Sized to the row count so the list never grows while it is filled.
                    final ArrayList<ShowFollowCacheData> follows = new ArrayList<ShowFollowCacheData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String showIdValue;
                        // Each column is tested with isNull before getString, so a stored NULL
                        // becomes a null field in the result.
                        if (cursor.isNull(showIdIndex)) {
                            showIdValue = null;
                        } else {
                            showIdValue = cursor.getString(showIdIndex);
                        }
                        String userIdValue;
                        if (cursor.isNull(userIdIndex)) {
                            userIdValue = null;
                        } else {
                            userIdValue = cursor.getString(userIdIndex);
                        }
                        String titleValue;
                        if (cursor.isNull(titleIndex)) {
                            titleValue = null;
                        } else {
                            titleValue = cursor.getString(titleIndex);
                        }
                        String slugValue;
                        if (cursor.isNull(slugIndex)) {
                            slugValue = null;
                        } else {
                            slugValue = cursor.getString(slugIndex);
                        }
                        String descriptionValue;
                        if (cursor.isNull(descriptionIndex)) {
                            descriptionValue = null;
                        } else {
                            descriptionValue = cursor.getString(descriptionIndex);
                        }
                        String subtitleValue;
                        if (cursor.isNull(subtitleIndex)) {
                            subtitleValue = null;
                        } else {
                            subtitleValue = cursor.getString(subtitleIndex);
                        }
                        String shareUrlValue;
                        if (cursor.isNull(shareUrlIndex)) {
                            shareUrlValue = null;
                        } else {
                            shareUrlValue = cursor.getString(shareUrlIndex);
                        }
                        String coverImageValue;
                        if (cursor.isNull(coverImageIndex)) {
                            coverImageValue = null;
                        } else {
                            coverImageValue = cursor.getString(coverImageIndex);
                        }
                        String stationIdValue;
                        if (cursor.isNull(stationIdIndex)) {
                            stationIdValue = null;
                        } else {
                            stationIdValue = cursor.getString(stationIdIndex);
                        }
                        // Constructor arguments follow the same nine-column order as the insert
                        // binding.
                        follows.add(new ShowFollowCacheData(showIdValue, userIdValue, titleValue, slugValue, descriptionValue, subtitleValue, shareUrlValue, coverImageValue, stationIdValue));
                    }
                    // An empty result gives an empty list, not an error.
                    return follows;
                } finally {
                    // The cursor is closed on success and on a throw, while the query object stays
                    // held for the next re-run.
                    cursor.close();
                }
            }

            // Returns the pooled query only when this callable is garbage-collected, after the
            // flow and everything that references it are gone. When that happens depends on the
            // garbage collector.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Blocking delete of every follow of one user, in its own transaction. Zero matching rows,
     * including the case of a null userId, is not an error.
     */
    @Override
    public void deleteFollowsByUser(String userId) {
        database.assertNotSuspendingTransaction();
        // The statement is handed back in the outer finally after the transaction has ended,
        // whether or not the delete succeeded.
        SupportSQLiteStatement acquire = deleteByUserStatement.acquire();
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        try {
            database.beginTransaction();
            try {
                // The count of deleted rows is returned but not used.
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByUserStatement.release(acquire);
        }
    }

    /**
     * Runs the helper's saving logic inside one transaction, so the database work it does here
     * commits together or is rolled back together if it throws.
     */
    @Override
    public void replaceFollows(String userId, List<ShowFollowCacheData> list) {
        database.beginTransaction();
        try {
            // Passing this DAO lets the helper call its other methods. Their own begin and end
            // calls then nest inside this outer transaction, which commits only if every level was
            // marked successful.
            ShowFollowDao.FollowDaoHelper.saveFollows(this, userId, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deferred: nothing is deleted until the Completable is subscribed, and each subscription runs
     * the delete again on whatever thread it runs on. Deletes rows matching both ids, and
     * completes normally when none match.
     */
    @Override
    public Completable unfollow(final String showId, final String userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement acquire = deleteByShowAndUserStatement.acquire();
                // The captured arguments are bound on each run, not when the Completable is
                // created.
                String showIdArg = showId;
                if (showIdArg == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, showIdArg);
                }
                String userIdArg = userId;
                if (userIdArg == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, userIdArg);
                }
                try {
                    database.beginTransaction();
                    try {
                        // Its own transaction means a throw here leaves the table unchanged and
                        // reaches the subscriber as an error.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByShowAndUserStatement.release(acquire);
                }
                // Completable.fromCallable ignores the returned value; null only ends the
                // Callable<Void>.
                return null;
            }
        });
    }

    /**
     * Reads once per subscription and does not follow later table changes; observeFollowState runs
     * the same SQL as a Flow that does. userId goes to placeholder 1 and stationId to placeholder
     * 2, the reverse of the parameter order.
     */
    @Override
    public Single<List<ShowFollowCacheData>> observeFollow(final String stationId, final String userId) {
        // Bound once here, so a second subscription re-runs the same bound query with the same
        // ids.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM followedShowsTable WHERE userId = ? AND stationId = ? ORDER BY rowid", 2);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (stationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, stationId);
        }
        // Single.fromCallable defers the query to subscription time, and an exception from call
        // reaches the subscriber as onError.
        return Single.fromCallable(new Callable<List<ShowFollowCacheData>>() {
            @Override
            public List<ShowFollowCacheData> call() {
                // Uses the same name-based mapping as the flows; an empty result gives a
                // successful empty list.
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    final int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    final int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    final int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
                    final ArrayList<ShowFollowCacheData> follows = new ArrayList<ShowFollowCacheData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String showIdValue;
                        if (cursor.isNull(showIdIndex)) {
                            showIdValue = null;
                        } else {
                            showIdValue = cursor.getString(showIdIndex);
                        }
                        String userIdValue;
                        if (cursor.isNull(userIdIndex)) {
                            userIdValue = null;
                        } else {
                            userIdValue = cursor.getString(userIdIndex);
                        }
                        String titleValue;
                        if (cursor.isNull(titleIndex)) {
                            titleValue = null;
                        } else {
                            titleValue = cursor.getString(titleIndex);
                        }
                        String slugValue;
                        if (cursor.isNull(slugIndex)) {
                            slugValue = null;
                        } else {
                            slugValue = cursor.getString(slugIndex);
                        }
                        String descriptionValue;
                        if (cursor.isNull(descriptionIndex)) {
                            descriptionValue = null;
                        } else {
                            descriptionValue = cursor.getString(descriptionIndex);
                        }
                        String subtitleValue;
                        if (cursor.isNull(subtitleIndex)) {
                            subtitleValue = null;
                        } else {
                            subtitleValue = cursor.getString(subtitleIndex);
                        }
                        String shareUrlValue;
                        if (cursor.isNull(shareUrlIndex)) {
                            shareUrlValue = null;
                        } else {
                            shareUrlValue = cursor.getString(shareUrlIndex);
                        }
                        String coverImageValue;
                        if (cursor.isNull(coverImageIndex)) {
                            coverImageValue = null;
                        } else {
                            coverImageValue = cursor.getString(coverImageIndex);
                        }
                        String stationIdValue;
                        if (cursor.isNull(stationIdIndex)) {
                            stationIdValue = null;
                        } else {
                            stationIdValue = cursor.getString(stationIdIndex);
                        }
                        // Each row becomes one ShowFollowCacheData, in the same nine-column order
                        // as the insert.
                        follows.add(new ShowFollowCacheData(showIdValue, userIdValue, titleValue, slugValue, descriptionValue, subtitleValue, shareUrlValue, coverImageValue, stationIdValue));
                    }
                    return follows;
                } finally {
                    // Only the cursor is closed here, so the bound query stays usable for another
                    // subscription.
                    cursor.close();
                }
            }

            // As with the flows, the pooled query returns to the pool only when this callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Emits every follow of one user in rowid order. It re-queries each time followedShowsTable is
     * invalidated, for example after insertFollows or unfollow commits.
     */
    @Override
    public Flow<List<ShowFollowCacheData>> observeFollowsByUser(final String userId) {
        // One placeholder, userId, bound once for the life of the flow.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM followedShowsTable WHERE userId = ? ORDER BY rowid", 1);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        // Room re-runs this callable on each invalidation of the listed table, so every emission
        // is a full fresh list rather than a change set.
        return CoroutinesRoom.createFlow(database, false, new String[]{"followedShowsTable"}, new Callable<List<ShowFollowCacheData>>() {
            @Override
            public List<ShowFollowCacheData> call() {
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // Column indexes are looked up again on every re-run, so each emission reads
                    // the cursor by name.
                    final int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    final int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    final int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
                    final ArrayList<ShowFollowCacheData> follows = new ArrayList<ShowFollowCacheData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String showIdValue;
                        if (cursor.isNull(showIdIndex)) {
                            showIdValue = null;
                        } else {
                            showIdValue = cursor.getString(showIdIndex);
                        }
                        String userIdValue;
                        if (cursor.isNull(userIdIndex)) {
                            userIdValue = null;
                        } else {
                            userIdValue = cursor.getString(userIdIndex);
                        }
                        String titleValue;
                        if (cursor.isNull(titleIndex)) {
                            titleValue = null;
                        } else {
                            titleValue = cursor.getString(titleIndex);
                        }
                        String slugValue;
                        if (cursor.isNull(slugIndex)) {
                            slugValue = null;
                        } else {
                            slugValue = cursor.getString(slugIndex);
                        }
                        String descriptionValue;
                        if (cursor.isNull(descriptionIndex)) {
                            descriptionValue = null;
                        } else {
                            descriptionValue = cursor.getString(descriptionIndex);
                        }
                        String subtitleValue;
                        if (cursor.isNull(subtitleIndex)) {
                            subtitleValue = null;
                        } else {
                            subtitleValue = cursor.getString(subtitleIndex);
                        }
                        String shareUrlValue;
                        if (cursor.isNull(shareUrlIndex)) {
                            shareUrlValue = null;
                        } else {
                            shareUrlValue = cursor.getString(shareUrlIndex);
                        }
                        String coverImageValue;
                        if (cursor.isNull(coverImageIndex)) {
                            coverImageValue = null;
                        } else {
                            coverImageValue = cursor.getString(coverImageIndex);
                        }
                        String stationIdValue;
                        if (cursor.isNull(stationIdIndex)) {
                            stationIdValue = null;
                        } else {
                            stationIdValue = cursor.getString(stationIdIndex);
                        }
                        // Adds the row in cursor order, which is rowid order, so the list order
                        // matches the ORDER BY clause.
                        follows.add(new ShowFollowCacheData(showIdValue, userIdValue, titleValue, slugValue, descriptionValue, subtitleValue, shareUrlValue, coverImageValue, stationIdValue));
                    }
                    return follows;
                } finally {
                    // Closing the cursor here does not end the flow; the next invalidation opens a
                    // new one.
                    cursor.close();
                }
            }

            // Returns the query to the pool once the flow's callable is collected.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Flow form of observeFollow, with the same SQL and bind order, but it emits again after each
     * change to the table. A follow or an unfollow for this user and station shows up as a new
     * list, and an empty list means no row matches both ids.
     */
    @Override
    public Flow<List<ShowFollowCacheData>> observeFollowState(final String stationId, final String userId) {
        // Two placeholders, userId then stationId, even though the parameters arrive as stationId
        // then userId.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM followedShowsTable WHERE userId = ? AND stationId = ? ORDER BY rowid", 2);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (stationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, stationId);
        }
        // Any write to followedShowsTable triggers a re-query, even one for another user or
        // station, so the same list can be emitted more than once.
        return CoroutinesRoom.createFlow(database, false, new String[]{"followedShowsTable"}, new Callable<List<ShowFollowCacheData>>() {
            @Override
            public List<ShowFollowCacheData> call() {
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    final int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    final int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    final int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
                    // The list length equals the number of matching rows, so a caller can read
                    // size zero as no matching follow.
                    final ArrayList<ShowFollowCacheData> follows = new ArrayList<ShowFollowCacheData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String showIdValue;
                        if (cursor.isNull(showIdIndex)) {
                            showIdValue = null;
                        } else {
                            showIdValue = cursor.getString(showIdIndex);
                        }
                        String userIdValue;
                        if (cursor.isNull(userIdIndex)) {
                            userIdValue = null;
                        } else {
                            userIdValue = cursor.getString(userIdIndex);
                        }
                        String titleValue;
                        if (cursor.isNull(titleIndex)) {
                            titleValue = null;
                        } else {
                            titleValue = cursor.getString(titleIndex);
                        }
                        String slugValue;
                        if (cursor.isNull(slugIndex)) {
                            slugValue = null;
                        } else {
                            slugValue = cursor.getString(slugIndex);
                        }
                        String descriptionValue;
                        if (cursor.isNull(descriptionIndex)) {
                            descriptionValue = null;
                        } else {
                            descriptionValue = cursor.getString(descriptionIndex);
                        }
                        String subtitleValue;
                        if (cursor.isNull(subtitleIndex)) {
                            subtitleValue = null;
                        } else {
                            subtitleValue = cursor.getString(subtitleIndex);
                        }
                        String shareUrlValue;
                        if (cursor.isNull(shareUrlIndex)) {
                            shareUrlValue = null;
                        } else {
                            shareUrlValue = cursor.getString(shareUrlIndex);
                        }
                        String coverImageValue;
                        if (cursor.isNull(coverImageIndex)) {
                            coverImageValue = null;
                        } else {
                            coverImageValue = cursor.getString(coverImageIndex);
                        }
                        String stationIdValue;
                        if (cursor.isNull(stationIdIndex)) {
                            stationIdValue = null;
                        } else {
                            stationIdValue = cursor.getString(stationIdIndex);
                        }
                        follows.add(new ShowFollowCacheData(showIdValue, userIdValue, titleValue, slugValue, descriptionValue, subtitleValue, shareUrlValue, coverImageValue, stationIdValue));
                    }
                    return follows;
                } finally {
                    // The cursor is released after each run, while the bound query is kept for the
                    // next one.
                    cursor.close();
                }
            }

            // Same deferred release as the other flows.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Like observeFollowCount, but also filtered by station. Example: with limit 1, each emission
     * holds at most the lowest-rowid row for this user and station.
     */
    @Override
    public Flow<List<ShowFollowCacheData>> observeFollowCountFor(final String stationId, final String userId, int limit) {
        // Three placeholders in SQL order: userId, stationId, then the row limit.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM followedShowsTable WHERE userId = ? AND stationId = ? ORDER BY rowid limit ?", 3);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (stationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, stationId);
        }
        // The limit is fixed when the flow is built; a new limit needs a new call.
        acquire.bindLong(3, limit);
        return CoroutinesRoom.createFlow(database, false, new String[]{"followedShowsTable"}, new Callable<List<ShowFollowCacheData>>() {
            @Override
            public List<ShowFollowCacheData> call() {
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    final int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    final int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    final int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
                    // Capacity equals the returned row count, which the LIMIT clause caps.
                    final ArrayList<ShowFollowCacheData> follows = new ArrayList<ShowFollowCacheData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String showIdValue;
                        if (cursor.isNull(showIdIndex)) {
                            showIdValue = null;
                        } else {
                            showIdValue = cursor.getString(showIdIndex);
                        }
                        String userIdValue;
                        if (cursor.isNull(userIdIndex)) {
                            userIdValue = null;
                        } else {
                            userIdValue = cursor.getString(userIdIndex);
                        }
                        String titleValue;
                        if (cursor.isNull(titleIndex)) {
                            titleValue = null;
                        } else {
                            titleValue = cursor.getString(titleIndex);
                        }
                        String slugValue;
                        if (cursor.isNull(slugIndex)) {
                            slugValue = null;
                        } else {
                            slugValue = cursor.getString(slugIndex);
                        }
                        String descriptionValue;
                        if (cursor.isNull(descriptionIndex)) {
                            descriptionValue = null;
                        } else {
                            descriptionValue = cursor.getString(descriptionIndex);
                        }
                        String subtitleValue;
                        if (cursor.isNull(subtitleIndex)) {
                            subtitleValue = null;
                        } else {
                            subtitleValue = cursor.getString(subtitleIndex);
                        }
                        String shareUrlValue;
                        if (cursor.isNull(shareUrlIndex)) {
                            shareUrlValue = null;
                        } else {
                            shareUrlValue = cursor.getString(shareUrlIndex);
                        }
                        String coverImageValue;
                        if (cursor.isNull(coverImageIndex)) {
                            coverImageValue = null;
                        } else {
                            coverImageValue = cursor.getString(coverImageIndex);
                        }
                        String stationIdValue;
                        if (cursor.isNull(stationIdIndex)) {
                            stationIdValue = null;
                        } else {
                            stationIdValue = cursor.getString(stationIdIndex);
                        }
                        follows.add(new ShowFollowCacheData(showIdValue, userIdValue, titleValue, slugValue, descriptionValue, subtitleValue, shareUrlValue, coverImageValue, stationIdValue));
                    }
                    return follows;
                } finally {
                    // The cursor is closed even if mapping a row throws, and the error then goes
                    // to the flow's collector.
                    cursor.close();
                }
            }

            // Releases the pooled query once the callable is unreachable.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Deferred single-row insert that runs on each subscription inside its own transaction. A
     * clash with an existing row replaces that row, and a throw rolls back and reaches the
     * subscriber as an error.
     */
    @Override
    public Completable insertFollow(final ShowFollowCacheData follow) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // Uses the same adapter and binding as insertFollows, but for one entity.
                    insertAdapter.insert(follow);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }
}
