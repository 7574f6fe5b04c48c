/*
 * Caches a user's liked tracks in likedTracksTable and reads them back paired with the station
 * each track belongs to. Writes go through one shared insert adapter and two reusable delete
 * statements, and each write runs inside a database transaction. Each read runs a join query,
 * collects the distinct station ids from the rows into a map, fills that map with one extra query
 * on stationsTable through fillStations, and then rebuilds every row as a LikedTrackWithStation.
 * Reads are returned lazily as RxJava Single or Maybe values or as coroutine Flows, so no query
 * runs until something subscribes or collects. Read statements are bound when the method is called
 * and are released only when their callable is finalized.
 */
package app.podcast.db;

import android.database.Cursor;

import app.content.IconData;
import app.content.LogoData;

import net.selsadex.fm92.db.entity.cache.LikedTrackCacheData;
import net.selsadex.fm92.db.entity.cache.LikedTrackWithStation;
import net.selsadex.fm92.db.entity.cache.StationCacheData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements LikedTrackCacheDao on top of a Room database. Every field is set once in the
 * constructor and shared by all later calls, so one instance serves the whole cache.
 */
public final class LikedTrackDaoImpl implements LikedTrackCacheDao {
   /**
    * Every query, statement and transaction in this class goes through this database.
    */
   private final androidx.room.RoomDatabase database;
   /**
    * Binds one LikedTrackCacheData per execution of the INSERT OR REPLACE below. insertAll passes
    * it a whole list and insertTrack passes it a single entity.
    */
   private final androidx.room.EntityInsertionAdapter insertionAdapter;
   /**
    * Reusable statement that deletes one liked track by artist, title and user. Only updateTrack
    * uses it.
    */
   private final androidx.room.SharedSQLiteStatement deleteTrackStatement;
   /**
    * Reusable statement that clears every liked track of one user. Only deleteByUser uses it.
    */
   private final androidx.room.SharedSQLiteStatement deleteUserStatement;

   /**
    * Builds the insert adapter and the two delete statements around the given database. Each
    * anonymous class only supplies SQL or binding logic, and Room drives them.
    */
   public LikedTrackDaoImpl(androidx.room.RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE means a row that clashes with an existing one on a unique or
            // primary key replaces the old row instead of failing. The column order here fixes the
            // placeholder indexes 1 to 6 used in bindTrack.
            return "INSERT OR REPLACE INTO `likedTracksTable` (`userId`,`title`,`artist`,`cover`,`likeDate`,`stationId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            // The adapter is raw-typed, so an element that is not a LikedTrackCacheData fails here
            // with a ClassCastException.
            this.bindTrack(statement, (LikedTrackCacheData)entity);
         }

