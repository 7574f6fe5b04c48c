package app.podcast.db;

import android.database.Cursor;

import app.content.IconData;
import app.content.LogoData;

import net.selsadex.fm92.db.entity.cache.LikedTrackCacheData;
import net.selsadex.fm92.db.entity.cache.LikedTrackWithStation;
import net.selsadex.fm92.db.entity.cache.StationCacheData;

import db.query.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements LikedTrackCacheDao over likedTracksTable. Every read joins stationsTable, then
 * attaches StationCacheData loaded by a second query in fillStations, keyed by stationId.
 */
public final class LikedTrackDaoImpl implements LikedTrackCacheDao {
   private final p4.r_2 database;
   private final p4.j_2 insertionAdapter;
   private final p4.y_2 deleteTrackStatement;
   private final p4.y_2 deleteUserStatement;

   /**
    * The insert adapter and both delete statements are built once here and shared by every call on
    * this instance.
    */
   public LikedTrackDaoImpl(p4.r_2 database) {
      this.database = database;
      this.insertionAdapter = new p4.j_2(database) {
         @Override
         protected String e() {
            // OR REPLACE makes an insert that hits a uniqueness conflict overwrite the existing
            // row instead of failing.
            return "INSERT OR REPLACE INTO `likedTracksTable` (`userId`,`title`,`artist`,`cover`,`likeDate`,`stationId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            this.bindTrack(statement, (LikedTrackCacheData)entity);
         }

         // Indices 1 to 6 follow the column list in the INSERT string: userId, title, artist,
         // cover, likeDate, stationId. likeDate has no null branch and is read back with getLong.
         protected void bindTrack(k_2 stmt, LikedTrackCacheData value) {
            if (value.getUserId() == null) {
               stmt.C0(1);
            } else {
               stmt.z(1, value.getUserId());
            }

            if (value.getTitle() == null) {
               stmt.C0(2);
            } else {
               stmt.z(2, value.getTitle());
            }

            if (value.getArtist() == null) {
               stmt.C0(3);
            } else {
               stmt.z(3, value.getArtist());
            }

            if (value.getCover() == null) {
               stmt.C0(4);
            } else {
               stmt.z(4, value.getCover());
            }

            stmt.Y(5, value.getLikeDate());
            if (value.getStationId() == null) {
               stmt.C0(6);
            } else {
               stmt.z(6, value.getStationId());
            }

         }
      };
      this.deleteTrackStatement = new p4.y_2(database) {
         @Override
         public String e() {
            // Placeholder order is artist, title, userId. updateTrack binds in this order, which
            // differs from the userId-first order used by findTrack.
            return "DELETE FROM likedTracksTable WHERE artist = ? AND title = ? AND userId = ?";
         }
      };
      this.deleteUserStatement = new p4.y_2(database) {
         @Override
         public String e() {
            return "DELETE FROM likedTracksTable WHERE userId = ?";
         }
      };
   }

