/*
 * Stores and reads a user's podcast download records in a Room database. Rows in
 * podcastdownloadtable are inserted, status-updated and deleted through statements built once in
 * the constructor, and read back joined to their clip row (podcastcliptable) and series row
 * (podcastseriestable). Every read walks its cursor twice. The first pass collects the distinct
 * c_omnyId values, loadChapters then fills one chapter list per id with a single IN query, and the
 * second pass builds one PodcastDownloadData per joined row with that list attached. Download
 * status is stored as an integer code produced and read by statusConverter. The write methods and
 * getDownloads run on the calling thread. The observe methods defer their query to an RxJava Maybe
 * subscription or to Flow collection.
 */
package dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.PlayerStatusConverter;
import app.podcast.db.PodcastDownloadDao;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import podcast2.DownloadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import net.selsadex.fm92.db.entity.PodcastClipChapterData;
import net.selsadex.fm92.db.entity.PodcastClipData;
import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastDownloadXRef;
import net.selsadex.fm92.db.entity.PodcastSeriesData;

/**
 * Implements PodcastDownloadDao against the one RoomDatabase given to the constructor. The insert
 * adapter and the three shared statements are compiled once and then acquired and released on
 * every call, so repeated writes reuse the same SQL. Each read method builds its own
 * RoomSQLiteQuery, because its parameters are bound once per call.
 */
public final class DownloadDaoImpl implements PodcastDownloadDao {
  /**
   * Turns a DownloadStatus into the integer stored in d_status (toCode) and back (fromCode).
   * insert, updateStatus, getDownloads and observeDownloadsPage write or filter with toCode, and
   * every read decodes with fromCode. Stored rows and query filters only agree while both
   * directions use the same mapping.
   */
  private final PlayerStatusConverter statusConverter = new PlayerStatusConverter();

  /**
   * The database that every query, transaction and main-thread check in this class goes through.
   */
  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement for PodcastDownloadXRef rows. Only insert uses it, and
   * that call happens inside a transaction.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Reusable UPDATE of d_status. Parameter 1 is the status code, 2 is the download id and 3 is the
   * user id.
   */
  private final SharedSQLiteStatement updateStatusStatement;

  /**
   * Reusable DELETE keyed on clip id (parameter 1) and user id (parameter 2). It can remove
   * several rows when a user has more than one download row for the same clip.
   */
  private final SharedSQLiteStatement deleteByClipStatement;

  /**
   * Reusable DELETE keyed on download id (parameter 1) and user id (parameter 2).
   */
  private final SharedSQLiteStatement deleteByDownloadStatement;

