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

import db.query.k_2;

/**
 * DAO for the podcast queue. Every read joins podcastqueuetable to podcastcliptable on q_clipId =
 * c_omnyId and to podcastseriestable on q_seriesId = s_seriesId. Because both joins are INNER, a
 * queue row whose clip or series row is missing never appears in any result. Chapters are not
 * joined; they are filled in afterwards by a second query keyed by clip id.
 */
public final class PodcastQueueDaoImpl implements PodcastQueueDao {
    private final p4.r_2 __db;
    private final p4.j_2 __insertionAdapterOfPodcastQueueXRef;
    private final p4.y_2 __deleteAdapterOfPodcastQueueXRef;

    public PodcastQueueDaoImpl(p4.r_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPodcastQueueXRef = new p4.j_2(__db) {
            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL, so 0 means "no id yet" rather than being
                // written as a literal key. Any other id goes in as given, and INSERT OR REPLACE
                // then replaces whatever row conflicts with it.
                return "INSERT OR REPLACE INTO `podcastqueuetable` (`q_id`,`q_userId`,`q_seriesId`,`q_clipId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void i(k_2 sqlStatement, Object podcastQueueXRef) {
                bindQueueXRef(sqlStatement, (PodcastQueueXRef) podcastQueueXRef);
            }

            // Bind positions 1 to 4 follow the column order in the INSERT text above. The id has
            // no null branch, unlike the three string ids. Reordering either side without the
            // other shifts values into the wrong columns.
            protected void bindQueueXRef(k_2 sqlStatement, PodcastQueueXRef podcastQueueXRef) {
                sqlStatement.Y(1, podcastQueueXRef.getId());
                if (podcastQueueXRef.getUserId() == null) {
                    sqlStatement.C0(2);
                } else {
                    sqlStatement.z(2, podcastQueueXRef.getUserId());
                }
                if (podcastQueueXRef.getSeriesId() == null) {
                    sqlStatement.C0(3);
                } else {
                    sqlStatement.z(3, podcastQueueXRef.getSeriesId());
                }
                if (podcastQueueXRef.getClipId() == null) {
                    sqlStatement.C0(4);
                } else {
                    sqlStatement.z(4, podcastQueueXRef.getClipId());
                }
            }
        };
        // Both q_id and q_userId must match. An id that belongs to another user deletes nothing.
        this.__deleteAdapterOfPodcastQueueXRef = new p4.y_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM podcastqueuetable WHERE q_id = ? AND q_userId = ?";
            }
        };
    }

    /**
     * Static bridge so the chunking callback in loadChapters can call the private
     * loadChaptersChunk and get back the value it yields.
     */
    public static uk.w_2 fetchChapterChunk(PodcastQueueDaoImpl dao, s.a_2 arrayMap) {
        return dao.loadChaptersChunk(arrayMap);
    }

    /**
     * Fills the chapter lists already stored in arrayMap, keyed by clip id, in place; nothing is
     * returned. Callers must create one list per key first, because chapters for a clip id with no
     * list are dropped.
     */
    private void loadChapters(s.a_2 arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // An empty map issues no query, so every list stays empty.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks
        if (arrayMap.size() > 999) {
            // Each key takes one bind parameter in the IN list. 999 is SQLite's long-standing
            // default limit on parameters per statement, so 1,500 clip ids would not fit in one
            // statement. Such maps are handed to the chunking helper instead of being queried
            // here.
            r4.d_2.a(arrayMap, true, chunk -> fetchChapterChunk(this, (s.a_2) chunk));
            return;
        }
        StringBuilder newStringBuilder = r4.e_2.b();
        newStringBuilder.append("SELECT `ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp` FROM `podcastchapterstable` WHERE `ch_clipId` IN (");
        int size = keySet.size();
        // Appends one placeholder per key, so the IN list has exactly size parameters, for example
        // three ids give three placeholders.
        r4.e_2.a(newStringBuilder, size);
        newStringBuilder.append(")");
        // size + 0: the IN list holds the only parameters in this statement.
        p4.u_2 acquire = p4.u_2.e(newStringBuilder.toString(), size + 0);
        // Statement parameters are 1-based, so the first key binds at 1 and the last at size.
        int i = 1;
        for (String str : keySet) {
            if (str == null) {
                acquire.C0(i);
            } else {
                acquire.z(i, str);
            }
            i++;
        }
        // The early return at the -1 check still passes through finally, so the cursor is closed
        // on every path.
        Cursor query = r4.b_2.c(this.__db, acquire, false, null);
        try {
            int columnIndex = r4.a_2.d(query, "ch_clipId");
            // Without a ch_clipId column, rows can't be matched to clips, so the method leaves all
            // lists empty instead of failing.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                if (string != null) {
                    // The list is the one the caller put in the map. Every queue row with the same
                    // clip id later receives this same list object, so the chapters appear once
                    // per clip, not once per row.
                    ArrayList<PodcastClipChapterData> arrayList = (ArrayList) arrayMap.get(string);
                    if (arrayList != null) {
                        // Positions 0, 1 and 2 follow the SELECT order: clip id, chapter name,
                        // timestamp. Changing the column list means changing these indexes too.
                        // The timestamp is read with getLong and has no null check, unlike the two
                        // strings.
                        arrayList.add(new PodcastClipChapterData(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.getLong(2)));
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Runs one chunk of a large key set through loadChapters. The return value only satisfies the
     * callback's return type.
     */
    private uk.w_2 loadChaptersChunk(s.a_2 arrayMap) {
        loadChapters(arrayMap);
        return uk.w_2.a;
    }

    @Override
    public Object loadQueue(final String str, yk.d_2 continuation) {
        final p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? ORDER BY q_id ASC LIMIT 1", 1);
        if (str == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str);
        }
        return androidx.room.a_2.b(this.__db, false, r4.b_2.a(), new Callable<PodcastQueueData>() {
            @Override
            public PodcastQueueData call() {
                Cursor query = r4.b_2.c(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                PodcastQueueData podcastQueueData;
                try {
                    // Every table's columns carry their own prefix (q_, c_, s_), so SELECT * over
                    // the join produces unique names and each lookup by name finds the right
                    // column. A column name shared by two joined tables would make these lookups
                    // ambiguous.
                    int columnIndexOrThrow = r4.a_2.e(query, "q_id");
                    int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
                    int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
                    int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
                    int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
                    int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
                    int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
                    int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
                    int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
                    int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
                    int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
                    int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
                    int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
                    int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
                    int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
                    int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
                    int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
                    int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
                    int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
                    // Collect the clip ids first so their chapters can be loaded in one go
                    s.a_2 arrayMap = new s.a_2();
                    // First pass: collect each distinct non-null clip id once. A clip queued twice
                    // gets one list, shared by both rows.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row. The first pass leaves the cursor past the
                    // end, and the build step has to start from row one.
                    query.moveToPosition(-1);
                    // Chapters are loaded before any PodcastQueueData is built, so the lists
                    // handed to the constructors are already filled.
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // Only the first row is used. LIMIT 1 means there is at most one anyway. No
                    // row gives null.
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
                        // Duration and published date are read as longs without a null check,
                        // unlike the text columns around them.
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
                        // c_omnyId equals q_clipId through the join condition, and NULL never
                        // satisfies =, so a joined row always has a clip id. The fresh empty list
                        // only covers the null branch.
                        ArrayList arrayList = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        podcastQueueData = new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList);
                    } else {
                        podcastQueueData = null;
                    }
                } finally {
                    query.close();
                    // This statement serves a single run, so it is handed off right after the
                    // query, together with the cursor.
                    acquire.j();
                }
                return podcastQueueData;
            }
        }, continuation);
    }

    @Override
    public go.e_2 observeQueue(final String str, final int i) {
        final p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? LIMIT ?", 2);
        if (str == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str);
        }
        acquire.Y(2, i);
        // Chapters come from the separate query in loadChapters, so their table is listed together
        // with the three joined tables.
        return androidx.room.a_2.a(this.__db, false, new String[]{"podcastchapterstable", "podcastqueuetable", "podcastcliptable", "podcastseriestable"}, new Callable<List<PodcastQueueData>>() {
            @Override
            protected void finalize() {
                acquire.j();
            }

            @Override
            public List<PodcastQueueData> call() {
                Cursor query = r4.b_2.c(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = r4.a_2.e(query, "q_id");
                    int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
                    int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
                    int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
                    int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
                    int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
                    int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
                    int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
                    int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
                    int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
                    int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
                    int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
                    int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
                    int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
                    int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
                    int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
                    int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
                    int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
                    int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
                    s.a_2 arrayMap = new s.a_2();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    query.moveToPosition(-1);
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // Sized to the row count, since each joined row becomes exactly one
                    // PodcastQueueData.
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
                        ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
        });
    }

    @Override
    public List getQueue(String str, int i) {
        p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? LIMIT ?", 2);
        if (str == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str);
        }
        acquire.Y(2, i);
        this.__db.d();
        Cursor query = r4.b_2.c(this.__db, acquire, true, null);
        List<PodcastQueueData> arrayList;
        try {
            int columnIndexOrThrow = r4.a_2.e(query, "q_id");
            int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
            int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
            int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
            int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
            int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
            int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
            int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
            int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
            int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
            int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
            int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
            int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
            int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
            int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
            int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
            int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
            int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
            int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
            int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
            s.a_2 arrayMap = new s.a_2();
            while (query.moveToNext()) {
                String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                if (string2 != null && !arrayMap.containsKey(string2)) {
                    arrayMap.put(string2, new ArrayList<>());
                }
            }
            query.moveToPosition(-1);
            loadChapters(arrayMap);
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
                ArrayList arrayList2 = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
            }
        } finally {
            query.close();
            // Runs in finally, after the cursor is closed, whether building the list succeeded or
            // threw.
            acquire.j();
        }
        return arrayList;
    }

    @Override
    public uj.j_2 observeQueueCount(final String str) {
        // Same query as observeQueue without the LIMIT, so it binds a single parameter.
        final p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ?", 1);
        if (str == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str);
        }
        return uj.j_2.o(new Callable<List<PodcastQueueData>>() {
            @Override
            protected void finalize() {
                acquire.j();
            }

            @Override
            public List<PodcastQueueData> call() {
                Cursor query = r4.b_2.c(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = r4.a_2.e(query, "q_id");
                    int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
                    int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
                    int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
                    int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
                    int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
                    int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
                    int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
                    int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
                    int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
                    int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
                    int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
                    int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
                    int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
                    int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
                    int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
                    int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
                    int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
                    int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
                    s.a_2 arrayMap = new s.a_2();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    query.moveToPosition(-1);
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
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
        });
    }

    @Override
    public uj.j_2 observeQueueItem(final String str, final String str2) {
        final p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ? AND q_clipId = ?", 2);
        // The second argument is the user id, the first the clip id
        if (str2 == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str2);
        }
        if (str == null) {
            acquire.C0(2);
        } else {
            acquire.z(2, str);
        }
        return uj.j_2.o(new Callable<PodcastQueueData>() {
            @Override
            protected void finalize() {
                acquire.j();
            }

            @Override
            public PodcastQueueData call() {
                Cursor query = r4.b_2.c(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                PodcastQueueData podcastQueueData;
                try {
                    int columnIndexOrThrow = r4.a_2.e(query, "q_id");
                    int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
                    int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
                    int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
                    int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
                    int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
                    int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
                    int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
                    int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
                    int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
                    int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
                    int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
                    int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
                    int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
                    int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
                    int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
                    int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
                    int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
                    int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
                    s.a_2 arrayMap = new s.a_2();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    query.moveToPosition(-1);
                    PodcastQueueDaoImpl.this.loadChapters(arrayMap);
                    // If the same clip is queued more than once, only the first row is used. With
                    // no ORDER BY, SQLite decides which row comes first.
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
                        ArrayList arrayList = string20 != null ? (ArrayList) arrayMap.get(string20) : new ArrayList<>();
                        podcastQueueData = new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList);
                    } else {
                        podcastQueueData = null;
                    }
                } finally {
                    query.close();
                }
                return podcastQueueData;
            }
        });
    }

    @Override
    public go.e_2 observeQueueIds(final String str) {
        final p4.u_2 acquire = p4.u_2.e("SELECT * FROM podcastqueuetable INNER JOIN podcastcliptable ON q_clipId = c_omnyId INNER JOIN podcastseriestable ON q_seriesId = s_seriesId WHERE q_userId = ?", 1);
        if (str == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, str);
        }
        return androidx.room.a_2.a(this.__db, false, new String[]{"podcastchapterstable", "podcastqueuetable", "podcastcliptable", "podcastseriestable"}, new Callable<List<PodcastQueueData>>() {
            @Override
            protected void finalize() {
                acquire.j();
            }

            @Override
            public List<PodcastQueueData> call() {
                Cursor query = r4.b_2.c(PodcastQueueDaoImpl.this.__db, acquire, true, null);
                List<PodcastQueueData> arrayList;
                try {
                    int columnIndexOrThrow = r4.a_2.e(query, "q_id");
                    int columnIndexOrThrow2 = r4.a_2.e(query, "q_userId");
                    int columnIndexOrThrow3 = r4.a_2.e(query, "q_seriesId");
                    int columnIndexOrThrow4 = r4.a_2.e(query, "q_clipId");
                    int columnIndexOrThrow5 = r4.a_2.e(query, "c_omnyId");
                    int columnIndexOrThrow6 = r4.a_2.e(query, "c_name");
                    int columnIndexOrThrow7 = r4.a_2.e(query, "c_description");
                    int columnIndexOrThrow8 = r4.a_2.e(query, "c_imageUrl");
                    int columnIndexOrThrow9 = r4.a_2.e(query, "c_audioUrl");
                    int columnIndexOrThrow10 = r4.a_2.e(query, "c_shareUrl");
                    int columnIndexOrThrow11 = r4.a_2.e(query, "c_duration");
                    int columnIndexOrThrow12 = r4.a_2.e(query, "c_durationText");
                    int columnIndexOrThrow13 = r4.a_2.e(query, "c_publishedDateUtc");
                    int columnIndexOrThrow14 = r4.a_2.e(query, "c_publishedText");
                    int columnIndexOrThrow15 = r4.a_2.e(query, "s_seriesId");
                    int columnIndexOrThrow16 = r4.a_2.e(query, "s_name");
                    int columnIndexOrThrow17 = r4.a_2.e(query, "s_description");
                    int columnIndexOrThrow18 = r4.a_2.e(query, "s_artist");
                    int columnIndexOrThrow19 = r4.a_2.e(query, "s_imageUrl");
                    int columnIndexOrThrow20 = r4.a_2.e(query, "s_shareUrl");
                    s.a_2 arrayMap = new s.a_2();
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (string2 != null && !arrayMap.containsKey(string2)) {
                            arrayMap.put(string2, new ArrayList<>());
                        }
                    }
                    query.moveToPosition(-1);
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
                        arrayList.add(new PodcastQueueData(podcastSeriesData, podcastClipData, podcastQueueXRef, arrayList2));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
        });
    }

    @Override
    public void insertQueueItem(PodcastQueueXRef podcastQueueXRef) {
        this.__db.d();
        this.__db.f();
        try {
            this.__insertionAdapterOfPodcastQueueXRef.k(podcastQueueXRef);
            // Reached only when the insert returns normally. If it throws, this call is skipped,
            // while the j() in finally runs on both paths.
            this.__db.C();
        } finally {
            this.__db.j();
        }
    }

    @Override
    public uj.b_2 deleteQueueItem(final int i, final String str) {
        return uj.b_2.k(new Callable<Void>() {
            @Override
            public Void call() {
                k_2 acquire = PodcastQueueDaoImpl.this.__deleteAdapterOfPodcastQueueXRef.b();
                // Position 1 is q_id and position 2 is q_userId, matching the DELETE text.
                acquire.Y(1, i);
                String str2 = str;
                if (str2 == null) {
                    acquire.C0(2);
                } else {
                    acquire.z(2, str2);
                }
                try {
                    PodcastQueueDaoImpl.this.__db.f();
                    try {
                        acquire.E();
                        PodcastQueueDaoImpl.this.__db.C();
                    } finally {
                        PodcastQueueDaoImpl.this.__db.j();
                    }
                } finally {
                    // The statement goes back to the delete adapter whether the delete succeeded
                    // or threw.
                    PodcastQueueDaoImpl.this.__deleteAdapterOfPodcastQueueXRef.h(acquire);
                }
                return null;
            }
        });
    }
}