   /**
    * Fills the values of map in place. Keys are stationIds and values become StationCacheData. An
    * empty map returns before any query is built.
    */
   private void fillStations(s.a_2 map) {
      Set<String> keySet = map.keySet();
      if (keySet.isEmpty()) {
         return;
      }

      // Large key sets are loaded in batches
      if (map.size() > 999) {
         r4.d_2.a(map, false, (map_inner) -> {
            return this.fillStationsUnit((s.a_2) map_inner);
         });
         return;
      }

      StringBuilder _stringBuilder = r4.e_2.b();
      _stringBuilder.append("SELECT `stationId`,`name`,`slug`,`description`,`frequency`,`color`,`logo_main`,`logo_darkBg`,`logo_whiteBg`,`icon_darkMode`,`icon_lightMode` FROM `stationsTable` WHERE `stationId` IN (");
      int i = keySet.size();
      r4.e_2.a(_stringBuilder, i);
      _stringBuilder.append(")");
      String sql = _stringBuilder.toString();
      // One argument per key. With 3 keys the statement takes 3 arguments, bound at indices 1, 2
      // and 3 in keySet iteration order.
      int _argCount = i + 0;
      p4.u_2 _stmt = p4.u_2.e(sql, _argCount);
      int _argIndex = 1;

      for (String _item : keySet) {
         if (_item == null) {
            _stmt.C0(_argIndex);
         } else {
            _stmt.z(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = r4.b_2.c(this.database, _stmt, false, null);
      try {
         int _itemKeyIndex = r4.a_2.d(_cursor, "stationId");
         // Without a stationId column no row can be matched to a key, so every map value is left
         // as it was; the finally block still closes the cursor.
         if (_itemKeyIndex == -1) {
            return;
         }

         // These fixed positions follow the column order of the SELECT string above. Adding or
         // reordering a column there means updating these numbers.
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

            // Rows whose key is not in the map are skipped. Keys that get no row keep the null
            // value the caller stored, so a LikedTrackWithStation can carry a null station.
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

               IconData _tmpIcon = new IconData(_tmpIconDarkMode, _tmpIconLightMode);
               map.put(_itemKeyValue, new StationCacheData(_tmpStationId, _tmpName, _tmpSlug, _tmpDescription, _tmpFrequency, _tmpColor, _tmpLogo, _tmpIcon));
            }
         }

      } finally {
         _cursor.close();
      }
   }

   @Override
   public void insertAll(final List list) {
      this.database.d();
      this.database.f();

      try {
         // Each list element is cast to LikedTrackCacheData when bound, so an element of another
         // type throws ClassCastException.
         this.insertionAdapter.j(list);
         // C() sits after the insert, so it is skipped when the insert throws; j() in the finally
         // block runs either way.
         this.database.C();
      } finally {
         this.database.j();
      }

   }

   @Override
   public go.e_2 countTracks(String userId, int limit) {
      // Returns up to limit joined rows, newest likeDate first, as a list of
      // LikedTrackWithStation. limit is bound as a long at index 2.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC LIMIT ?";
      final p4.u_2 _statement = p4.u_2.e(_sql, 2);
      int _argIndex = 1;
      if (userId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, userId);
      }

      _argIndex = 2;
      _statement.Y(_argIndex, (long)limit);
      // Both tables read by the join are listed here; this list must stay in step with the FROM
      // clause.
      return androidx.room.a_2.a(this.database, false, new String[]{"stationsTable", "likedTracksTable"}, new Callable() {
         @Override
         public List call() {
            Cursor _cursor = r4.b_2.c(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = r4.a_2.e(_cursor, "userId");
               int _cursorIndexOfTitle = r4.a_2.e(_cursor, "title");
               int _cursorIndexOfArtist = r4.a_2.e(_cursor, "artist");
               int _cursorIndexOfCover = r4.a_2.e(_cursor, "cover");
               int _cursorIndexOfLikeDate = r4.a_2.e(_cursor, "likeDate");
               int _cursorIndexOfStationId = r4.a_2.e(_cursor, "stationId");
               s.a_2 stationMap = new s.a_2();

               // The first pass only collects stationIds. Repeated ids collapse to one map key, so
               // each station is loaded once however many tracks share it; null ids are never
               // added.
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

               // Rewinds so the next moveToNext lands on the first row again; without it the
               // second loop would see no rows. fillStations must run between the two passes so
               // every stationId key already holds its station when rows are built.
               _cursor.moveToPosition(-1);
               fillStations(stationMap);
               // getCount is the row total, so the list is sized for one item per row.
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
                  // stationId is read again for the lookup. A null id yields a null station
                  // without touching the map.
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
            // _statement is bound once when the enclosing method runs and is reused by every
            // call(). j() is reached only from finalize, when the Callable itself is collected.
            _statement.j();
         }
      });
   }

   @Override
   public void deleteByUser(String userId) {
      this.database.d();
      k_2 _stmt = this.deleteUserStatement.b();
      int _argIndex = 1;
      if (userId == null) {
         _stmt.C0(_argIndex);
      } else {
         _stmt.z(_argIndex, userId);
      }

      try {
         this.database.f();

         try {
            _stmt.E();
            this.database.C();
         } finally {
            this.database.j();
         }
      } finally {
         // h(_stmt) is in the outer finally so it runs even when f() or E() throws. Binding
         // happens before that try, so a failure there skips h.
         this.deleteUserStatement.h(_stmt);
      }

   }

   @Override
   public uj.u_2 getByUser(String userId) {
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC";
      final p4.u_2 _statement = p4.u_2.e(_sql, 1);
      int _argIndex = 1;
      if (userId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, userId);
      }

      return p4.v_2.a(new Callable() {
         @Override
         public List call() {
            Cursor _cursor = r4.b_2.c(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = r4.a_2.e(_cursor, "userId");
               int _cursorIndexOfTitle = r4.a_2.e(_cursor, "title");
               int _cursorIndexOfArtist = r4.a_2.e(_cursor, "artist");
               int _cursorIndexOfCover = r4.a_2.e(_cursor, "cover");
               int _cursorIndexOfLikeDate = r4.a_2.e(_cursor, "likeDate");
               int _cursorIndexOfStationId = r4.a_2.e(_cursor, "stationId");
               s.a_2 stationMap = new s.a_2();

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
            _statement.j();
         }
      });
   }

   @Override
   public void replaceForUser(String userId, List list) {
      this.database.f();

      try {
         // The whole replaceAll call sits between f() and j(), with C() reached only when it
         // returns normally.
         LikedTrackCacheDao.Defaults.replaceAll(this, userId, list);
         this.database.C();
      } finally {
         this.database.j();
      }

   }

   @Override
   public uj.b_2 insertTrack(final LikedTrackCacheData data) {
      // The Callable captures data, and the method body itself writes nothing.
      return uj.b_2.k(new Callable() {
         @Override
         public Void call() {
            database.f();

            try {
               insertionAdapter.k(data);
               database.C();
            } finally {
               database.j();
            }

            return null;
         }
      });
   }

   @Override
   public uj.u_2 getTrack(String userId, String stationId) {
      // Only userId and stationId filter, so every track this user liked on the station comes
      // back, newest first.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? AND track.stationId = ? ORDER BY track.likeDate DESC";
      final p4.u_2 _statement = p4.u_2.e(_sql, 2);
      int _argIndex = 1;
      if (userId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, userId);
      }

      _argIndex = 2;
      if (stationId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, stationId);
      }