  /**
   * Wires the insert adapter and the three shared statements to the same database. Nothing runs
   * SQL here; each statement is compiled when it is first acquired.
   */
  public DownloadDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<PodcastDownloadXRef>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new entity can carry id 0 and leave
        // the key to the table, while id 7 is written as 7. OR REPLACE means a row that collides
        // on a unique key replaces the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `podcastdownloadtable` (`d_id`,`d_userId`,`d_seriesId`,`d_clipId`,`d_downloadId`,`d_downloadDate`,`d_filePath`,`d_version`,`d_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the INSERT. Positions 1 to 9 follow the column list in createQuery,
      // so adding or reordering a column means changing both places together. Each nullable string
      // gets bindNull rather than a string bind.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PodcastDownloadXRef entity) {
        // The id is bound as a plain long. An id of 0 reaches nullif unchanged and becomes NULL in
        // the row.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getSeriesId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeriesId());
        }
        if (entity.getClipId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClipId());
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDownloadId());
        }
        if (entity.getDownloadDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDownloadDate());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFilePath());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVersion());
        }
        // Status is stored as the converter's integer code, bound as a long at position 9. It is
        // the same code that updateStatus and the status-filtered queries bind.
        statement.bindLong(9, statusConverter.toCode(entity.getStatus()));
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order follows the SQL text: the status code first, then the two WHERE values.
        final String _query = "UPDATE podcastdownloadtable SET d_status = ? WHERE d_downloadId = ? AND d_userId = ?";
        return _query;
      }
    };
    this.deleteByClipStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to either parameter matches no row, because `= NULL` is never true in SQL.
        final String _query = "DELETE FROM podcastdownloadtable WHERE d_clipId = ? AND d_userId = ?";
        return _query;
      }
    };
    this.deleteByDownloadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the clip delete, but keyed on d_downloadId.
        final String _query = "DELETE FROM podcastdownloadtable WHERE d_downloadId = ? AND d_userId = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the lists in _map, keyed by clip id, with rows from podcastchapterstable. It builds one
   * query with an IN list holding one placeholder per key, then appends each returned chapter to
   * the list stored under its ch_clipId. The read methods call it after their first cursor pass
   * and before building any result objects, because the lists are handed out as they stand at that
   * point. The method only adds to existing lists and never creates keys. A key with no chapters
   * keeps an empty list.
   */
  private void loadChapters(final ArrayMap<String, ArrayList<PodcastClipChapterData>> _map
  ) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up. Returning here also avoids building a malformed
    // "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > 999) {
      // RelationUtil splits the keys into chunks and calls fetchChapters for each chunk.
      // fetchChapters re-enters this method with a map of at most 999 keys, which stays under
      // SQLite's bound-parameter limit.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchChapters(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the IN query text. With three keys the SQL ends in "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ch_clipId`,`ch_chapterName`,`ch_chapterTimestamp` FROM `podcastchapterstable` WHERE `ch_clipId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the count equals the key count. Three keys need three
    // bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order, starting at parameter 1 and ending at parameter
    // N. The order does not matter to the result, because rows are matched back to the map by
    // value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on whichever thread called loadChapters, which is inside the enclosing read's own query
    // work.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is absent (index -1), the method returns and
      // leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ch_clipId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0, 1 and 2 are valid because the SELECT lists exactly ch_clipId,
      // ch_chapterName and ch_chapterTimestamp in that order.
      final int _cursorIndexOfChClipId = 0;
      final int _cursorIndexOfChChapterName = 1;
      final int _cursorIndexOfChChapterTimestamp = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL clip id, or with an id not in _map, are skipped. Only lists that
        // already exist are filled.
        if (_tmpKey != null) {
          ArrayList<PodcastClipChapterData> _collection = _map.get(_tmpKey);
          if (_collection != null) {
            final String _tmpChClipId;
            if (_cursor.isNull(_cursorIndexOfChClipId)) {
              _tmpChClipId = null;
            } else {
              _tmpChClipId = _cursor.getString(_cursorIndexOfChClipId);
            }
            final String _tmpChChapterName;
            if (_cursor.isNull(_cursorIndexOfChChapterName)) {
              _tmpChChapterName = null;
            } else {
              _tmpChChapterName = _cursor.getString(_cursorIndexOfChChapterName);
            }
            final long _tmpChChapterTimestamp;
            // The timestamp is read as a long with no null check, unlike the two string columns.
            _tmpChChapterTimestamp = _cursor.getLong(_cursorIndexOfChChapterTimestamp);
            // Chapters are appended in the order the cursor returns them. The query has no ORDER
            // BY, so that order is whatever SQLite produces.
            final PodcastClipChapterData _item_1 = new PodcastClipChapterData(_tmpChClipId,_tmpChChapterName,_tmpChChapterTimestamp);
            _collection.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so that an early return or an exception still frees the cursor.
      _cursor.close();
    }
  }
  public static List emptyList() {
    return Collections.emptyList();
  }

  /**
   * Adapter for the RelationUtil callback: runs loadChapters on one chunk and returns Unit as the
   * callback expects.
   */
  private Unit fetchChapters(
      final ArrayMap<String, ArrayList<PodcastClipChapterData>> _map) {
    loadChapters(_map);
    return Unit.INSTANCE;
  }

  /**
   * Returns every download of the user, each joined to its clip and series and carrying its
   * chapters. The user id is bound now, but the query runs only when the returned Maybe is
   * subscribed, and again on each new subscription. The list is never null, so the Maybe succeeds
   * with a list that can be empty.
   */
  @Override
  public io.reactivex.rxjava3.core.Maybe observeDownload(final String userId) {
    // The INNER JOINs drop any download whose clip or series row is missing. A NULL userId matches
    // nothing and yields an empty list. The column prefixes d_, c_ and s_ keep the names from the
    // three tables distinct under SELECT *.
    final String _sql = "SELECT * FROM podcastdownloadtable INNER JOIN podcastcliptable ON d_clipId = c_omnyId INNER JOIN podcastseriestable ON d_seriesId = s_seriesId WHERE d_userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Maybe.fromCallable runs call() on subscription, on whatever scheduler the caller subscribes
    // on.
    return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<List>() {
      @Override
      public List call() throws Exception {
        // The cursor is opened inside call(), so each subscription reads the table as it is at
        // that moment.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          // Every column is looked up by name and the lookup throws if one is missing. A schema
          // mismatch therefore fails the Maybe instead of producing half-filled objects.
          final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_id");
          final int _cursorIndexOfDUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_userId");
          final int _cursorIndexOfDSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_seriesId");
          final int _cursorIndexOfDClipId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_clipId");
          final int _cursorIndexOfDDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadId");
          final int _cursorIndexOfDDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadDate");
          final int _cursorIndexOfDFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "d_filePath");
          final int _cursorIndexOfDVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "d_version");
          final int _cursorIndexOfDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "d_status");
          final int _cursorIndexOfCOmnyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfCDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfCImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfCAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfCShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfCDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfCDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfCPublishedDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfCPublishedText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfSDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfSArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfSImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfSShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          // Collect clip ids first so all chapters are loaded in one pass
          final ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionChapterClips = new ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          // First pass: only c_omnyId is read, to build the set of clip ids whose chapters are
          // needed. Nothing is returned yet.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey != null) {
              // Each clip id gets a single list. Two downloads of the same clip therefore end up
              // holding the same list instance.
              if (!_collectionChapterClips.containsKey(_tmpKey)) {
                _collectionChapterClips.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Rewinds to before the first row, so the next moveToNext lands on row 0 and the second
          // pass sees every row again.
          _cursor.moveToPosition(-1);
          // Must run before the second pass. That pass hands out the lists from
          // _collectionChapterClips, and they only hold chapters after this call.
          loadChapters(_collectionChapterClips);
          // Presized to the row count, because each joined row becomes exactly one element.
          final List _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastDownloadData _item_1;
            final int _tmpDId;
            // d_id is read as an int with no null check.
            _tmpDId = _cursor.getInt(_cursorIndexOfDId);
            final String _tmpDUserId;
            if (_cursor.isNull(_cursorIndexOfDUserId)) {
              _tmpDUserId = null;
            } else {
              _tmpDUserId = _cursor.getString(_cursorIndexOfDUserId);
            }
            final String _tmpDSeriesId;
            if (_cursor.isNull(_cursorIndexOfDSeriesId)) {
              _tmpDSeriesId = null;
            } else {
              _tmpDSeriesId = _cursor.getString(_cursorIndexOfDSeriesId);
            }
            final String _tmpDClipId;
            if (_cursor.isNull(_cursorIndexOfDClipId)) {
              _tmpDClipId = null;
            } else {
              _tmpDClipId = _cursor.getString(_cursorIndexOfDClipId);
            }
            final String _tmpDDownloadId;
            if (_cursor.isNull(_cursorIndexOfDDownloadId)) {
              _tmpDDownloadId = null;
            } else {
              _tmpDDownloadId = _cursor.getString(_cursorIndexOfDDownloadId);
            }
            final String _tmpDDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDDownloadDate)) {
              _tmpDDownloadDate = null;
            } else {
              _tmpDDownloadDate = _cursor.getString(_cursorIndexOfDDownloadDate);
            }
            final String _tmpDFilePath;
            if (_cursor.isNull(_cursorIndexOfDFilePath)) {
              _tmpDFilePath = null;
            } else {
              _tmpDFilePath = _cursor.getString(_cursorIndexOfDFilePath);
            }
            final String _tmpDVersion;
            if (_cursor.isNull(_cursorIndexOfDVersion)) {
              _tmpDVersion = null;
            } else {
              _tmpDVersion = _cursor.getString(_cursorIndexOfDVersion);
            }
            final int _tmp;
            // d_status holds the converter's integer code. fromCode maps it back to a
            // DownloadStatus for the record.
            _tmp = _cursor.getInt(_cursorIndexOfDStatus);
            final DownloadStatus _tmpDStatus;
            _tmpDStatus = statusConverter.fromCode(_tmp);
            final PodcastDownloadXRef _tmpDownload;
            // The constructor arguments follow the download table's column order, the same order
            // that bind uses when writing.
            _tmpDownload = new PodcastDownloadXRef(_tmpDId,_tmpDUserId,_tmpDSeriesId,_tmpDClipId,_tmpDDownloadId,_tmpDDownloadDate,_tmpDFilePath,_tmpDVersion,_tmpDStatus);
            final PodcastClipData _tmpClip;
            final String _tmpCOmnyId;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpCOmnyId = null;
            } else {
              _tmpCOmnyId = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            final String _tmpCName;
            if (_cursor.isNull(_cursorIndexOfCName)) {
              _tmpCName = null;
            } else {
              _tmpCName = _cursor.getString(_cursorIndexOfCName);
            }
            final String _tmpCDescription;
            if (_cursor.isNull(_cursorIndexOfCDescription)) {
              _tmpCDescription = null;
            } else {
              _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
            }
            final String _tmpCImageUrl;
            if (_cursor.isNull(_cursorIndexOfCImageUrl)) {
              _tmpCImageUrl = null;
            } else {
              _tmpCImageUrl = _cursor.getString(_cursorIndexOfCImageUrl);
            }
            final String _tmpCAudioUrl;
            if (_cursor.isNull(_cursorIndexOfCAudioUrl)) {
              _tmpCAudioUrl = null;
            } else {
              _tmpCAudioUrl = _cursor.getString(_cursorIndexOfCAudioUrl);
            }
            final String _tmpCShareUrl;
            if (_cursor.isNull(_cursorIndexOfCShareUrl)) {
              _tmpCShareUrl = null;
            } else {
              _tmpCShareUrl = _cursor.getString(_cursorIndexOfCShareUrl);
            }
            final long _tmpCDuration;
            // c_duration and c_publishedDateUtc are read as longs with no null checks; the other
            // clip fields are nullable strings.
            _tmpCDuration = _cursor.getLong(_cursorIndexOfCDuration);
            final String _tmpCDurationText;
            if (_cursor.isNull(_cursorIndexOfCDurationText)) {
              _tmpCDurationText = null;
            } else {
              _tmpCDurationText = _cursor.getString(_cursorIndexOfCDurationText);
            }
            final long _tmpCPublishedDateUtc;
            _tmpCPublishedDateUtc = _cursor.getLong(_cursorIndexOfCPublishedDateUtc);
            final String _tmpCPublishedText;
            if (_cursor.isNull(_cursorIndexOfCPublishedText)) {
              _tmpCPublishedText = null;
            } else {
              _tmpCPublishedText = _cursor.getString(_cursorIndexOfCPublishedText);
            }
            // The clip object is built from the c_ columns of the same joined row.
            _tmpClip = new PodcastClipData(_tmpCOmnyId,_tmpCName,_tmpCDescription,_tmpCImageUrl,_tmpCAudioUrl,_tmpCShareUrl,_tmpCDuration,_tmpCDurationText,_tmpCPublishedDateUtc,_tmpCPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSSeriesId;
            if (_cursor.isNull(_cursorIndexOfSSeriesId)) {
              _tmpSSeriesId = null;
            } else {
              _tmpSSeriesId = _cursor.getString(_cursorIndexOfSSeriesId);
            }
            final String _tmpSName;
            if (_cursor.isNull(_cursorIndexOfSName)) {
              _tmpSName = null;
            } else {
              _tmpSName = _cursor.getString(_cursorIndexOfSName);
            }
            final String _tmpSDescription;
            if (_cursor.isNull(_cursorIndexOfSDescription)) {
              _tmpSDescription = null;
            } else {
              _tmpSDescription = _cursor.getString(_cursorIndexOfSDescription);
            }
            final String _tmpSArtist;
            if (_cursor.isNull(_cursorIndexOfSArtist)) {
              _tmpSArtist = null;
            } else {
              _tmpSArtist = _cursor.getString(_cursorIndexOfSArtist);
            }
            final String _tmpSImageUrl;
            if (_cursor.isNull(_cursorIndexOfSImageUrl)) {
              _tmpSImageUrl = null;
            } else {
              _tmpSImageUrl = _cursor.getString(_cursorIndexOfSImageUrl);
            }
            final String _tmpSShareUrl;
            if (_cursor.isNull(_cursorIndexOfSShareUrl)) {
              _tmpSShareUrl = null;
            } else {
              _tmpSShareUrl = _cursor.getString(_cursorIndexOfSShareUrl);
            }
            // The series object is built from the s_ columns of the same joined row.
            _tmpSeries = new PodcastSeriesData(_tmpSSeriesId,_tmpSName,_tmpSDescription,_tmpSArtist,_tmpSImageUrl,_tmpSShareUrl);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            // A non-null clip id was added to the map in the first pass, so the lookup finds its
            // filled list. A null id gets a fresh empty list, so the record is never given a null
            // chapter list.
            if (_tmpKey_1 != null) {
              _tmpChaptersCollection = _collectionChapterClips.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            // Groups series, clip, download record and chapters into one element for this row.
            _item_1 = new PodcastDownloadData(_tmpSeries,_tmpClip,_tmpDownload,_tmpChaptersCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the life of the Maybe, because every subscription reruns the
      // same query. It is returned to Room's pool only when this callable is finalized during
      // garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the user's download of one clip, with its clip, series and chapters. Only the first
   * matching row is used. If no row matches, call() returns null, and the Maybe then completes
   * without a value instead of signalling an error.
   */
  @Override
  public io.reactivex.rxjava3.core.Maybe observeDownloadState(final String clipId, final String userId) {
    // Parameter 1 is the user id and parameter 2 is the clip id, the reverse of the method's
    // argument order. The binding code below follows the SQL, not the signature.
    final String _sql = "SELECT * FROM podcastdownloadtable INNER JOIN podcastcliptable ON d_clipId = c_omnyId INNER JOIN podcastseriestable ON d_seriesId = s_seriesId WHERE d_userId = ? AND d_clipId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<PodcastDownloadData>() {
      @Override
      public PodcastDownloadData call() throws Exception {
        // Opens a fresh cursor on each subscription. The bindings made when the method was called
        // are reused.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_id");
          final int _cursorIndexOfDUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_userId");
          final int _cursorIndexOfDSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_seriesId");
          final int _cursorIndexOfDClipId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_clipId");
          final int _cursorIndexOfDDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadId");
          final int _cursorIndexOfDDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadDate");
          final int _cursorIndexOfDFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "d_filePath");
          final int _cursorIndexOfDVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "d_version");
          final int _cursorIndexOfDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "d_status");
          final int _cursorIndexOfCOmnyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfCDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfCImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfCAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfCShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfCDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfCDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfCPublishedDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfCPublishedText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfSDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfSArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfSImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfSShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          final ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionChapterClips = new ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          // The first pass still walks every matching row, so chapters are loaded for each matched
          // clip id even though only one record is built.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey != null) {
              if (!_collectionChapterClips.containsKey(_tmpKey)) {
                _collectionChapterClips.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Rewinds before loadChapters. moveToFirst below would position the cursor on its own,
          // but the rewind keeps the cursor handling the same as in the list readers.
          _cursor.moveToPosition(-1);
          loadChapters(_collectionChapterClips);
          final PodcastDownloadData _result;
          // Only the first row is turned into a record. Without ORDER BY, which row comes first
          // among several matches is left to SQLite.
          if (_cursor.moveToFirst()) {
            final PodcastDownloadData _tmpDownloadSeries;
            final int _tmpDId;
            _tmpDId = _cursor.getInt(_cursorIndexOfDId);
            final String _tmpDUserId;
            if (_cursor.isNull(_cursorIndexOfDUserId)) {
              _tmpDUserId = null;
            } else {
              _tmpDUserId = _cursor.getString(_cursorIndexOfDUserId);
            }
            final String _tmpDSeriesId;
            if (_cursor.isNull(_cursorIndexOfDSeriesId)) {
              _tmpDSeriesId = null;
            } else {
              _tmpDSeriesId = _cursor.getString(_cursorIndexOfDSeriesId);
            }
            final String _tmpDClipId;
            if (_cursor.isNull(_cursorIndexOfDClipId)) {
              _tmpDClipId = null;
            } else {
              _tmpDClipId = _cursor.getString(_cursorIndexOfDClipId);
            }
            final String _tmpDDownloadId;
            if (_cursor.isNull(_cursorIndexOfDDownloadId)) {
              _tmpDDownloadId = null;
            } else {
              _tmpDDownloadId = _cursor.getString(_cursorIndexOfDDownloadId);
            }
            final String _tmpDDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDDownloadDate)) {
              _tmpDDownloadDate = null;
            } else {
              _tmpDDownloadDate = _cursor.getString(_cursorIndexOfDDownloadDate);
            }
            final String _tmpDFilePath;
            if (_cursor.isNull(_cursorIndexOfDFilePath)) {
              _tmpDFilePath = null;
            } else {
              _tmpDFilePath = _cursor.getString(_cursorIndexOfDFilePath);
            }
            final String _tmpDVersion;
            if (_cursor.isNull(_cursorIndexOfDVersion)) {
              _tmpDVersion = null;
            } else {
              _tmpDVersion = _cursor.getString(_cursorIndexOfDVersion);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDStatus);
            final DownloadStatus _tmpDStatus;
            // Decodes the stored status code the same way the list readers do.
            _tmpDStatus = statusConverter.fromCode(_tmp);
            final PodcastDownloadXRef _tmpDownload;
            _tmpDownload = new PodcastDownloadXRef(_tmpDId,_tmpDUserId,_tmpDSeriesId,_tmpDClipId,_tmpDDownloadId,_tmpDDownloadDate,_tmpDFilePath,_tmpDVersion,_tmpDStatus);
            final PodcastClipData _tmpClip;
            final String _tmpCOmnyId;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpCOmnyId = null;
            } else {
              _tmpCOmnyId = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            final String _tmpCName;
            if (_cursor.isNull(_cursorIndexOfCName)) {
              _tmpCName = null;
            } else {
              _tmpCName = _cursor.getString(_cursorIndexOfCName);
            }
            final String _tmpCDescription;
            if (_cursor.isNull(_cursorIndexOfCDescription)) {
              _tmpCDescription = null;
            } else {
              _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
            }
            final String _tmpCImageUrl;
            if (_cursor.isNull(_cursorIndexOfCImageUrl)) {
              _tmpCImageUrl = null;
            } else {
              _tmpCImageUrl = _cursor.getString(_cursorIndexOfCImageUrl);
            }
            final String _tmpCAudioUrl;
            if (_cursor.isNull(_cursorIndexOfCAudioUrl)) {
              _tmpCAudioUrl = null;
            } else {
              _tmpCAudioUrl = _cursor.getString(_cursorIndexOfCAudioUrl);
            }
            final String _tmpCShareUrl;
            if (_cursor.isNull(_cursorIndexOfCShareUrl)) {
              _tmpCShareUrl = null;
            } else {
              _tmpCShareUrl = _cursor.getString(_cursorIndexOfCShareUrl);
            }
            final long _tmpCDuration;
            _tmpCDuration = _cursor.getLong(_cursorIndexOfCDuration);
            final String _tmpCDurationText;
            if (_cursor.isNull(_cursorIndexOfCDurationText)) {
              _tmpCDurationText = null;
            } else {
              _tmpCDurationText = _cursor.getString(_cursorIndexOfCDurationText);
            }
            final long _tmpCPublishedDateUtc;
            _tmpCPublishedDateUtc = _cursor.getLong(_cursorIndexOfCPublishedDateUtc);
            final String _tmpCPublishedText;
            if (_cursor.isNull(_cursorIndexOfCPublishedText)) {
              _tmpCPublishedText = null;
            } else {
              _tmpCPublishedText = _cursor.getString(_cursorIndexOfCPublishedText);
            }
            _tmpClip = new PodcastClipData(_tmpCOmnyId,_tmpCName,_tmpCDescription,_tmpCImageUrl,_tmpCAudioUrl,_tmpCShareUrl,_tmpCDuration,_tmpCDurationText,_tmpCPublishedDateUtc,_tmpCPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSSeriesId;
            if (_cursor.isNull(_cursorIndexOfSSeriesId)) {
              _tmpSSeriesId = null;
            } else {
              _tmpSSeriesId = _cursor.getString(_cursorIndexOfSSeriesId);
            }
            final String _tmpSName;
            if (_cursor.isNull(_cursorIndexOfSName)) {
              _tmpSName = null;
            } else {
              _tmpSName = _cursor.getString(_cursorIndexOfSName);
            }
            final String _tmpSDescription;
            if (_cursor.isNull(_cursorIndexOfSDescription)) {
              _tmpSDescription = null;
            } else {
              _tmpSDescription = _cursor.getString(_cursorIndexOfSDescription);
            }
            final String _tmpSArtist;
            if (_cursor.isNull(_cursorIndexOfSArtist)) {
              _tmpSArtist = null;
            } else {
              _tmpSArtist = _cursor.getString(_cursorIndexOfSArtist);
            }
            final String _tmpSImageUrl;
            if (_cursor.isNull(_cursorIndexOfSImageUrl)) {
              _tmpSImageUrl = null;
            } else {
              _tmpSImageUrl = _cursor.getString(_cursorIndexOfSImageUrl);
            }
            final String _tmpSShareUrl;
            if (_cursor.isNull(_cursorIndexOfSShareUrl)) {
              _tmpSShareUrl = null;
            } else {
              _tmpSShareUrl = _cursor.getString(_cursorIndexOfSShareUrl);
            }
            _tmpSeries = new PodcastSeriesData(_tmpSSeriesId,_tmpSName,_tmpSDescription,_tmpSArtist,_tmpSImageUrl,_tmpSShareUrl);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey_1 != null) {
              // The first pass put this id into the map, so the filled chapter list is found here.
              _tmpChaptersCollection = _collectionChapterClips.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            _tmpDownloadSeries = new PodcastDownloadData(_tmpSeries,_tmpClip,_tmpDownload,_tmpChaptersCollection);
            _result = _tmpDownloadSeries;
          } else {
            // No matching row, or a NULL argument, leads here. The null result makes the Maybe
            // complete empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement stays alive until finalize, because
          // another subscription may rerun it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the user's download row or rows with this download id, on the calling thread. The
   * count of deleted rows is discarded, so deleting a row that does not exist is a silent no-op.
   */
  @Override
  public void delete(final String downloadId, final String userId) {
    // Runs the database's main-thread check before any work starts.
    database.assertNotMainThread();
    // Borrows the shared compiled DELETE. It must be released in the outer finally, or the shared
    // statement is not handed back for later calls.
    final SupportSQLiteStatement _stmt = deleteByDownloadStatement.acquire();
    int _argIndex = 1;
    if (downloadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      // setTransactionSuccessful is reached only if the delete does not throw. endTransaction then
      // commits, and on an exception it rolls back.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the statement goes back even when beginning or ending
      // the transaction throws.
      deleteByDownloadStatement.release(_stmt);
    }
  }

  /**
   * Deletes every row of this user for the given clip, which can be more than one, then commits.
   * Null arguments match nothing.
   */
  @Override
  public void deleteByClip(final String clipId, final String userId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteByClipStatement.acquire();
    int _argIndex = 1;
    if (clipId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clipId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      database.beginTransaction();
      try {
        // The affected-row count is ignored here as well.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Hands the shared clip DELETE back on every path.
      deleteByClipStatement.release(_stmt);
    }
  }

  /**
   * Sets the status of all of the user's rows with this download id, inside a transaction on the
   * calling thread. Rows that do not match are untouched, and the number changed is not reported.
   */
  @Override
  public void updateStatus(final String downloadId, final String userId,
      final DownloadStatus status) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
    int _argIndex = 1;
    // The status code goes into parameter 1, because the SET clause comes before the WHERE values
    // in the SQL.
    _stmt.bindLong(_argIndex, statusConverter.toCode(status));
    _argIndex = 2;
    if (downloadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      database.beginTransaction();
      try {
        // A failure before setTransactionSuccessful rolls the update back when endTransaction
        // runs.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Returns the shared UPDATE statement whatever the outcome.
      updateStatusStatement.release(_stmt);
    }
  }

  /**
   * Synchronous version of observeDownloadsPage. It returns at most `amount` of the user's
   * downloads in the given status, each with clip, series and chapters. With amount 0 the list is
   * empty, and a negative amount means no limit in SQLite. The row order is unspecified because
   * the query has no ORDER BY.
   */
  @Override
  public List getDownloads(final String userId, final DownloadStatus state, final int amount) {
    final String _sql = "SELECT * FROM podcastdownloadtable INNER JOIN podcastcliptable ON d_clipId = c_omnyId INNER JOIN podcastseriestable ON d_seriesId = s_seriesId WHERE d_userId = ? AND d_status = ? Limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Filters on the same integer code that insert and updateStatus write, so the converter
    // mapping must match the stored values.
    _statement.bindLong(_argIndex, statusConverter.toCode(state));
    _argIndex = 3;
    // LIMIT is a bound parameter: 20 returns up to 20 rows, before chapters are attached.
    _statement.bindLong(_argIndex, amount);
    // The thread check comes after binding but before the query, so nothing touches the database
    // on the main thread.
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_id");
      final int _cursorIndexOfDUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_userId");
      final int _cursorIndexOfDSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_seriesId");
      final int _cursorIndexOfDClipId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_clipId");
      final int _cursorIndexOfDDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadId");
      final int _cursorIndexOfDDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadDate");
      final int _cursorIndexOfDFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "d_filePath");
      final int _cursorIndexOfDVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "d_version");
      final int _cursorIndexOfDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "d_status");
      final int _cursorIndexOfCOmnyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
      final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfCDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
      final int _cursorIndexOfCImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
      final int _cursorIndexOfCAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
      final int _cursorIndexOfCShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
      final int _cursorIndexOfCDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
      final int _cursorIndexOfCDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
      final int _cursorIndexOfCPublishedDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
      final int _cursorIndexOfCPublishedText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
      final int _cursorIndexOfSSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
      final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
      final int _cursorIndexOfSDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
      final int _cursorIndexOfSArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
      final int _cursorIndexOfSImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
      final int _cursorIndexOfSShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
      final ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionChapterClips = new ArrayMap<String, ArrayList<PodcastClipChapterData>>();
      // First pass over the limited rows. Chapters are fetched only for clips that made it inside
      // the LIMIT.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfCOmnyId);
        }
        if (_tmpKey != null) {
          if (!_collectionChapterClips.containsKey(_tmpKey)) {
            _collectionChapterClips.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
          }
        }
      }
      // Rewinds so the building loop below starts again at the first row.
      _cursor.moveToPosition(-1);
      // Fills the chapter lists in place before any record takes a reference to them.
      loadChapters(_collectionChapterClips);
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodcastDownloadData _item;
        final int _tmpDId;
        _tmpDId = _cursor.getInt(_cursorIndexOfDId);
        final String _tmpDUserId;
        if (_cursor.isNull(_cursorIndexOfDUserId)) {
          _tmpDUserId = null;
        } else {
          _tmpDUserId = _cursor.getString(_cursorIndexOfDUserId);
        }
        final String _tmpDSeriesId;
        if (_cursor.isNull(_cursorIndexOfDSeriesId)) {
          _tmpDSeriesId = null;
        } else {
          _tmpDSeriesId = _cursor.getString(_cursorIndexOfDSeriesId);
        }
        final String _tmpDClipId;
        if (_cursor.isNull(_cursorIndexOfDClipId)) {
          _tmpDClipId = null;
        } else {
          _tmpDClipId = _cursor.getString(_cursorIndexOfDClipId);
        }
        final String _tmpDDownloadId;
        if (_cursor.isNull(_cursorIndexOfDDownloadId)) {
          _tmpDDownloadId = null;
        } else {
          _tmpDDownloadId = _cursor.getString(_cursorIndexOfDDownloadId);
        }
        final String _tmpDDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDDownloadDate)) {
          _tmpDDownloadDate = null;
        } else {
          _tmpDDownloadDate = _cursor.getString(_cursorIndexOfDDownloadDate);
        }
        final String _tmpDFilePath;
        if (_cursor.isNull(_cursorIndexOfDFilePath)) {
          _tmpDFilePath = null;
        } else {
          _tmpDFilePath = _cursor.getString(_cursorIndexOfDFilePath);
        }
        final String _tmpDVersion;
        if (_cursor.isNull(_cursorIndexOfDVersion)) {
          _tmpDVersion = null;
        } else {
          _tmpDVersion = _cursor.getString(_cursorIndexOfDVersion);
        }
        final int _tmp_1;
        // Status code decoded back to a DownloadStatus. It equals `state` for every row, because
        // of the WHERE clause.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDStatus);
        final DownloadStatus _tmpDStatus;
        _tmpDStatus = statusConverter.fromCode(_tmp_1);
        final PodcastDownloadXRef _tmpDownload;
        _tmpDownload = new PodcastDownloadXRef(_tmpDId,_tmpDUserId,_tmpDSeriesId,_tmpDClipId,_tmpDDownloadId,_tmpDDownloadDate,_tmpDFilePath,_tmpDVersion,_tmpDStatus);
        final PodcastClipData _tmpClip;
        final String _tmpCOmnyId;
        if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
          _tmpCOmnyId = null;
        } else {
          _tmpCOmnyId = _cursor.getString(_cursorIndexOfCOmnyId);
        }
        final String _tmpCName;
        if (_cursor.isNull(_cursorIndexOfCName)) {
          _tmpCName = null;
        } else {
          _tmpCName = _cursor.getString(_cursorIndexOfCName);
        }
        final String _tmpCDescription;
        if (_cursor.isNull(_cursorIndexOfCDescription)) {
          _tmpCDescription = null;
        } else {
          _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
        }
        final String _tmpCImageUrl;
        if (_cursor.isNull(_cursorIndexOfCImageUrl)) {
          _tmpCImageUrl = null;
        } else {
          _tmpCImageUrl = _cursor.getString(_cursorIndexOfCImageUrl);
        }
        final String _tmpCAudioUrl;
        if (_cursor.isNull(_cursorIndexOfCAudioUrl)) {
          _tmpCAudioUrl = null;
        } else {
          _tmpCAudioUrl = _cursor.getString(_cursorIndexOfCAudioUrl);
        }
        final String _tmpCShareUrl;
        if (_cursor.isNull(_cursorIndexOfCShareUrl)) {
          _tmpCShareUrl = null;
        } else {
          _tmpCShareUrl = _cursor.getString(_cursorIndexOfCShareUrl);
        }
        final long _tmpCDuration;
        _tmpCDuration = _cursor.getLong(_cursorIndexOfCDuration);
        final String _tmpCDurationText;
        if (_cursor.isNull(_cursorIndexOfCDurationText)) {
          _tmpCDurationText = null;
        } else {
          _tmpCDurationText = _cursor.getString(_cursorIndexOfCDurationText);
        }
        final long _tmpCPublishedDateUtc;
        _tmpCPublishedDateUtc = _cursor.getLong(_cursorIndexOfCPublishedDateUtc);
        final String _tmpCPublishedText;
        if (_cursor.isNull(_cursorIndexOfCPublishedText)) {
          _tmpCPublishedText = null;
        } else {
          _tmpCPublishedText = _cursor.getString(_cursorIndexOfCPublishedText);
        }
        _tmpClip = new PodcastClipData(_tmpCOmnyId,_tmpCName,_tmpCDescription,_tmpCImageUrl,_tmpCAudioUrl,_tmpCShareUrl,_tmpCDuration,_tmpCDurationText,_tmpCPublishedDateUtc,_tmpCPublishedText);
        final PodcastSeriesData _tmpSeries;
        final String _tmpSSeriesId;
        if (_cursor.isNull(_cursorIndexOfSSeriesId)) {
          _tmpSSeriesId = null;
        } else {
          _tmpSSeriesId = _cursor.getString(_cursorIndexOfSSeriesId);
        }
        final String _tmpSName;
        if (_cursor.isNull(_cursorIndexOfSName)) {
          _tmpSName = null;
        } else {
          _tmpSName = _cursor.getString(_cursorIndexOfSName);
        }
        final String _tmpSDescription;
        if (_cursor.isNull(_cursorIndexOfSDescription)) {
          _tmpSDescription = null;
        } else {
          _tmpSDescription = _cursor.getString(_cursorIndexOfSDescription);
        }
        final String _tmpSArtist;
        if (_cursor.isNull(_cursorIndexOfSArtist)) {
          _tmpSArtist = null;
        } else {
          _tmpSArtist = _cursor.getString(_cursorIndexOfSArtist);
        }
        final String _tmpSImageUrl;
        if (_cursor.isNull(_cursorIndexOfSImageUrl)) {
          _tmpSImageUrl = null;
        } else {
          _tmpSImageUrl = _cursor.getString(_cursorIndexOfSImageUrl);
        }
        final String _tmpSShareUrl;
        if (_cursor.isNull(_cursorIndexOfSShareUrl)) {
          _tmpSShareUrl = null;
        } else {
          _tmpSShareUrl = _cursor.getString(_cursorIndexOfSShareUrl);
        }
        _tmpSeries = new PodcastSeriesData(_tmpSSeriesId,_tmpSName,_tmpSDescription,_tmpSArtist,_tmpSImageUrl,_tmpSShareUrl);
        final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCOmnyId);
        }
        if (_tmpKey_1 != null) {
          // The lookup relies on the first pass having registered this id. A clip id that was
          // never registered would make get return null.
          _tmpChaptersCollection = _collectionChapterClips.get(_tmpKey_1);
        } else {
          _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
        }
        _item = new PodcastDownloadData(_tmpSeries,_tmpClip,_tmpDownload,_tmpChaptersCollection);
        _result.add(_item);
      }
      // An empty list is returned when nothing matches. The method never returns null.
      return _result;
    } finally {
      // Unlike the observe methods, this query is used once, so the statement is released right
      // after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one download of the user by download id and returns the first joined row with its
   * chapters. If no row matches, the Maybe completes without a value. The bindings are made now,
   * and the query runs on each subscription.
   */
  @Override
  public io.reactivex.rxjava3.core.Maybe observeDownloadById(final String downloadId, final String userId) {
    // Parameter 1 is the user id and parameter 2 the download id, the reverse of the method's
    // argument order.
    final String _sql = "SELECT * FROM podcastdownloadtable INNER JOIN podcastcliptable ON d_clipId = c_omnyId INNER JOIN podcastseriestable ON d_seriesId = s_seriesId WHERE d_userId = ? AND d_downloadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (downloadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadId);
    }
    return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable<PodcastDownloadData>() {
      @Override
      public PodcastDownloadData call() throws Exception {
        // Each subscription reads the database at that moment, so it sees a row inserted after the
        // Maybe was created.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_id");
          final int _cursorIndexOfDUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_userId");
          final int _cursorIndexOfDSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_seriesId");
          final int _cursorIndexOfDClipId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_clipId");
          final int _cursorIndexOfDDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadId");
          final int _cursorIndexOfDDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadDate");
          final int _cursorIndexOfDFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "d_filePath");
          final int _cursorIndexOfDVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "d_version");
          final int _cursorIndexOfDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "d_status");
          final int _cursorIndexOfCOmnyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfCDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfCImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfCAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfCShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfCDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfCDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfCPublishedDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfCPublishedText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfSDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfSArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfSImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfSShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          final ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionChapterClips = new ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          // Collects the clip ids of every matching row before any chapter query is run.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey != null) {
              if (!_collectionChapterClips.containsKey(_tmpKey)) {
                _collectionChapterClips.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Rewinds before the chapter lookup. Only the first row is then read back via
          // moveToFirst.
          _cursor.moveToPosition(-1);
          loadChapters(_collectionChapterClips);
          final PodcastDownloadData _result;
          // If several rows share the download id for this user, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final PodcastDownloadData _tmpDownloadSeries;
            final int _tmpDId;
            _tmpDId = _cursor.getInt(_cursorIndexOfDId);
            final String _tmpDUserId;
            if (_cursor.isNull(_cursorIndexOfDUserId)) {
              _tmpDUserId = null;
            } else {
              _tmpDUserId = _cursor.getString(_cursorIndexOfDUserId);
            }
            final String _tmpDSeriesId;
            if (_cursor.isNull(_cursorIndexOfDSeriesId)) {
              _tmpDSeriesId = null;
            } else {
              _tmpDSeriesId = _cursor.getString(_cursorIndexOfDSeriesId);
            }
            final String _tmpDClipId;
            if (_cursor.isNull(_cursorIndexOfDClipId)) {
              _tmpDClipId = null;
            } else {
              _tmpDClipId = _cursor.getString(_cursorIndexOfDClipId);
            }
            final String _tmpDDownloadId;
            if (_cursor.isNull(_cursorIndexOfDDownloadId)) {
              _tmpDDownloadId = null;
            } else {
              _tmpDDownloadId = _cursor.getString(_cursorIndexOfDDownloadId);
            }
            final String _tmpDDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDDownloadDate)) {
              _tmpDDownloadDate = null;
            } else {
              _tmpDDownloadDate = _cursor.getString(_cursorIndexOfDDownloadDate);
            }
            final String _tmpDFilePath;
            if (_cursor.isNull(_cursorIndexOfDFilePath)) {
              _tmpDFilePath = null;
            } else {
              _tmpDFilePath = _cursor.getString(_cursorIndexOfDFilePath);
            }
            final String _tmpDVersion;
            if (_cursor.isNull(_cursorIndexOfDVersion)) {
              _tmpDVersion = null;
            } else {
              _tmpDVersion = _cursor.getString(_cursorIndexOfDVersion);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDStatus);
            final DownloadStatus _tmpDStatus;
            // Stored integer code mapped back to a DownloadStatus.
            _tmpDStatus = statusConverter.fromCode(_tmp);
            final PodcastDownloadXRef _tmpDownload;
            _tmpDownload = new PodcastDownloadXRef(_tmpDId,_tmpDUserId,_tmpDSeriesId,_tmpDClipId,_tmpDDownloadId,_tmpDDownloadDate,_tmpDFilePath,_tmpDVersion,_tmpDStatus);
            final PodcastClipData _tmpClip;
            final String _tmpCOmnyId;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpCOmnyId = null;
            } else {
              _tmpCOmnyId = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            final String _tmpCName;
            if (_cursor.isNull(_cursorIndexOfCName)) {
              _tmpCName = null;
            } else {
              _tmpCName = _cursor.getString(_cursorIndexOfCName);
            }
            final String _tmpCDescription;
            if (_cursor.isNull(_cursorIndexOfCDescription)) {
              _tmpCDescription = null;
            } else {
              _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
            }
            final String _tmpCImageUrl;
            if (_cursor.isNull(_cursorIndexOfCImageUrl)) {
              _tmpCImageUrl = null;
            } else {
              _tmpCImageUrl = _cursor.getString(_cursorIndexOfCImageUrl);
            }
            final String _tmpCAudioUrl;
            if (_cursor.isNull(_cursorIndexOfCAudioUrl)) {
              _tmpCAudioUrl = null;
            } else {
              _tmpCAudioUrl = _cursor.getString(_cursorIndexOfCAudioUrl);
            }
            final String _tmpCShareUrl;
            if (_cursor.isNull(_cursorIndexOfCShareUrl)) {
              _tmpCShareUrl = null;
            } else {
              _tmpCShareUrl = _cursor.getString(_cursorIndexOfCShareUrl);
            }
            final long _tmpCDuration;
            _tmpCDuration = _cursor.getLong(_cursorIndexOfCDuration);
            final String _tmpCDurationText;
            if (_cursor.isNull(_cursorIndexOfCDurationText)) {
              _tmpCDurationText = null;
            } else {
              _tmpCDurationText = _cursor.getString(_cursorIndexOfCDurationText);
            }
            final long _tmpCPublishedDateUtc;
            _tmpCPublishedDateUtc = _cursor.getLong(_cursorIndexOfCPublishedDateUtc);
            final String _tmpCPublishedText;
            if (_cursor.isNull(_cursorIndexOfCPublishedText)) {
              _tmpCPublishedText = null;
            } else {
              _tmpCPublishedText = _cursor.getString(_cursorIndexOfCPublishedText);
            }
            _tmpClip = new PodcastClipData(_tmpCOmnyId,_tmpCName,_tmpCDescription,_tmpCImageUrl,_tmpCAudioUrl,_tmpCShareUrl,_tmpCDuration,_tmpCDurationText,_tmpCPublishedDateUtc,_tmpCPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSSeriesId;
            if (_cursor.isNull(_cursorIndexOfSSeriesId)) {
              _tmpSSeriesId = null;
            } else {
              _tmpSSeriesId = _cursor.getString(_cursorIndexOfSSeriesId);
            }
            final String _tmpSName;
            if (_cursor.isNull(_cursorIndexOfSName)) {
              _tmpSName = null;
            } else {
              _tmpSName = _cursor.getString(_cursorIndexOfSName);
            }
            final String _tmpSDescription;
            if (_cursor.isNull(_cursorIndexOfSDescription)) {
              _tmpSDescription = null;
            } else {
              _tmpSDescription = _cursor.getString(_cursorIndexOfSDescription);
            }
            final String _tmpSArtist;
            if (_cursor.isNull(_cursorIndexOfSArtist)) {
              _tmpSArtist = null;
            } else {
              _tmpSArtist = _cursor.getString(_cursorIndexOfSArtist);
            }
            final String _tmpSImageUrl;
            if (_cursor.isNull(_cursorIndexOfSImageUrl)) {
              _tmpSImageUrl = null;
            } else {
              _tmpSImageUrl = _cursor.getString(_cursorIndexOfSImageUrl);
            }
            final String _tmpSShareUrl;
            if (_cursor.isNull(_cursorIndexOfSShareUrl)) {
              _tmpSShareUrl = null;
            } else {
              _tmpSShareUrl = _cursor.getString(_cursorIndexOfSShareUrl);
            }
            _tmpSeries = new PodcastSeriesData(_tmpSSeriesId,_tmpSName,_tmpSDescription,_tmpSArtist,_tmpSImageUrl,_tmpSShareUrl);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey_1 != null) {
              // Reuses the list filled by loadChapters for this clip id.
              _tmpChaptersCollection = _collectionChapterClips.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            _tmpDownloadSeries = new PodcastDownloadData(_tmpSeries,_tmpClip,_tmpDownload,_tmpChaptersCollection);
            _result = _tmpDownloadSeries;
          } else {
            // Reached when the user has no row with this download id. The Maybe then completes
            // without emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives each run and is handed back only when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Writes one download record inside a transaction and returns the id from insertAndReturnId.
   * Through OR REPLACE, a record that collides on a unique key replaces the stored row. Passing id
   * 0 leaves the key to the table (see the nullif in the insert SQL).
   */
  @Override
  public long insert(final PodcastDownloadXRef item) {
    database.assertNotMainThread();
    // The transaction is committed only if setTransactionSuccessful is reached. If the insert
    // throws, endTransaction rolls it back and the exception propagates.
    database.beginTransaction();
    try {
      long _result = insertAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns a Flow of the user's downloads in `state`, capped by `amount`, with the same rules as
   * getDownloads. Collecting the Flow runs the query, and Room runs it again and emits a whole new
   * list whenever any of the four watched tables changes. The parameters are bound once here and
   * reused on every rerun.
   */
  @Override
  public Flow observeDownloadsPage(final String userId, final DownloadStatus state,
      final int amount) {
    final String _sql = "SELECT * FROM podcastdownloadtable INNER JOIN podcastcliptable ON d_clipId = c_omnyId INNER JOIN podcastseriestable ON d_seriesId = s_seriesId WHERE d_userId = ? AND d_status = ? Limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The status filter uses the same integer code that the writes store.
    _statement.bindLong(_argIndex, statusConverter.toCode(state));
    _argIndex = 3;
    _statement.bindLong(_argIndex, amount);
    // The watched tables include podcastchapterstable, because every emitted record carries
    // chapters read from it. Without that entry, a chapter change would not trigger a new
    // emission. The false argument runs each query outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"podcastchapterstable","podcastdownloadtable","podcastcliptable","podcastseriestable"}, new Callable<List>() {
      @Override
      public List call() throws Exception {
        // A new cursor on each rerun, using the same bindings and LIMIT.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_id");
          final int _cursorIndexOfDUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_userId");
          final int _cursorIndexOfDSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_seriesId");
          final int _cursorIndexOfDClipId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_clipId");
          final int _cursorIndexOfDDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadId");
          final int _cursorIndexOfDDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_downloadDate");
          final int _cursorIndexOfDFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "d_filePath");
          final int _cursorIndexOfDVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "d_version");
          final int _cursorIndexOfDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "d_status");
          final int _cursorIndexOfCOmnyId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_omnyId");
          final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
          final int _cursorIndexOfCDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "c_description");
          final int _cursorIndexOfCImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_imageUrl");
          final int _cursorIndexOfCAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_audioUrl");
          final int _cursorIndexOfCShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "c_shareUrl");
          final int _cursorIndexOfCDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "c_duration");
          final int _cursorIndexOfCDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_durationText");
          final int _cursorIndexOfCPublishedDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedDateUtc");
          final int _cursorIndexOfCPublishedText = CursorUtil.getColumnIndexOrThrow(_cursor, "c_publishedText");
          final int _cursorIndexOfSSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_seriesId");
          final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
          final int _cursorIndexOfSDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "s_description");
          final int _cursorIndexOfSArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "s_artist");
          final int _cursorIndexOfSImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_imageUrl");
          final int _cursorIndexOfSShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shareUrl");
          final ArrayMap<String, ArrayList<PodcastClipChapterData>> _collectionChapterClips = new ArrayMap<String, ArrayList<PodcastClipChapterData>>();
          // First pass: registers each clip id in the current page so its chapters can be fetched
          // in one query.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey != null) {
              if (!_collectionChapterClips.containsKey(_tmpKey)) {
                _collectionChapterClips.put(_tmpKey, new ArrayList<PodcastClipChapterData>());
              }
            }
          }
          // Rewinds for the building pass.
          _cursor.moveToPosition(-1);
          // Chapter lists are filled fresh on every rerun, because the map is rebuilt inside
          // call().
          loadChapters(_collectionChapterClips);
          // One element per joined row, at most `amount` of them.
          final List _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastDownloadData _item;
            final int _tmpDId;
            _tmpDId = _cursor.getInt(_cursorIndexOfDId);
            final String _tmpDUserId;
            if (_cursor.isNull(_cursorIndexOfDUserId)) {
              _tmpDUserId = null;
            } else {
              _tmpDUserId = _cursor.getString(_cursorIndexOfDUserId);
            }
            final String _tmpDSeriesId;
            if (_cursor.isNull(_cursorIndexOfDSeriesId)) {
              _tmpDSeriesId = null;
            } else {
              _tmpDSeriesId = _cursor.getString(_cursorIndexOfDSeriesId);
            }
            final String _tmpDClipId;
            if (_cursor.isNull(_cursorIndexOfDClipId)) {
              _tmpDClipId = null;
            } else {
              _tmpDClipId = _cursor.getString(_cursorIndexOfDClipId);
            }
            final String _tmpDDownloadId;
            if (_cursor.isNull(_cursorIndexOfDDownloadId)) {
              _tmpDDownloadId = null;
            } else {
              _tmpDDownloadId = _cursor.getString(_cursorIndexOfDDownloadId);
            }
            final String _tmpDDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDDownloadDate)) {
              _tmpDDownloadDate = null;
            } else {
              _tmpDDownloadDate = _cursor.getString(_cursorIndexOfDDownloadDate);
            }
            final String _tmpDFilePath;
            if (_cursor.isNull(_cursorIndexOfDFilePath)) {
              _tmpDFilePath = null;
            } else {
              _tmpDFilePath = _cursor.getString(_cursorIndexOfDFilePath);
            }
            final String _tmpDVersion;
            if (_cursor.isNull(_cursorIndexOfDVersion)) {
              _tmpDVersion = null;
            } else {
              _tmpDVersion = _cursor.getString(_cursorIndexOfDVersion);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDStatus);
            final DownloadStatus _tmpDStatus;
            // Decodes the stored status code for this row.
            _tmpDStatus = statusConverter.fromCode(_tmp);
            final PodcastDownloadXRef _tmpDownload;
            _tmpDownload = new PodcastDownloadXRef(_tmpDId,_tmpDUserId,_tmpDSeriesId,_tmpDClipId,_tmpDDownloadId,_tmpDDownloadDate,_tmpDFilePath,_tmpDVersion,_tmpDStatus);
            final PodcastClipData _tmpClip;
            final String _tmpCOmnyId;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpCOmnyId = null;
            } else {
              _tmpCOmnyId = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            final String _tmpCName;
            if (_cursor.isNull(_cursorIndexOfCName)) {
              _tmpCName = null;
            } else {
              _tmpCName = _cursor.getString(_cursorIndexOfCName);
            }
            final String _tmpCDescription;
            if (_cursor.isNull(_cursorIndexOfCDescription)) {
              _tmpCDescription = null;
            } else {
              _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
            }
            final String _tmpCImageUrl;
            if (_cursor.isNull(_cursorIndexOfCImageUrl)) {
              _tmpCImageUrl = null;
            } else {
              _tmpCImageUrl = _cursor.getString(_cursorIndexOfCImageUrl);
            }
            final String _tmpCAudioUrl;
            if (_cursor.isNull(_cursorIndexOfCAudioUrl)) {
              _tmpCAudioUrl = null;
            } else {
              _tmpCAudioUrl = _cursor.getString(_cursorIndexOfCAudioUrl);
            }
            final String _tmpCShareUrl;
            if (_cursor.isNull(_cursorIndexOfCShareUrl)) {
              _tmpCShareUrl = null;
            } else {
              _tmpCShareUrl = _cursor.getString(_cursorIndexOfCShareUrl);
            }
            final long _tmpCDuration;
            _tmpCDuration = _cursor.getLong(_cursorIndexOfCDuration);
            final String _tmpCDurationText;
            if (_cursor.isNull(_cursorIndexOfCDurationText)) {
              _tmpCDurationText = null;
            } else {
              _tmpCDurationText = _cursor.getString(_cursorIndexOfCDurationText);
            }
            final long _tmpCPublishedDateUtc;
            _tmpCPublishedDateUtc = _cursor.getLong(_cursorIndexOfCPublishedDateUtc);
            final String _tmpCPublishedText;
            if (_cursor.isNull(_cursorIndexOfCPublishedText)) {
              _tmpCPublishedText = null;
            } else {
              _tmpCPublishedText = _cursor.getString(_cursorIndexOfCPublishedText);
            }
            _tmpClip = new PodcastClipData(_tmpCOmnyId,_tmpCName,_tmpCDescription,_tmpCImageUrl,_tmpCAudioUrl,_tmpCShareUrl,_tmpCDuration,_tmpCDurationText,_tmpCPublishedDateUtc,_tmpCPublishedText);
            final PodcastSeriesData _tmpSeries;
            final String _tmpSSeriesId;
            if (_cursor.isNull(_cursorIndexOfSSeriesId)) {
              _tmpSSeriesId = null;
            } else {
              _tmpSSeriesId = _cursor.getString(_cursorIndexOfSSeriesId);
            }
            final String _tmpSName;
            if (_cursor.isNull(_cursorIndexOfSName)) {
              _tmpSName = null;
            } else {
              _tmpSName = _cursor.getString(_cursorIndexOfSName);
            }
            final String _tmpSDescription;
            if (_cursor.isNull(_cursorIndexOfSDescription)) {
              _tmpSDescription = null;
            } else {
              _tmpSDescription = _cursor.getString(_cursorIndexOfSDescription);
            }
            final String _tmpSArtist;
            if (_cursor.isNull(_cursorIndexOfSArtist)) {
              _tmpSArtist = null;
            } else {
              _tmpSArtist = _cursor.getString(_cursorIndexOfSArtist);
            }
            final String _tmpSImageUrl;
            if (_cursor.isNull(_cursorIndexOfSImageUrl)) {
              _tmpSImageUrl = null;
            } else {
              _tmpSImageUrl = _cursor.getString(_cursorIndexOfSImageUrl);
            }
            final String _tmpSShareUrl;
            if (_cursor.isNull(_cursorIndexOfSShareUrl)) {
              _tmpSShareUrl = null;
            } else {
              _tmpSShareUrl = _cursor.getString(_cursorIndexOfSShareUrl);
            }
            _tmpSeries = new PodcastSeriesData(_tmpSSeriesId,_tmpSName,_tmpSDescription,_tmpSArtist,_tmpSImageUrl,_tmpSShareUrl);
            final ArrayList<PodcastClipChapterData> _tmpChaptersCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCOmnyId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCOmnyId);
            }
            if (_tmpKey_1 != null) {
              // The same clip id always maps to the same list within one emission, so records of
              // the same clip share their chapter list.
              _tmpChaptersCollection = _collectionChapterClips.get(_tmpKey_1);
            } else {
              _tmpChaptersCollection = new ArrayList<PodcastClipChapterData>();
            }
            _item = new PodcastDownloadData(_tmpSeries,_tmpClip,_tmpDownload,_tmpChaptersCollection);
            _result.add(_item);
          }
          // Each emission is a complete list. An empty result emits an empty list rather than
          // nothing.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive later reruns of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is returned to the pool when the callable is finalized, after the
        // Flow no longer needs it.
        _statement.release();
      }
    });
  }
}
