/*
 * Reads and writes a user's record of viewed podcast clips in a Room database, joining each viewed
 * row to its clip and series rows and attaching the clip's chapters. Every read method runs the
 * same two-pass cursor routine. The first pass collects the distinct clip ids, fillChapters then
 * loads all their chapters with one IN query into a map of lists, and the second pass builds one
 * PodcastViewedData per row, taking its chapter list from that map. The reads are offered as an
 * RxJava Maybe, a coroutine Flow and a blocking list, and the single write is a transactional
 * Completable insert. All of them share one RoomDatabase, which the constructor also hands to the
 * statement adapters.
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
import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.PodcastViewedData;
import net.selsadex.fm92.db.entity.PodcastViewedXRef;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PodcastViewedDao over one RoomDatabase. Each query method acquires its own
 * RoomSQLiteQuery, so calls keep no statement state between them; the only shared state is the
 * database and the two adapters built once in the constructor.
 */
public final class PodcastViewedDao2 implements PodcastViewedDao {
  /**
   * Database that every query, cursor and transaction in this class runs against; set once by the
   * constructor and never reassigned.
   */
  private final androidx.room.RoomDatabase __db;
  /**
   * Prepared insert for viewed rows, used only by markViewed; its SQL and binding are defined in
   * the constructor.
   */
  private final androidx.room.EntityInsertionAdapter<PodcastViewedXRef> __insertionAdapterOfPodcastViewedXRef;