      return p4.v_2.a(new Callable() {
         @Override
         public List call() {
            Cursor _cursor = r4.b_2.c(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = r4.a_2.e(_cursor, "userId");
               int _cursorIndexOfTitle = r4.a_2.e(_cursor, "title");
               int _cursorIndexOfArtist = r4.a_2.e(_cursor, "artist");
               int _cursorIndexOfCover = r4.a_2.e(_cursor, "cover");
               int _cursorIndexOfLikeDate = r4.a_2.e(_cursor, "likeDate");
               int _cursorIndexOfStationId = r4.a_2.e(_cursor, "stationId");
               s.a_2 stationMap = new s.a_2();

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
            _statement.j();
         }
      });
   }

   @Override
   public go.e_2 getTrackCount(String userId) {
      // Same query as getByUser. The result is the full list of rows, not a number.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? ORDER BY track.likeDate DESC";
      final p4.u_2 _statement = p4.u_2.e(_sql, 1);
      int _argIndex = 1;
      if (userId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, userId);
      }

      return androidx.room.a_2.a(this.database, false, new String[]{"stationsTable", "likedTracksTable"}, new Callable() {
         @Override
         public List call() {
            Cursor _cursor = r4.b_2.c(database, _statement, true, null);
            List _result;

            try {
               int _cursorIndexOfUserId = r4.a_2.e(_cursor, "userId");
               int _cursorIndexOfTitle = r4.a_2.e(_cursor, "title");
               int _cursorIndexOfArtist = r4.a_2.e(_cursor, "artist");
               int _cursorIndexOfCover = r4.a_2.e(_cursor, "cover");
               int _cursorIndexOfLikeDate = r4.a_2.e(_cursor, "likeDate");
               int _cursorIndexOfStationId = r4.a_2.e(_cursor, "stationId");
               s.a_2 stationMap = new s.a_2();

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
            _statement.j();
         }
      });
   }