         // Fills the six placeholders in the order of the INSERT column list. Placeholders are
         // 1-based, and every nullable string becomes SQL NULL instead of throwing.
         protected void bindTrack(SupportSQLiteStatement stmt, LikedTrackCacheData value) {
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUserId());
            }

            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }

            if (value.getArtist() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getArtist());
            }

            if (value.getCover() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getCover());
            }

            // likeDate is a primitive long, so it is always bound as a number and never as NULL.
            // Every read sorts on it.
            stmt.bindLong(5, value.getLikeDate());
            if (value.getStationId() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getStationId());
            }

         }
      };
      this.deleteTrackStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // All three values must match for a row to be deleted. A null argument binds NULL, and
            // since NULL never equals anything in SQL, such a call deletes nothing.
            return "DELETE FROM likedTracksTable WHERE artist = ? AND title = ? AND userId = ?";
         }
      };
      this.deleteUserStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Removes every liked track for one user. A null userId matches no rows, for the same
            // NULL-comparison reason.
            return "DELETE FROM likedTracksTable WHERE userId = ?";
         }
      };
   }

   /**
    * Takes a map whose keys are station ids with placeholder values and replaces each value with
    * the StationCacheData loaded from stationsTable. It writes into the caller's map and returns
    * nothing. Keys with no matching station row keep their old value, which in every caller here
    * is null.
    */
   private void fillStations(androidx.collection.ArrayMap map) {
      Set<String> keySet = map.keySet();
      // With no keys the query would end in "IN ()", which is invalid SQL, so the method returns
      // before building it.
      if (keySet.isEmpty()) {
         return;
      }

      // Large key sets are loaded in batches
      if (map.size() > 999) {
         // Room splits the map into smaller maps and hands each one to fillStationsUnit, which
         // re-enters this method on the non-batched path below. The threshold 999 matches SQLite's
         // long-standing default limit on bound parameters per statement.
         androidx.room.util.RelationUtil.recursiveFetchArrayMap(map, false, (map_inner) -> {
            return this.fillStationsUnit((androidx.collection.ArrayMap) map_inner);
         });
         return;
      }

      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // The columns are listed explicitly and in a fixed order. The hard-coded indexes 0 to 10
      // below depend on this order, so reordering this list requires changing those indexes too.
      _stringBuilder.append("SELECT `stationId`,`name`,`slug`,`description`,`frequency`,`color`,`logo_main`,`logo_darkBg`,`logo_whiteBg`,`icon_darkMode`,`icon_lightMode` FROM `stationsTable` WHERE `stationId` IN (");
      int i = keySet.size();
      // Appends one "?" per key, separated by commas. For example, keys {"s1","s2","s3"} produce
      // "... IN (?,?,?)", and _argCount then becomes 3.
      androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, i);
      _stringBuilder.append(")");
      String sql = _stringBuilder.toString();
      int _argCount = i + 0;
      androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(sql, _argCount);
      int _argIndex = 1;

      // Binding walks the same key set that sized the placeholders, so the counts always agree.
      // Index 1 is the first placeholder.
      for (String _item : keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
      try {
         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "stationId");
         // If the result has no stationId column, the rows cannot be matched to keys, so the map
         // is left as it was. The finally block still closes the cursor on this early return.
         if (_itemKeyIndex == -1) {
            return;
         }

         // These fixed positions are valid only because the SELECT above names its columns in
         // exactly this order.
         int _cursorIndexOfStationId = 0;
         int _cursorIndexOfName = 1;
         int _cursorIndexOfSlug = 2;
         int _cursorIndexOfDescription = 3;
         int _cursorIndexOfFrequency = 4;
         int _cursorIndexOfColor = 5;
         int _cursorIndexOfLogo_1 = 6;
         int _cursorIndexOfLogo_darkbg_1 = 7;
         int _cursorIndexOfLogo_whitebg_1 = 8;
         int _cursorIndexOfIcon_darkmode_1 = 9;
         int _cursorIndexOfIcon_lightmode_1 = 10;

         while (_cursor.moveToNext()) {
            String _itemKeyValue;
            if (_cursor.isNull(_itemKeyIndex)) {
               _itemKeyValue = null;
            } else {
               _itemKeyValue = _cursor.getString(_itemKeyIndex);
            }

            // Skips rows whose id is null or was not asked for. Because of the IN filter, a
            // returned row normally passes this check.
            if (_itemKeyValue != null && map.containsKey(_itemKeyValue)) {
               String _tmpStationId;
               if (_cursor.isNull(_cursorIndexOfStationId)) {
                  _tmpStationId = null;
               } else {
                  _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
               }

               String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }

               String _tmpSlug;
               if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
               } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
               }

               String _tmpDescription;
               if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
               } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
               }

               String _tmpFrequency;
               if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmpFrequency = null;
               } else {
                  _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
               }

               String _tmpColor;
               if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
               } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
               }

               String _tmpLogoMain;
               if (_cursor.isNull(_cursorIndexOfLogo_1)) {
                  _tmpLogoMain = null;
               } else {
                  _tmpLogoMain = _cursor.getString(_cursorIndexOfLogo_1);
               }

               String _tmpLogoDarkBg;
               if (_cursor.isNull(_cursorIndexOfLogo_darkbg_1)) {
                  _tmpLogoDarkBg = null;
               } else {
                  _tmpLogoDarkBg = _cursor.getString(_cursorIndexOfLogo_darkbg_1);
               }

               String _tmpLogoWhiteBg;
               if (_cursor.isNull(_cursorIndexOfLogo_whitebg_1)) {
                  _tmpLogoWhiteBg = null;
               } else {
                  _tmpLogoWhiteBg = _cursor.getString(_cursorIndexOfLogo_whitebg_1);
               }

               // The three logo columns are grouped into one LogoData in the order main, dark
               // background, white background.
               LogoData _tmpLogo = new LogoData(_tmpLogoMain, _tmpLogoDarkBg, _tmpLogoWhiteBg);
               String _tmpIconDarkMode;
               if (_cursor.isNull(_cursorIndexOfIcon_darkmode_1)) {
                  _tmpIconDarkMode = null;
               } else {
                  _tmpIconDarkMode = _cursor.getString(_cursorIndexOfIcon_darkmode_1);
               }

               String _tmpIconLightMode;
               if (_cursor.isNull(_cursorIndexOfIcon_lightmode_1)) {
                  _tmpIconLightMode = null;
               } else {
                  _tmpIconLightMode = _cursor.getString(_cursorIndexOfIcon_lightmode_1);
               }

               // The two icon columns become one IconData, dark mode first and light mode second.
               IconData _tmpIcon = new IconData(_tmpIconDarkMode, _tmpIconLightMode);
               // Replaces the placeholder for this key with the loaded station. If two rows
               // carried the same stationId, the later row would win.
               map.put(_itemKeyValue, new StationCacheData(_tmpStationId, _tmpName, _tmpSlug, _tmpDescription, _tmpFrequency, _tmpColor, _tmpLogo, _tmpIcon));
            }
         }

      } finally {
         // Closes the cursor on every exit path, including the early return when the column is
         // missing.
         _cursor.close();
      }
   }

   @Override
   public void insertAll(final List list) {
      // Room check that this blocking call is not made from inside a suspending, coroutine-driven
      // transaction.
      this.database.assertNotSuspendingTransaction();
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
      // either every element lands or none do.
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(list);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public kotlinx.coroutines.flow.Flow countTracks(String userId, int limit) {
      // The INNER JOIN drops any track whose stationId is null or has no row in stationsTable, so
      // such tracks never appear. In SQLite a negative LIMIT means no limit.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC LIMIT ?";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null userId binds NULL, and "track.userId = NULL" is never true, so the Flow then emits
      // empty lists.
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      _argIndex = 2;
      _statement.bindLong(_argIndex, (long)limit);
      // Room re-runs call() each time a write invalidates stationsTable or likedTracksTable. The
      // false argument means the query does not run inside a transaction.
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"stationsTable", "likedTracksTable"}, new Callable() {
         @Override
         public List call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
               int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               int _cursorIndexOfLikeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDate");
               int _cursorIndexOfStationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
               // Keys are the distinct station ids in the result. Ten tracks from the same station
               // add only one key, so fillStations looks each station up once.
               androidx.collection.ArrayMap stationMap = new androidx.collection.ArrayMap();

               while(_cursor.moveToNext()) {
                  String _stationKey;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _stationKey = null;
                  } else {
                     _stationKey = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_stationKey != null) {
                     stationMap.put(_stationKey, null);
                  }
               }

               // The first loop left the cursor after the last row. Rewinding to before the first
               // row lets the second loop read every row again; without this step the result would
               // always be empty.
               _cursor.moveToPosition(-1);
               // The stations must be loaded before the items are built, or every lookup below
               // would return the null placeholder.
               fillStations(stationMap);
               // Presizes the list to the row count, since each row becomes exactly one item.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpArtist;
                  if (_cursor.isNull(_cursorIndexOfArtist)) {
                     _tmpArtist = null;
                  } else {
                     _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                  }

                  String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }

                  // likeDate is read as a long without a null check, which matches how it is
                  // always bound on insert.
                  long _tmpLikeDate = _cursor.getLong(_cursorIndexOfLikeDate);
                  String _tmpStationId;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  LikedTrackCacheData _tmpLikedTrack = new LikedTrackCacheData (_tmpUserId, _tmpTitle, _tmpArtist, _tmpCover, _tmpLikeDate, _tmpStationId);
                  StationCacheData _tmpStation;
                  // The station id is read again only to serve as the lookup key. It is the same
                  // value used for the track above.
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  // A row with a null station id, or with an id that fillStations did not fill,
                  // gets a null station.
                  if (_tmpStationId != null) {
                     _tmpStation = (StationCacheData)stationMap.get(_tmpStationId);
                  } else {
                     _tmpStation = null;
                  }

                  LikedTrackWithStation _item = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            // The bound statement is kept until the callable is garbage collected, so the Flow can
            // re-run the same query with the same arguments on every invalidation.
            _statement.release();
         }
      });
   }

   @Override
   public void deleteByUser(String userId) {
      this.database.assertNotSuspendingTransaction();
      // Takes the shared delete statement. The outer finally releases it even if the delete
      // throws, so the next caller can reuse it.
      SupportSQLiteStatement _stmt = this.deleteUserStatement.acquire();
      int _argIndex = 1;
      if (userId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, userId);
      }

      try {
         this.database.beginTransaction();

         try {
            // The number of deleted rows is returned by the call but ignored here.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteUserStatement.release(_stmt);
      }

   }

   @Override
   public io.reactivex.rxjava3.core.Single getByUser(String userId) {
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      // fromCallable defers the query until subscription. Each new subscription runs it again with
      // the arguments bound above.
      return io.reactivex.rxjava3.core.Single.fromCallable(new Callable() {
         @Override
         public List call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
               int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               int _cursorIndexOfLikeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDate");
               int _cursorIndexOfStationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
               androidx.collection.ArrayMap stationMap = new androidx.collection.ArrayMap();

               while(_cursor.moveToNext()) {
                  String _stationKey;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _stationKey = null;
                  } else {
                     _stationKey = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_stationKey != null) {
                     stationMap.put(_stationKey, null);
                  }
               }

               // Rewinds the cursor for the second pass, exactly as in countTracks.
               _cursor.moveToPosition(-1);
               fillStations(stationMap);
               // One item per joined row; rows dropped by the INNER JOIN never reach this point.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpArtist;
                  if (_cursor.isNull(_cursorIndexOfArtist)) {
                     _tmpArtist = null;
                  } else {
                     _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                  }

                  String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }

                  long _tmpLikeDate = _cursor.getLong(_cursorIndexOfLikeDate);
                  String _tmpStationId;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  LikedTrackCacheData _tmpLikedTrack = new LikedTrackCacheData (_tmpUserId, _tmpTitle, _tmpArtist, _tmpCover, _tmpLikeDate, _tmpStationId);
                  StationCacheData _tmpStation;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_tmpStationId != null) {
                     _tmpStation = (StationCacheData)stationMap.get(_tmpStationId);
                  } else {
                     _tmpStation = null;
                  }

                  LikedTrackWithStation _item = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public void replaceForUser(String userId, List list) {
      this.database.beginTransaction();

      try {
         // Passes this DAO as the receiver for the default method, so its calls use these same
         // fields and database.
         LikedTrackCacheDao.Defaults.replaceAll(this, userId, list);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public io.reactivex.rxjava3.core.Completable insertTrack(final LikedTrackCacheData data) {
      return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable() {
         @Override
         public Void call() {
            // The work starts only when the callable runs, so each subscription inserts again, and
            // a repeat simply replaces the same row.
            database.beginTransaction();

            try {
               insertionAdapter.insert(data);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            // A Void callable has to return null. The Completable ignores this value and only
            // signals completion or an error.
            return null;
         }
      });
   }

   @Override
   public io.reactivex.rxjava3.core.Single getTrack(String userId, String stationId) {
      // Example: userId "u1" with stationId "s2" returns only u1's likes whose stationId is "s2",
      // sorted by likeDate from newest to oldest.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? AND track.stationId = ? ORDER BY track.likeDate DESC";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      _argIndex = 2;
      if (stationId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, stationId);
      }

      return io.reactivex.rxjava3.core.Single.fromCallable(new Callable() {
         @Override
         public List call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
               int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               int _cursorIndexOfLikeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDate");
               int _cursorIndexOfStationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
               androidx.collection.ArrayMap stationMap = new androidx.collection.ArrayMap();

               while(_cursor.moveToNext()) {
                  String _stationKey;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _stationKey = null;
                  } else {
                     _stationKey = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_stationKey != null) {
                     stationMap.put(_stationKey, null);
                  }
               }

               // The same rewind is needed here before rebuilding the rows.
               _cursor.moveToPosition(-1);
               fillStations(stationMap);
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpArtist;
                  if (_cursor.isNull(_cursorIndexOfArtist)) {
                     _tmpArtist = null;
                  } else {
                     _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                  }

                  String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }

                  long _tmpLikeDate = _cursor.getLong(_cursorIndexOfLikeDate);
                  String _tmpStationId;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  LikedTrackCacheData _tmpLikedTrack = new LikedTrackCacheData (_tmpUserId, _tmpTitle, _tmpArtist, _tmpCover, _tmpLikeDate, _tmpStationId);
                  StationCacheData _tmpStation;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_tmpStationId != null) {
                     _tmpStation = (StationCacheData)stationMap.get(_tmpStationId);
                  } else {
                     _tmpStation = null;
                  }

                  LikedTrackWithStation _item = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public kotlinx.coroutines.flow.Flow getTrackCount(String userId) {
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      // The table array tells Room which invalidations should trigger a fresh emission. A write to
      // any other table does not re-run this query.
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"stationsTable", "likedTracksTable"}, new Callable() {
         @Override
         public List call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
               int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               int _cursorIndexOfLikeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDate");
               int _cursorIndexOfStationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
               androidx.collection.ArrayMap stationMap = new androidx.collection.ArrayMap();

               while(_cursor.moveToNext()) {
                  String _stationKey;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _stationKey = null;
                  } else {
                     _stationKey = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_stationKey != null) {
                     stationMap.put(_stationKey, null);
                  }
               }

               _cursor.moveToPosition(-1);
               fillStations(stationMap);
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpArtist;
                  if (_cursor.isNull(_cursorIndexOfArtist)) {
                     _tmpArtist = null;
                  } else {
                     _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                  }

                  String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }

                  long _tmpLikeDate = _cursor.getLong(_cursorIndexOfLikeDate);
                  String _tmpStationId;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  LikedTrackCacheData _tmpLikedTrack = new LikedTrackCacheData (_tmpUserId, _tmpTitle, _tmpArtist, _tmpCover, _tmpLikeDate, _tmpStationId);
                  StationCacheData _tmpStation;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_tmpStationId != null) {
                     _tmpStation = (StationCacheData)stationMap.get(_tmpStationId);
                  } else {
                     _tmpStation = null;
                  }

                  LikedTrackWithStation _item = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public io.reactivex.rxjava3.core.Maybe findTrack(String userId, String stationId, String artist, String title) {
      // All four conditions must hold. Any null argument binds NULL, which never matches, so the
      // Maybe completes empty.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? AND track.stationId = ? AND track.artist = ? AND track.title = ?";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
      int _argIndex = 1;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      _argIndex = 2;
      if (stationId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, stationId);
      }

      _argIndex = 3;
      if (artist == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, artist);
      }

      _argIndex = 4;
      if (title == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, title);
      }

      return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable() {
         @Override
         public LikedTrackWithStation call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);

            LikedTrackWithStation _result = null;
            try {
               int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
               int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               int _cursorIndexOfLikeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDate");
               int _cursorIndexOfStationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
               androidx.collection.ArrayMap stationMap = new androidx.collection.ArrayMap();

               while(_cursor.moveToNext()) {
                  String _stationKey;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _stationKey = null;
                  } else {
                     _stationKey = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_stationKey != null) {
                     stationMap.put(_stationKey, null);
                  }
               }

               _cursor.moveToPosition(-1);
               fillStations(stationMap);
               // Only the first matching row is used and any further rows are ignored. With zero
               // rows, _result stays null.
               if (_cursor.moveToFirst()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpArtist;
                  if (_cursor.isNull(_cursorIndexOfArtist)) {
                     _tmpArtist = null;
                  } else {
                     _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                  }

                  String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }

                  long _tmpLikeDate = _cursor.getLong(_cursorIndexOfLikeDate);
                  String _tmpStationId;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  LikedTrackCacheData _tmpLikedTrack = new LikedTrackCacheData (_tmpUserId, _tmpTitle, _tmpArtist, _tmpCover, _tmpLikeDate, _tmpStationId);
                  StationCacheData _tmpStation;
                  if (_cursor.isNull(_cursorIndexOfStationId)) {
                     _tmpStationId = null;
                  } else {
                     _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  }

                  if (_tmpStationId != null) {
                     _tmpStation = (StationCacheData)stationMap.get(_tmpStationId);
                  } else {
                     _tmpStation = null;
                  }

                  // Built exactly like the list items in the other reads, with the same
                  // null-station rule.
                  _result = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public io.reactivex.rxjava3.core.Completable updateTrack(final String artist, final String title, final String userId) {
      return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable() {
         @Override
         public Void call() {
            // The statement is taken inside the callable, so each subscription acquires it and
            // releases it in the outer finally.
            SupportSQLiteStatement _stmt = deleteTrackStatement.acquire();
            int _argIndex = 1;
            // The bind order artist, title, user follows the placeholder order in the DELETE
            // above, not the usual user-first order of the read methods.
            if (artist == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, artist);
            }

            _argIndex = 2;
            if (title == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, title);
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
                  _stmt.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               deleteTrackStatement.release(_stmt);
            }

            return null;
         }
      });
   }

   /**
    * Callback shape for the batched path in fillStations. It fills whatever map it is handed in
    * place and returns Unit.INSTANCE.
    */
   private kotlin.Unit fillStationsUnit (androidx.collection.ArrayMap map) {
      this.fillStations(map);
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Returns the shared, immutable empty list. Adding to it throws UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }
}