  /**
   * Prepared delete for viewed rows, built in the constructor and bound through bindDelete.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<PodcastViewedXRef> __deletionAdapterOfPodcastViewedXRef;


  /**
   * Wires both adapters to the given database. Their bind callbacks delegate to the private
   * bindInsert and bindDelete methods of this instance, so the column order in each SQL string
   * must stay in step with the parameter positions those methods use.
   */
  public PodcastViewedDao2(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter only supplies SQL and a binder; Room's EntityInsertionAdapter prepares
    // the statement and binds it once per entity that insert receives.
    this.__insertionAdapterOfPodcastViewedXRef = new androidx.room.EntityInsertionAdapter<PodcastViewedXRef>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a second insert that clashes with an existing row on a unique or
        // primary key overwrite that row instead of failing, so marking the same clip viewed again
        // refreshes its timestamps rather than throwing. The five placeholders map, in order, to
        // user id, series id, clip id, timestamp and playback timestamp.
        return "INSERT OR REPLACE INTO `podcastviewedtable` (`v_userId`,`v_seriesId`,`v_clipId`,`v_timeStamp`,`v_playbackTimeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastViewedXRef entity) {
        // Qualified with PodcastViewedDao2.this because the call is made from inside the anonymous
        // subclass, and the binder lives on the enclosing DAO.
        PodcastViewedDao2.this.bindInsert(statement, entity);
      }
    };
    // Same pattern as the insertion adapter: Room's EntityDeletionOrUpdateAdapter supplies the
    // statement handling, and this subclass gives only the SQL text and the per-entity binding.
    this.__deletionAdapterOfPodcastViewedXRef = new androidx.room.EntityDeletionOrUpdateAdapter<PodcastViewedXRef>(__db) {
      @Override
      protected String createQuery() {
        // The three placeholders are filled by bindDelete in this textual order: position 1 gets
        // the clip id, 2 the series id and 3 the clip id again.
        return "DELETE FROM `podcastviewedtable` WHERE `v_clipId` = ? AND `v_seriesId` = ? AND `v_clipId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastViewedXRef entity) {
        // Delegates to bindDelete so that the positions stay tied to the WHERE clause above.
        PodcastViewedDao2.this.bindDelete(statement, entity);
      }
    };
  }

  /**
   * Fills each empty list in the map with the chapters whose ch_clipId equals that list's key,
   * changing the lists in place and returning nothing. Callers put one empty ArrayList per
   * distinct clip id before calling, so every chapter row that matches a key lands in exactly one
   * list. Lists for clips with no chapters stay empty, and chapter rows whose clip id is not a key
   * are skipped.
   */
  private void fillChapters(final androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _map) {
    final Set<String> _keySet = _map.keySet();
    // With no keys there is nothing to look up, and returning here also keeps the builder below
    // from producing an IN clause with no placeholders.
    if (_keySet.isEmpty()) {
      return;
    }
    // Each key takes one bound argument, and SQLite's default cap on host parameters in one
    // statement has long been 999. Larger maps go through RelationUtil.recursiveFetchArrayMap, whose callback reenters
    // through loadChapters.
    if (_map.size() > 999) {
      // The callback receives a smaller sub-map and loads it through this same method, so a batch
      // can never itself take the large branch again. The raw cast is needed because the callback
      // parameter is not typed as this method's exact map type.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, _tmpMap -> {
        loadChapters((androidx.collection.ArrayMap) _tmpMap);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    // The statement is built per call because the number of placeholders depends on how many keys
    // there are.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp` FROM `podcastchapterstable` WHERE `ch_clipId` IN (");
    final int _inputSize = _keySet.size();
    // Appends one comma-separated placeholder per key, for example "?,?,?" for three clip ids, and
    // the bound values follow below in the same key order.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire must equal the number of placeholders appended above, or
    // binding the last keys would fall outside the statement.
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Placeholder positions are 1-based and follow the key set's iteration order; the order does
    // not matter to the IN match, only that each key gets one position.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block below on every path, including the early return
    // when the key column is missing.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ch_clipId");
      // getColumnIndex gives -1 instead of throwing when the column is absent, and in that case
      // the lists are left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Rows are matched back to lists by key rather than by position, so the order the chapters
      // come back in is the order they are appended within each list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A null clip id in a chapter row cannot equal any key, so that row is dropped.
        if (_tmpKey != null) {
          final ArrayList<PodcastClipChapterData> _tmpChapterList = _map.get(_tmpKey);
          // Null means the key is not in this map, which can happen when this call is handling one
          // batch of a larger map.
          if (_tmpChapterList != null) {
            final String _tmpChapterClipId;
            // Column indexes 0, 1 and 2 follow the SELECT list, so index 0 is the same ch_clipId
            // column already read as the key and index 1 is the chapter name.
            if (_cursor.isNull(0)) {
              _tmpChapterClipId = null;
            } else {
              _tmpChapterClipId = _cursor.getString(0);
            }
            final String _tmpChapterName;
            if (_cursor.isNull(1)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(1);
            }
            final long _tmpChapterTimestamp;
            // The timestamp is read with no null check, unlike the two string columns above it.
            _tmpChapterTimestamp = _cursor.getLong(2);
            final PodcastClipChapterData _item_1 = new PodcastClipChapterData(_tmpChapterClipId, _tmpChapterName, _tmpChapterTimestamp);
            _tmpChapterList.add(_item_1);
          }
        }
      }
    } finally {
      // Closing here runs even when a getter throws, so a failed fill never leaves the cursor
      // open.
      _cursor.close();
    }
  }

  /**
   * Returns Java's shared immutable empty list typed as List<Object>; adding to it throws
   * UnsupportedOperationException. No method in this class calls it.
   */
  public static List<Object> emptyList() {
    return Collections.<Object>emptyList();
  }

  /**
   * Wraps fillChapters so it can be handed to RelationUtil.recursiveFetchArrayMap as the per-batch callback. It returns the
   * same value that callback returns.
   */
  private kotlin.Unit loadChapters(androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _map) {
    // The Unit result exists only to meet the callback's return type; the real output is the lists
    // filled in place inside the map.
    fillChapters(_map);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Fills the insert statement's five placeholders in the same order as the column list in the
   * INSERT text. Null string fields are bound as SQL NULL through bindNull instead of being passed
   * to bindString.
   */
  private void bindInsert(final SupportSQLiteStatement statement, final PodcastViewedXRef entity) {
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    if (entity.getSeriesId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSeriesId());
    }
    if (entity.getClipId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getClipId());
    }
    // The two timestamp getters are bound as longs with no null branch, so they are always written
    // as numbers.
    statement.bindLong(4, entity.getTimeStamp());
    statement.bindLong(5, entity.getPlaybackTimeStamp());
  }

  /**
   * Supplies the delete statement's three placeholders. The clip id is read and bound twice, at
   * positions 1 and 3, with the series id at position 2, following the order of the conditions in
   * the DELETE text.
   */
  private void bindDelete(final SupportSQLiteStatement statement, final PodcastViewedXRef entity) {
    if (entity.getClipId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getClipId());
    }
    if (entity.getSeriesId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSeriesId());
    }
    if (entity.getClipId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getClipId());
    }
  }

  /**
   * Looks up the one viewed entry for a user, clip and series and emits it with its clip, series
   * and chapters, or completes empty when no joined row exists. The query runs each time the Maybe
   * is subscribed, not when this method is called.
   */
  @Override
  public io.reactivex.rxjava3.core.Maybe<PodcastViewedData> observeViewed(final String clipId,
      final String seriesId, final String userId) {
    // Both joins are INNER, so a viewed row shows up only when both its clip row and its series
    // row exist. Because the filter names the user, clip and series, any match comes back in
    // ascending timestamp order and the code below reads only the first row.
    final String _sql = "SELECT * FROM podcastviewedtable INNER JOIN podcastcliptable ON v_clipId = c_omnyId INNER JOIN podcastseriestable ON v_seriesId = s_seriesId WHERE v_userId = ? AND v_clipId = ? AND v_seriesId = ? ORDER BY v_timeStamp";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    // Values are bound in the WHERE clause's order (user, clip, series), which differs from the
    // parameter order (clip, series, user), so each index here is fixed to its column, not to its
    // argument position.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (clipId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clipId);
    }
    _argIndex = 3;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    // RxJava's Maybe.fromCallable completes without a value when the callable returns null, which
    // is how the no-row case below reaches the subscriber.
    return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<PodcastViewedData>() {
      @Override
      public PodcastViewedData call() throws Exception {
        // Cursor and statement have different lifetimes: the cursor is closed after each call,
        // while the bound statement stays alive until the callable object is finalized.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails the Maybe with an exception if the joined result lacks any
          // of these columns, instead of reading a wrong index.
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_userId");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_seriesId");
          final int _cursorIndexOfClipId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_clipId");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_timeStamp");
          final int _cursorIndexOfPlaybackTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_playbackTimeStamp");
          // The _1 suffix marks columns of the joined clip and series tables. c_omnyId equals
          // v_clipId through the join condition, and this clip-table column is the one used as the
          // chapter map key.
          final int _cursorIndexOfClipId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfAudioUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfShareUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfDurationText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfPublishedDateUtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfPublishedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          // s_seriesId is the series table's own id column, read separately from v_seriesId even
          // though the join makes them equal.
          final int _cursorIndexOfSeriesId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfDescription_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfImageUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfShareUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          // Maps each distinct clip id in the result to the list of chapters that fillChapters
          // will fill.
          final androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionClipChapters = new androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClipId_1);
            }
            // Rows with a null clip key get no map entry. For rows with clips A, B and A, the map
            // ends as A and B, each with one empty list, and fillChapters binds two values, not
            // three.
            if (_tmpKey != null) {
              if (!_collectionClipChapters.containsKey(_tmpKey)) {
                _collectionClipChapters.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Moves back to before the first row so the reads that follow start from row 0 after the
          // key-collecting pass left the cursor past the end.
          _cursor.moveToPosition(-1);
          // Must run after the key pass and before any PodcastViewedData is built, because the
          // objects below hold these lists and would otherwise get them empty.
          fillChapters(_collectionClipChapters);
          final PodcastViewedData _result;
          // Only the first row is turned into a result; any further rows matching the same user,
          // clip and series are ignored.
          if (_cursor.moveToFirst()) {
            final PodcastViewedXRef _tmpPodcastViewedXref;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpClipId;
            if (_cursor.isNull(_cursorIndexOfClipId)) {
              _tmpClipId = null;
            } else {
              _tmpClipId = _cursor.getString(_cursorIndexOfClipId);
            }
            final long _tmpTimeStamp;
            // Both timestamps are read with getLong and no null check, matching how bindInsert
            // always writes them as numbers.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final long _tmpPlaybackTimeStamp;
            _tmpPlaybackTimeStamp = _cursor.getLong(_cursorIndexOfPlaybackTimeStamp);
            _tmpPodcastViewedXref = new PodcastViewedXRef(_tmpUserId,_tmpSeriesId,_tmpClipId,_tmpTimeStamp,_tmpPlaybackTimeStamp);
            final PodcastClipData _tmpClip;
            final String _tmpOmnyId;
            // The clip id handed to PodcastClipData comes from the clip table's c_omnyId, not from
            // the viewed row's v_clipId.
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpOmnyId = null;
            } else {
              _tmpOmnyId = _cursor.getString(_cursorIndexOfClipId_1);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpDuration;
            // Duration and published date are numeric columns read with getLong and no null
            // branch, unlike the text fields around them.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpDurationText;
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _tmpDurationText = null;
            } else {
              _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            final long _tmpPublishedDateUtc;
            _tmpPublishedDateUtc = _cursor.getLong(_cursorIndexOfPublishedDateUtc);
            final String _tmpPublishedText;
            if (_cursor.isNull(_cursorIndexOfPublishedText)) {
              _tmpPublishedText = null;
            } else {
              _tmpPublishedText = _cursor.getString(_cursorIndexOfPublishedText);
            }
            // The argument order must match PodcastClipData's constructor; the compiler only
            // checks the types, so swapping two string columns would go unnoticed.
            _tmpClip = new PodcastClipData(_tmpOmnyId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAudioUrl,_tmpShareUrl,_tmpDuration,_tmpDurationText,_tmpPublishedDateUtc,_tmpPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSeriesId_1;
            if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
              _tmpSeriesId_1 = null;
            } else {
              _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpImageUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
            }
            final String _tmpShareUrl_1;
            if (_cursor.isNull(_cursorIndexOfShareUrl_1)) {
              _tmpShareUrl_1 = null;
            } else {
              _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfShareUrl_1);
            }
            // Series fields come from the s_ columns only, so this object reflects the series
            // table row joined to this viewed entry.
            _tmpSeries = new PodcastSeriesData(_tmpSeriesId_1,_tmpName_1,_tmpDescription_1,_tmpArtist,_tmpImageUrl_1,_tmpShareUrl_1);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfClipId_1);
            }
            // A non-null key always finds a list here because the first pass created one for every
            // non-null c_omnyId in this same cursor.
            if (_tmpKey_1 != null) {
              _tmpChaptersCollection = _collectionClipChapters.get(_tmpKey_1);
            } else {
              // A null clip key gets a fresh empty list, so the chapter list handed to
              // PodcastViewedData is not null for either kind of key.
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            // The chapter list is the same instance held in the map, so it carries whatever
            // fillChapters added for this clip.
            _result = new PodcastViewedData(_tmpSeries,_tmpClip,_tmpPodcastViewedXref,_tmpChaptersCollection);
          } else {
            // Returning null here turns into an empty completion of the Maybe instead of an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is garbage-collected, so the same bound
      // query can be run on each new subscription of the returned Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits, as a coroutine Flow, up to limit of the user's most recent viewed entries, each with
   * its clip, series and chapters. The list is re-queried and emitted again when any of the four
   * tables it reads changes.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<PodcastViewedData>> observeRecent(final String userId, final int limit) {
    // DESC on v_timeStamp puts the newest view first, and LIMIT cuts the list after that ordering;
    // with limit 5 and eight viewed rows, the five newest come back. Viewed rows lacking a clip or
    // series row are dropped by the INNER joins before the limit applies.
    final String _sql = "SELECT * FROM podcastviewedtable INNER JOIN podcastcliptable ON v_clipId = c_omnyId INNER JOIN podcastseriestable ON v_seriesId = s_seriesId WHERE v_userId = ? ORDER BY v_timeStamp DESC LIMIT ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The int limit is bound as a long. SQLite treats a negative LIMIT as no upper bound, so -1
    // returns every matching row.
    _statement.bindLong(_argIndex, limit);
    // The table array lists every table this read touches, including the chapters table that only
    // fillChapters queries, so a change to any of them makes the Flow run the callable again. The
    // false means the query is not wrapped in a transaction.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"podcastchapterstable","podcastviewedtable","podcastcliptable","podcastseriestable"}, new Callable<List<PodcastViewedData>>() {
      @Override
      public List<PodcastViewedData> call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement and closes it in the
        // finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_userId");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_seriesId");
          final int _cursorIndexOfClipId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_clipId");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_timeStamp");
          final int _cursorIndexOfPlaybackTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_playbackTimeStamp");
          final int _cursorIndexOfClipId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfAudioUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfShareUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfDurationText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfPublishedDateUtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfPublishedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSeriesId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfDescription_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfImageUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfShareUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          final androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionClipChapters = new androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          // Same two-pass scheme as observeViewed: collect the distinct clip keys first, then fill
          // their chapters with one batched lookup.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClipId_1);
            }
            if (_tmpKey != null) {
              if (!_collectionClipChapters.containsKey(_tmpKey)) {
                _collectionClipChapters.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Rewinds so the build loop below starts again at the first row.
          _cursor.moveToPosition(-1);
          fillChapters(_collectionClipChapters);
          // getCount gives the number of joined rows, which is exactly how many items the build
          // loop adds, so the list never has to grow.
          final List<PodcastViewedData> _result = new ArrayList<PodcastViewedData>(_cursor.getCount());
          // Unlike observeViewed, every row becomes a result item, and the order stays the query's
          // newest-first order.
          while (_cursor.moveToNext()) {
            final PodcastViewedXRef _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpClipId;
            if (_cursor.isNull(_cursorIndexOfClipId)) {
              _tmpClipId = null;
            } else {
              _tmpClipId = _cursor.getString(_cursorIndexOfClipId);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final long _tmpPlaybackTimeStamp;
            _tmpPlaybackTimeStamp = _cursor.getLong(_cursorIndexOfPlaybackTimeStamp);
            _item = new PodcastViewedXRef(_tmpUserId,_tmpSeriesId,_tmpClipId,_tmpTimeStamp,_tmpPlaybackTimeStamp);
            final PodcastClipData _tmpClip;
            final String _tmpOmnyId;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpOmnyId = null;
            } else {
              _tmpOmnyId = _cursor.getString(_cursorIndexOfClipId_1);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpDurationText;
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _tmpDurationText = null;
            } else {
              _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            final long _tmpPublishedDateUtc;
            _tmpPublishedDateUtc = _cursor.getLong(_cursorIndexOfPublishedDateUtc);
            final String _tmpPublishedText;
            if (_cursor.isNull(_cursorIndexOfPublishedText)) {
              _tmpPublishedText = null;
            } else {
              _tmpPublishedText = _cursor.getString(_cursorIndexOfPublishedText);
            }
            _tmpClip = new PodcastClipData(_tmpOmnyId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAudioUrl,_tmpShareUrl,_tmpDuration,_tmpDurationText,_tmpPublishedDateUtc,_tmpPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSeriesId_1;
            if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
              _tmpSeriesId_1 = null;
            } else {
              _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpImageUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
            }
            final String _tmpShareUrl_1;
            if (_cursor.isNull(_cursorIndexOfShareUrl_1)) {
              _tmpShareUrl_1 = null;
            } else {
              _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfShareUrl_1);
            }
            _tmpSeries = new PodcastSeriesData(_tmpSeriesId_1,_tmpName_1,_tmpDescription_1,_tmpArtist,_tmpImageUrl_1,_tmpShareUrl_1);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfClipId_1);
            }
            // Rows that share a clip id get the very same list object from the map, so changing
            // one item's chapters changes it for the others too.
            if (_tmpKey_1 != null) {
              _tmpChaptersCollection = _collectionClipChapters.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            // The result item is built from the series, the clip, the viewed row and the chapter
            // list, in that argument order.
            final PodcastViewedData _item_1 = new PodcastViewedData(_tmpSeries,_tmpClip,_item,_tmpChaptersCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeViewed, the statement lives as long as the callable, because the Flow may run
      // the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of observeRecent: runs the same newest-first limited query once on the calling
   * thread and returns the built list, which is empty when nothing matches.
   */
  @Override
  public List<PodcastViewedData> getRecent(final String userId, final int limit) {
    final String _sql = "SELECT * FROM podcastviewedtable INNER JOIN podcastcliptable ON v_clipId = c_omnyId INNER JOIN podcastseriestable ON v_seriesId = s_seriesId WHERE v_userId = ? ORDER BY v_timeStamp DESC LIMIT ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Room throws here if the caller is inside a transaction held by a suspending coroutine, where
    // a blocking query could deadlock.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, so the caller must not be on a thread where blocking database
    // work is disallowed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_userId");
      final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_seriesId");
      final int _cursorIndexOfClipId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_clipId");
      final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_timeStamp");
      final int _cursorIndexOfPlaybackTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_playbackTimeStamp");
      final int _cursorIndexOfClipId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
      final int _cursorIndexOfAudioUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
      final int _cursorIndexOfShareUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
      final int _cursorIndexOfDurationText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
      final int _cursorIndexOfPublishedDateUtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
      final int _cursorIndexOfPublishedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
      final int _cursorIndexOfSeriesId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
      final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
      final int _cursorIndexOfDescription_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
      final int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
      final int _cursorIndexOfImageUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
      final int _cursorIndexOfShareUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
      final androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionClipChapters = new androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>>();
      // Key collection pass: one empty chapter list per distinct non-null c_omnyId.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfClipId_1)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfClipId_1);
        }
        if (_tmpKey != null) {
          if (!_collectionClipChapters.containsKey(_tmpKey)) {
            _collectionClipChapters.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      fillChapters(_collectionClipChapters);
      // Sized by the row count, since each joined row becomes exactly one list item.
      final List<PodcastViewedData> _result = new ArrayList<PodcastViewedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodcastViewedXRef _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpClipId;
        if (_cursor.isNull(_cursorIndexOfClipId)) {
          _tmpClipId = null;
        } else {
          _tmpClipId = _cursor.getString(_cursorIndexOfClipId);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final long _tmpPlaybackTimeStamp;
        _tmpPlaybackTimeStamp = _cursor.getLong(_cursorIndexOfPlaybackTimeStamp);
        _item = new PodcastViewedXRef(_tmpUserId,_tmpSeriesId,_tmpClipId,_tmpTimeStamp,_tmpPlaybackTimeStamp);
        final PodcastClipData _tmpClip;
        final String _tmpOmnyId;
        if (_cursor.isNull(_cursorIndexOfClipId_1)) {
          _tmpOmnyId = null;
        } else {
          _tmpOmnyId = _cursor.getString(_cursorIndexOfClipId_1);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpDurationText;
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _tmpDurationText = null;
        } else {
          _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        final long _tmpPublishedDateUtc;
        _tmpPublishedDateUtc = _cursor.getLong(_cursorIndexOfPublishedDateUtc);
        final String _tmpPublishedText;
        if (_cursor.isNull(_cursorIndexOfPublishedText)) {
          _tmpPublishedText = null;
        } else {
          _tmpPublishedText = _cursor.getString(_cursorIndexOfPublishedText);
        }
        _tmpClip = new PodcastClipData(_tmpOmnyId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAudioUrl,_tmpShareUrl,_tmpDuration,_tmpDurationText,_tmpPublishedDateUtc,_tmpPublishedText);
        final PodcastSeriesData _tmpSeries;
        final String _tmpSeriesId_1;
        if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
          _tmpSeriesId_1 = null;
        } else {
          _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
        }
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName_1)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        }
        final String _tmpDescription_1;
        if (_cursor.isNull(_cursorIndexOfDescription_1)) {
          _tmpDescription_1 = null;
        } else {
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpImageUrl_1;
        if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
          _tmpImageUrl_1 = null;
        } else {
          _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
        }
        final String _tmpShareUrl_1;
        if (_cursor.isNull(_cursorIndexOfShareUrl_1)) {
          _tmpShareUrl_1 = null;
        } else {
          _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfShareUrl_1);
        }
        _tmpSeries = new PodcastSeriesData(_tmpSeriesId_1,_tmpName_1,_tmpDescription_1,_tmpArtist,_tmpImageUrl_1,_tmpShareUrl_1);
        final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfClipId_1)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfClipId_1);
        }
        // A null key gets its own empty list instead of a map lookup, which would return null for
        // a missing key.
        if (_tmpKey_1 != null) {
          _tmpChaptersCollection = _collectionClipChapters.get(_tmpKey_1);
        } else {
          _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
        }
        final PodcastViewedData _item_1 = new PodcastViewedData(_tmpSeries,_tmpClip,_item,_tmpChaptersCollection);
        _result.add(_item_1);
      }
      // The list is returned to the caller only after the finally block has closed the cursor and
      // released the statement.
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, unlike the reactive methods, because this statement is run only
      // once.
      _statement.release();
    }
  }

  /**
   * Returns all of the user's viewed entries, newest first and with no limit, as a Maybe of a
   * list. Despite its name it returns the entries themselves, not a number.
   */
  @Override
  public io.reactivex.rxjava3.core.Maybe<List<PodcastViewedData>> observeCount(final String userId) {
    // Same join and ordering as observeRecent without the LIMIT, so the only bound value is the
    // user id.
    final String _sql = "SELECT * FROM podcastviewedtable INNER JOIN podcastcliptable ON v_clipId = c_omnyId INNER JOIN podcastseriestable ON v_seriesId = s_seriesId WHERE v_userId = ? ORDER BY v_timeStamp DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The callable always returns a non-null list, so the Maybe emits a list, possibly empty,
    // instead of completing without a value.
    return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<List<PodcastViewedData>>() {
      @Override
      public List<PodcastViewedData> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_userId");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_seriesId");
          final int _cursorIndexOfClipId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_clipId");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_timeStamp");
          final int _cursorIndexOfPlaybackTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "v_playbackTimeStamp");
          final int _cursorIndexOfClipId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfAudioUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfShareUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfDurationText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfPublishedDateUtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfPublishedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSeriesId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfDescription_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfImageUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfShareUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          final androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionClipChapters = new androidx.collection.ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClipId_1);
            }
            if (_tmpKey != null) {
              if (!_collectionClipChapters.containsKey(_tmpKey)) {
                _collectionClipChapters.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          fillChapters(_collectionClipChapters);
          // An empty cursor gives an empty list here, which is still emitted as a value.
          final List<PodcastViewedData> _result = new ArrayList<PodcastViewedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastViewedXRef _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpClipId;
            if (_cursor.isNull(_cursorIndexOfClipId)) {
              _tmpClipId = null;
            } else {
              _tmpClipId = _cursor.getString(_cursorIndexOfClipId);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final long _tmpPlaybackTimeStamp;
            _tmpPlaybackTimeStamp = _cursor.getLong(_cursorIndexOfPlaybackTimeStamp);
            _item = new PodcastViewedXRef(_tmpUserId,_tmpSeriesId,_tmpClipId,_tmpTimeStamp,_tmpPlaybackTimeStamp);
            final PodcastClipData _tmpClip;
            final String _tmpOmnyId;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpOmnyId = null;
            } else {
              _tmpOmnyId = _cursor.getString(_cursorIndexOfClipId_1);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpDurationText;
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _tmpDurationText = null;
            } else {
              _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            final long _tmpPublishedDateUtc;
            _tmpPublishedDateUtc = _cursor.getLong(_cursorIndexOfPublishedDateUtc);
            final String _tmpPublishedText;
            if (_cursor.isNull(_cursorIndexOfPublishedText)) {
              _tmpPublishedText = null;
            } else {
              _tmpPublishedText = _cursor.getString(_cursorIndexOfPublishedText);
            }
            _tmpClip = new PodcastClipData(_tmpOmnyId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAudioUrl,_tmpShareUrl,_tmpDuration,_tmpDurationText,_tmpPublishedDateUtc,_tmpPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSeriesId_1;
            if (_cursor.isNull(_cursorIndexOfSeriesId_1)) {
              _tmpSeriesId_1 = null;
            } else {
              _tmpSeriesId_1 = _cursor.getString(_cursorIndexOfSeriesId_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpImageUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
            }
            final String _tmpShareUrl_1;
            if (_cursor.isNull(_cursorIndexOfShareUrl_1)) {
              _tmpShareUrl_1 = null;
            } else {
              _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfShareUrl_1);
            }
            _tmpSeries = new PodcastSeriesData(_tmpSeriesId_1,_tmpName_1,_tmpDescription_1,_tmpArtist,_tmpImageUrl_1,_tmpShareUrl_1);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfClipId_1)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfClipId_1);
            }
            // Same key lookup as in the other readers; the map holds an entry for every non-null
            // clip key in this cursor.
            if (_tmpKey_1 != null) {
              _tmpChaptersCollection = _collectionClipChapters.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            final PodcastViewedData _item_1 = new PodcastViewedData(_tmpSeries,_tmpClip,_item,_tmpChaptersCollection);
            _result.add(_item_1);
          }
          // Items are in newest-first order as sorted by the query.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the statement bound until the callable is collected, so each subscription can run
      // the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts or replaces any number of viewed rows as one unit of work, run only when the returned
   * Completable is subscribed.
   */
  @Override
  public io.reactivex.rxjava3.core.Completable markViewed(final PodcastViewedXRef... refs) {
    // Completable.fromCallable ignores the callable's null return value and signals completion, or
    // passes an exception on as an error.
    return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Wrapping every ref in one transaction means the batch is committed together, or, if any
        // insert throws, none of it is.
        __db.beginTransaction();
        try {
          // The adapter binds and runs its statement once per element through bindInsert. An empty
          // array inserts nothing, and the transaction still commits.
          __insertionAdapterOfPodcastViewedXRef.insert(refs);
          // Must come after the insert and before endTransaction; if the insert throws, this line
          // is skipped and the transaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Always ends the transaction, which commits when it was marked successful above and
          // rolls back otherwise.
          __db.endTransaction();
        }
      }
    });
  }
}