   @Override
   public uj.j_2 findTrack(String userId, String stationId, String artist, String title) {
      // All four columns must match; binding order is userId, stationId, artist, title, following
      // the placeholders.
      final String _sql = "SELECT * FROM likedTracksTable AS track INNER JOIN stationsTable AS station ON track.stationId = station.stationId  WHERE track.userId = ? AND track.stationId = ? AND track.artist = ? AND track.title = ?";
      final p4.u_2 _statement = p4.u_2.e(_sql, 4);
      int _argIndex = 1;
      if (userId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, userId);
      }

      _argIndex = 2;
      if (stationId == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, stationId);
      }

      _argIndex = 3;
      if (artist == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, artist);
      }

      _argIndex = 4;
      if (title == null) {
         _statement.C0(_argIndex);
      } else {
         _statement.z(_argIndex, title);
      }

      return uj.j_2.o(new Callable() {
         @Override
         public LikedTrackWithStation call() {
            Cursor _cursor = r4.b_2.c(database, _statement, true, null);

            LikedTrackWithStation _result = null;
            try {
               int _cursorIndexOfUserId = r4.a_2.e(_cursor, "userId");
               int _cursorIndexOfTitle = r4.a_2.e(_cursor, "title");
               int _cursorIndexOfArtist = r4.a_2.e(_cursor, "artist");
               int _cursorIndexOfCover = r4.a_2.e(_cursor, "cover");
               int _cursorIndexOfLikeDate = r4.a_2.e(_cursor, "likeDate");
               int _cursorIndexOfStationId = r4.a_2.e(_cursor, "stationId");
               s.a_2 stationMap = new s.a_2();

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
               // Only the first row is read, and with no row _result stays null. The query has no
               // ORDER BY, so when several rows match, which one is first is unspecified.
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

                  _result = new LikedTrackWithStation(_tmpLikedTrack, _tmpStation);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.j();
         }
      });
   }

   @Override
   public uj.b_2 updateTrack(final String artist, final String title, final String userId) {
      return uj.b_2.k(new Callable() {
         @Override
         public Void call() {
            // Runs the DELETE on the artist, title and userId triple; no UPDATE statement is
            // issued. Once binding is done, h(_stmt) in the outer finally runs even when f() or
            // E() throws.
            k_2 _stmt = deleteTrackStatement.b();
            int _argIndex = 1;
            if (artist == null) {
               _stmt.C0(_argIndex);
            } else {
               _stmt.z(_argIndex, artist);
            }

            _argIndex = 2;
            if (title == null) {
               _stmt.C0(_argIndex);
            } else {
               _stmt.z(_argIndex, title);
            }

            _argIndex = 3;
            if (userId == null) {
               _stmt.C0(_argIndex);
            } else {
               _stmt.z(_argIndex, userId);
            }

            try {
               database.f();

               try {
                  _stmt.E();
                  database.C();
               } finally {
                  database.j();
               }
            } finally {
               deleteTrackStatement.h(_stmt);
            }

            return null;
         }
      });
   }

   /**
    * Callback shape for the batched path in fillStations. It fills whatever map it is handed in
    * place and returns uk.w_2.a.
    */
   private uk.w_2 fillStationsUnit (s.a_2 map) {
      this.fillStations(map);
      return uk.w_2.a;
   }

   public static List emptyList() {
      // Collections.emptyList returns an immutable shared list; adding to it throws
      // UnsupportedOperationException.
      return Collections.emptyList();
   }
}
