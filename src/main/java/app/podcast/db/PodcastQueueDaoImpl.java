/*
 * Reads and writes a per-user podcast queue kept in SQLite through Room. Each queue row links a
 * user to a series and a clip, and every read joins that row to the clip and series tables and
 * attaches the clip's chapters. Every read binds its arguments into a RoomSQLiteQuery and then
 * walks the result cursor twice. The first pass gathers distinct clip ids, loadChapters then fills
 * one list per id with IN queries, and the second pass builds PodcastQueueData objects that share
 * those lists. Results arrive as a suspend result, a Flow, a plain list or an RxJava Maybe. Writes
 * are a blocking transactional insert and a deferred transactional delete, and both reuse
 * statement wrappers built once in the constructor.
 */
package app.podcast.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;
import net.selsadex.fm92.db.entity.PodcastClipData;
import net.selsadex.fm92.db.entity.PodcastQueueData;
import net.selsadex.fm92.db.entity.PodcastQueueXRef;
import net.selsadex.fm92.db.entity.PodcastSeriesData;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO implementation of PodcastQueueDao. Besides the database handle it holds only two
 * reusable statement wrappers, so all queue data lives in the tables.
 */
public final class PodcastQueueDaoImpl implements PodcastQueueDao {
    /**
     * Database handle passed in at construction; every query, flow and transaction below runs
     * against it.
     */
    private final androidx.room.RoomDatabase __db;
    /**
     * Raw-typed insertion adapter for queue rows. Its SQL comes from createQuery, and each insert
     * binds one PodcastQueueXRef through bind.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfPodcastQueueXRef;
    /**
     * Shared delete statement keyed by queue id and user id. deleteQueueItem acquires it, binds
     * both parameters and releases it afterwards so later calls can reuse it.
     */
    private final androidx.room.SharedSQLiteStatement __deleteAdapterOfPodcastQueueXRef;

    /**
     * Builds both statement wrappers against the given database; no query runs here.
     */
    public PodcastQueueDaoImpl(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter whose createQuery supplies the INSERT text and whose bind fills its
        // four placeholders in column order.
        this.__insertionAdapterOfPodcastQueueXRef = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an item built with id 0 is written
                // without an explicit q_id value. OR REPLACE makes a row that collides with an
                // existing one on a key or unique constraint replace that row instead of failing.
                // Example: id 7 is bound as 7 and replaces any row it conflicts with.
                return "INSERT OR REPLACE INTO `podcastqueuetable` (`q_id`,`q_userId`,`q_seriesId`,`q_clipId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement sqlStatement, Object podcastQueueXRef) {
                // The adapter is raw-typed, so bind receives Object. The cast means only
                // PodcastQueueXRef instances may reach insert; any other type throws
                // ClassCastException.
                bindQueueXRef(sqlStatement, (PodcastQueueXRef) podcastQueueXRef);
            }

            // Binds the four values in the same order as the INSERT column list: q_id, q_userId,
            // q_seriesId, q_clipId.
            protected void bindQueueXRef(SupportSQLiteStatement sqlStatement, PodcastQueueXRef podcastQueueXRef) {
                // The id is bound as a long even when it is 0; the nullif in the SQL, not this
                // binding, turns 0 into NULL.
                sqlStatement.bindLong(1, podcastQueueXRef.getId());
                // Each nullable string goes through bindNull because Android's bindString does not
                // accept null. The same pattern repeats for the series id and the clip id.
                if (podcastQueueXRef.getUserId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, podcastQueueXRef.getUserId());
                }
                if (podcastQueueXRef.getSeriesId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, podcastQueueXRef.getSeriesId());
                }
                if (podcastQueueXRef.getClipId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, podcastQueueXRef.getClipId());
                }
            }
        };
        // Reusable DELETE statement. Because it matches on both q_id and q_userId, a queue id that
        // belongs to another user removes nothing.
        this.__deleteAdapterOfPodcastQueueXRef = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the queue id and placeholder 2 the user id, which is the order
                // deleteQueueItem binds them in.
                return "DELETE FROM podcastqueuetable WHERE q_id = ? AND q_userId = ?";
            }
        };
    }

    /**
     * Static bridge used as the chunk callback in loadChapters. It forwards one chunk of the key
     * map to loadChaptersChunk on the given DAO and returns Kotlin's Unit, the return type the
     * chunking helper's callback expects.
     */
    public static kotlin.Unit fetchChapterChunk(PodcastQueueDaoImpl dao, androidx.collection.ArrayMap arrayMap) {
        return dao.loadChaptersChunk(arrayMap);
    }

    /**
     * Fills in place the chapter list mapped to each clip id key. Callers first put an empty
     * ArrayList under every clip id; after this call those same list objects hold the chapters, so
     * nothing is returned.
     */
    private void loadChapters(androidx.collection.ArrayMap arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // With no keys there is nothing to look up, and this check avoids building an IN () clause
        // with zero placeholders.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks
        if (arrayMap.size() > 999) {
            // Above 999 keys the map is split into chunks of at most 999, and this method runs
            // again once per chunk through fetchChapterChunk. 999 is SQLite's long-standing
            // default cap on bound parameters per statement. Example: 2,500 keys give chunks of
            // 999, 999 and 502.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(arrayMap, true, chunk -> fetchChapterChunk(this, (androidx.collection.ArrayMap) chunk));
            return;
        }
        // The IN list is built at run time because the number of clip ids varies per call. The
        // three selected columns match the positional reads at 0, 1 and 2 further down.
        StringBuilder newStringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT `ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp` FROM `podcastchapterstable` WHERE `ch_clipId` IN (");
        int size = keySet.size();
        // Appends one placeholder per key, separated by commas; for example, 3 keys give three
        // question marks.
        androidx.room.util.StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The argument count equals the placeholder count, so the pooled query object has room for
        // every key binding.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        // Placeholders are 1-based, so binding starts at 1 and advances in the same iteration
        // order as keySet.
        int i = 1;
        for (String str : keySet) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        // Runs synchronously inside the caller's own callable, so chapters load while the caller's
        // main cursor is still open and positioned before its first row.
        Cursor query = androidx.room.util.DBUtil.query(this.__db, acquire, false, null);
        try {
            // The column is looked up by name rather than by fixed index. A missing ch_clipId
            // column (-1) ends the method with every list left as it was, and the finally block
            // still closes the cursor.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "ch_clipId");
            if (columnIndex == -1) {
                return;
            }
            // Each chapter row goes to the list of its clip id. Rows whose clip id is null or not
            // among the keys are dropped.
            while (query.moveToNext()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                if (string != null) {
                    ArrayList<PodcastClipChapterData> arrayList = (ArrayList) arrayMap.get(string);
                    if (arrayList != null) {
                        // Reads positions 0, 1 and 2, which are ch_clipId, ch_chapterName and
                        // ch_chapterTimestamp in the SELECT order. The timestamp has no null
                        // check, unlike the two strings. The query has no ORDER BY, so chapter
                        // order within a clip is whatever SQLite returns.
                        arrayList.add(new PodcastClipChapterData(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.getLong(2)));
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Returns Java's shared immutable empty list. Adding to it throws
     * UnsupportedOperationException, so it could not replace the mutable chapter lists that
     * loadChapters fills.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Instance side of fetchChapterChunk: loads chapters for one chunk, then returns Unit so it
     * fits a Kotlin callback.
     */
    private kotlin.Unit loadChaptersChunk(androidx.collection.ArrayMap arrayMap) {
        loadChapters(arrayMap);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Suspending lookup of one queue entry for the user, with its chapters: the entry with the
     * smallest q_id whose clip and series rows both exist, or null when there is none.
     */
    @Override
    public Object loadQueue(final String str, kotlin.coroutines.Continuation continuation) {
        // The INNER JOINs drop queue rows whose clip or series is missing from the other tables.
        // ORDER BY q_id ASC with LIMIT 1 keeps the lowest id. Example: rows with q_id 4, 9 and 12
        // yield only 4.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? ORDER BY q_id ASC LIMIT 1", 1);
        // A null user id is bound as NULL. In SQL, q_userId = NULL is never true, so such a call
        // finds no row and resolves to null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Runs the callable through Room's coroutine support, outside a transaction. The
        // cancellation signal lets a cancelled coroutine interrupt the running query.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<PodcastQueueData>() {
            @Override
            public PodcastQueueData call() {
                // The cursor is opened inside the callable, so the query runs only when the
                // coroutine executes it, not when loadQueue is called.
                Cursor query = androidx.room.util.DBUtil.query(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                PodcastQueueData podcastQueueData;
                try {
                    // Column positions are looked up by name once. getColumnIndexOrThrow throws if
                    // any of the twenty columns is absent from SELECT *, which ties this mapping
                    // to the three tables' columns.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
                    // Collect the clip ids first so their chapters can be loaded in one go
                    androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                    // First pass: only collects distinct clip ids, each mapped to a new empty
                    // list. With LIMIT 1 there is at most one key here.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row so the cursor can be read again; without
                    // this, later reads would start past the end.
                    query.moveToPosition(-1);
                    // Must run after the key map is complete and before any PodcastQueueData is
                    // built, because the built object takes the map's list directly.
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // Only the first row is mapped; with no row the result is null.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Rebuilds the queue link from its four stored columns, id included.
                        PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i, string3, string4, string5);
                        String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        // Duration and published date are read with getLong and no null check,
                        // unlike the text columns around them.
                        long j = query.getLong(columnIndexOrThrow11);
                        String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        long j2 = query.getLong(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        // Argument order follows the c_ columns as looked up: id, name,
                        // description, image URL, audio URL, share URL, duration, duration text,
                        // published date, published text.
                        PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        // Series fields in s_ column order: id, name, description, artist, image
                        // URL, share URL.
                        PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                        String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // Takes the list that loadChapters filled for this clip id; a null clip id
                        // gets a fresh empty list instead. A non-null id always has a key, because
                        // the first pass read the same column of the same row.
                        ArrayList arrayList = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        podcastQueueData = new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList);
                    } else {
                        podcastQueueData = null;
                    }
                } finally {
                    // Closes the cursor and returns the query to Room's pool; this one-shot call
                    // never runs the query again.
                    query.close();
                    acquire.release();
                }
                return podcastQueueData;
            }
        }, continuation);
    }

    /**
     * Returns a Flow of up to i queue entries for the user. Room runs the query again and emits a
     * new list whenever any of the four listed tables changes.
     */
    @Override
    public kotlinx.coroutines.flow.Flow observeQueue(final String str, final int i) {
        // Same join as loadQueue, but with no ORDER BY and with the row cap bound as a parameter,
        // so the query does not fix the order of entries. In SQLite a negative LIMIT means no cap,
        // and 0 returns an empty list.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? LIMIT ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // i is widened to long for the LIMIT binding.
        acquire.bindLong(2, i);
        // The table list includes the chapters table, so adding or removing a chapter triggers a
        // new emission even though the main query does not read that table. The false flag runs
        // each emission outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"podcastchapterstable", "podcastqueuetable", "podcastcliptable", "podcastseriestable"}, new Callable<List<PodcastQueueData>>() {
            // The same bound query runs again on each emission, so call does not release it. It
            // goes back to Room's pool only when this callable is garbage collected.
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<PodcastQueueData> call() {
                // The cursor is opened inside call, so each emission reads the tables fresh.
                Cursor query = androidx.room.util.DBUtil.query(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
                    androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                    // With a LIMIT of i, the first pass sees at most i rows, so at most i distinct
                    // clip ids reach loadChapters.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    // Rewind needed because the first loop leaves the cursor after the last row.
                    query.moveToPosition(-1);
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // The capacity comes from the row count, which already reflects the LIMIT.
                    arrayList = new ArrayList<>(query.getCount());
                    // Unlike the single-row lookups, every row becomes an entry, in cursor order.
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i2, string3, string4, string5);
                        String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        long j = query.getLong(columnIndexOrThrow11);
                        String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        long j2 = query.getLong(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                        String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // Entries with the same clip id share one chapter list object, so changing
                        // one entry's chapters changes the others.
                        ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next
                    // emission.
                    query.close();
                }
                return arrayList;
            }
        });
    }

    /**
     * Blocking form of observeQueue: same query and mapping, run once on the calling thread and
     * returned directly.
     */
    @Override
    public List getQueue(String str, int i) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? LIMIT ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, i);
        // Room rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The query runs immediately on the caller's thread, with no deferral as in the Flow and
        // Maybe variants.
        Cursor query = androidx.room.util.DBUtil.query(this.__db, acquire, true, null);
        List<PodcastQueueData> arrayList;
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
            // Example: rows for clips a, b, a give keys a and b, so loadChapters binds two
            // parameters and both a rows share a's list.
            androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
            while (query.moveToNext()) {
                String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                if (string2 != null && !arrayMap.containsKey(string2)) {
                    arrayMap.put(string2, new ArrayList<>());
                }
            }
            query.moveToPosition(-1);
            loadChapters(arrayMap);
            // An empty result still returns an empty list, never null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndexOrThrow);
                String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i2, string3, string4, string5);
                String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                long j = query.getLong(columnIndexOrThrow11);
                String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                long j2 = query.getLong(columnIndexOrThrow13);
                String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // The clip id is read again for the lookup. It matches a key added in the first
                // pass, so the fallback empty list applies only to a null id.
                ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
            }
        } finally {
            query.close();
            // The query is acquired fresh for each call and never reused, so it is released here
            // along with the cursor.
            acquire.release();
        }
        return arrayList;
    }

    /**
     * Returns, as an RxJava Maybe, every queue entry for the user with clip, series and chapters.
     * The query runs on each subscription, not when this method is called, and table changes do
     * not trigger a rerun.
     */
    @Override
    public io.reactivex.rxjava3.core.Maybe observeQueueCount(final String str) {
        // No LIMIT and no ORDER BY: every joined row for the user is returned, in whatever order
        // SQLite produces.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Maybe.fromCallable runs call on every subscription. The returned list is never null, so
        // the Maybe always emits a value, an empty list when the user has no entries.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<List<PodcastQueueData>>() {
            @Override
            protected void finalize() {
                // Each subscription runs the same bound query again, so the query is released only
                // when the callable is garbage collected.
                acquire.release();
            }

            @Override
            public List<PodcastQueueData> call() {
                Cursor query = androidx.room.util.DBUtil.query(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
                    androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    // Rewind so the mapping loop can visit the rows again after the clip-id pass
                    // reached the end.
                    query.moveToPosition(-1);
                    // Chapters for all of the user's clips load here, in chunks of 999 when there
                    // are more ids than that.
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i, string3, string4, string5);
                        String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        long j = query.getLong(columnIndexOrThrow11);
                        String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        long j2 = query.getLong(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                        String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        // Each appended entry holds the chapter list from the map, not a copy.
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    // Only the cursor closes per run; the query is kept for later subscriptions.
                    query.close();
                }
                return arrayList;
            }
        });
    }

    /**
     * Looks up the user's queue entry for one clip as an RxJava Maybe. The Maybe emits the entry,
     * or completes empty when none matches.
     */
    @Override
    public io.reactivex.rxjava3.core.Maybe observeQueueItem(final String str, final String str2) {
        // Both ids must match and the clip and series rows must exist; a link whose series row is
        // missing is not found.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? AND q_clipId = ?", 2);
        // The second argument is the user id, the first the clip id
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        // str fills the q_clipId placeholder. Passing the two ids in swapped order finds no match
        // instead of raising an error.
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // Maybe.fromCallable treats a null return as an empty completion, so no match yields
        // onComplete without a value rather than an error.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<PodcastQueueData>() {
            @Override
            protected void finalize() {
                // Released only when the callable is garbage collected, because every subscription
                // runs this bound query again.
                acquire.release();
            }

            @Override
            public PodcastQueueData call() {
                Cursor query = androidx.room.util.DBUtil.query(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                PodcastQueueData podcastQueueData;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
                    androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                    // If several rows match the user and clip, each adds its clip id only once,
                    // which here is always the same key.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    query.moveToPosition(-1);
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // If several rows match, only the first one read is mapped and the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i, string3, string4, string5);
                        String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        long j = query.getLong(columnIndexOrThrow11);
                        String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        long j2 = query.getLong(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                        String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // Taken from the map filled above, so it holds the chapters of the matched
                        // clip.
                        ArrayList arrayList = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        podcastQueueData = new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList);
                    } else {
                        // This null return is what turns into the empty Maybe.
                        podcastQueueData = null;
                    }
                } finally {
                    // Only the cursor closes per run; the query stays acquired until finalize for
                    // further subscriptions.
                    query.close();
                }
                return podcastQueueData;
            }
        });
    }

    /**
     * Flow of all of the user's queue entries, each with clip, series and chapters, emitted again
     * whenever any of the four listed tables changes. It runs observeQueue's query without the row
     * cap.
     */
    @Override
    public kotlinx.coroutines.flow.Flow observeQueueIds(final String str) {
        // No LIMIT and no ORDER BY, so every joined row for the user is emitted in SQLite's order.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Watching the chapters table as well means chapter edits alone also cause a new emission.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"podcastchapterstable", "podcastqueuetable", "podcastcliptable", "podcastseriestable"}, new Callable<List<PodcastQueueData>>() {
            @Override
            protected void finalize() {
                // Kept acquired across emissions and released only when the callable is garbage
                // collected.
                acquire.release();
            }

            @Override
            public List<PodcastQueueData> call() {
                Cursor query = androidx.room.util.DBUtil.query(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_seriesId");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "q_clipId");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_omnyId");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_name");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_description");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_imageUrl");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_audioUrl");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_shareUrl");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_duration");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_durationText");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "c_publishedText");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_seriesId");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_name");
                    int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_description");
                    int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_artist");
                    int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_imageUrl");
                    int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "s_shareUrl");
                    androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    // Rewind before the mapping pass; the clip-id loop left the cursor past the
                    // last row.
                    query.moveToPosition(-1);
                    // Fills the shared lists before any entry is built, so each entry takes a list
                    // that already holds its chapters.
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        PodcastQueueXRef podcastQueueXRef = new PodcastQueueXRef(i, string3, string4, string5);
                        String string6 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string7 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string8 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string9 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string10 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string11 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        long j = query.getLong(columnIndexOrThrow11);
                        String string12 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        long j2 = query.getLong(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        PodcastClipData podcastClipData = new PodcastClipData(string6, string7, string8, string9, string10, string11, j, string12, j2, string13);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        PodcastSeriesData podcastSeriesData = new PodcastSeriesData(string14, string15, string16, string17, string18, string19);
                        String string20 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // The map lookup returns the same list object for every row with this clip
                        // id.
                        ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    // Only the cursor closes; the query is reused by the next emission.
                    query.close();
                }
                return arrayList;
            }
        });
    }

    /**
     * Inserts or replaces one queue link synchronously on the calling thread, inside its own
     * transaction.
     */
    @Override
    public void insertQueueItem(PodcastQueueXRef podcastQueueXRef) {
        // Room rejects this blocking write when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful runs. An exception from insert
        // skips that call, and endTransaction then rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPodcastQueueXRef.insert(podcastQueueXRef);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the queue row with this id for this user as an RxJava Completable. Nothing runs
     * until the Completable is subscribed, and each subscription runs the delete again.
     */
    @Override
    public io.reactivex.rxjava3.core.Completable deleteQueueItem(final int i, final String str) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Acquires the shared compiled statement and binds it before the transaction
                // starts, in the DELETE's order: queue id, then user id.
                SupportSQLiteStatement acquire = PodcastQueueDaoImpl.this.__deleteAdapterOfPodcastQueueXRef.acquire();
                acquire.bindLong(1, i);
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str2);
                }
                // Nested try blocks: the inner one commits or rolls back the transaction, and the
                // outer one releases the statement even if beginTransaction itself throws.
                try {
                    PodcastQueueDaoImpl.this.__db.beginTransaction();
                    try {
                        // Matching no row deletes nothing and is not an error. The returned row
                        // count is discarded, and the Completable still completes.
                        acquire.executeUpdateDelete();
                        PodcastQueueDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        PodcastQueueDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // Releasing lets later calls reuse the same compiled statement instead of
                    // compiling a new one.
                    PodcastQueueDaoImpl.this.__deleteAdapterOfPodcastQueueXRef.release(acquire);
                }
                // Completable.fromCallable ignores the Void result. Only a normal return or an
                // exception matters, and an exception is delivered as onError.
                return null;
            }
        });
    }
}
