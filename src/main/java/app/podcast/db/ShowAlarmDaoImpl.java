/*
 * Keeps per-user show alarms, each a user id, show id and timestamp, in a Room table. insertAlarm
 * and deleteAlarm return Completables that each run one adapter call inside a transaction when
 * subscribed. getAlarms binds the user id immediately and returns a Maybe that reads every
 * matching row into a list. Both adapters are built once in the constructor against the shared
 * RoomDatabase and reused by every call.
 */
package app.podcast.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import net.selsadex.fm92.db.entity.ShowAlarmData;

public final class ShowAlarmDaoImpl implements ShowAlarmDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<ShowAlarmData> insertAdapter;
   private final EntityDeletionOrUpdateAdapter<ShowAlarmData> deleteAdapter;

   public ShowAlarmDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<ShowAlarmData>(database) {
         @Override
         protected String createQuery() {
            // A row that conflicts on a table key is replaced rather than causing a failure.
            return "INSERT OR REPLACE INTO `showAlarmsTable` (`userId`,`showId`,`timestamp`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ShowAlarmData entity) {
            if (entity.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUserId());
            }

            if (entity.getShowId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getShowId());
            }

            // The timestamp is a primitive long, so it needs no null check.
            statement.bindLong(3, entity.getTimestamp());
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ShowAlarmData>(database) {
         @Override
         protected String createQuery() {
            // All three columns must match exactly. An alarm with a different timestamp for the
            // same user and show deletes nothing, and a null id binds NULL, which "=" never
            // matches.
            return "DELETE FROM `showAlarmsTable` WHERE `userId` = ? AND `showId` = ? AND `timestamp` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ShowAlarmData entity) {
            if (entity.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUserId());
            }

            if (entity.getShowId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getShowId());
            }

            statement.bindLong(3, entity.getTimestamp());
         }
      };
   }

   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public io.reactivex.rxjava3.core.Completable deleteAlarm(final ShowAlarmData data) {
      // Deferred until subscription. Returning null completes the Completable, and an exception
      // from handle becomes onError after rollback.
      return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable() {
         public Void call() {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // transaction back.
            ShowAlarmDaoImpl.this.database.beginTransaction();

            try {
               ShowAlarmDaoImpl.this.deleteAdapter.handle(data);
               ShowAlarmDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ShowAlarmDaoImpl.this.database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public io.reactivex.rxjava3.core.Completable insertAlarm(final ShowAlarmData data) {
      return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable() {
         public Void call() {
            // Same structure as deleteAlarm: the insert commits only if it returns normally.
            ShowAlarmDaoImpl.this.database.beginTransaction();

            try {
               ShowAlarmDaoImpl.this.insertAdapter.insert(data);
               ShowAlarmDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ShowAlarmDaoImpl.this.database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public io.reactivex.rxjava3.core.Maybe getAlarms(String userId) {
      // A null userId binds NULL, which matches no row, so the Maybe then emits an empty list.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM showAlarmsTable WHERE userId = ?", 1);
      if (userId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, userId);
      }

      // The callable always returns a non-null list, so the Maybe emits a value, possibly an empty
      // list, instead of completing empty.
      return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable() {
         public List call() {
            Cursor _cursor = DBUtil.query(ShowAlarmDaoImpl.this.database, _statement, false, null);

            List items;
            try {
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
               int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
               // Sized to the cursor's row count so the loop does not resize it.
               List<ShowAlarmData> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpShowId;
                  if (_cursor.isNull(_cursorIndexOfShowId)) {
                     _tmpShowId = null;
                  } else {
                     _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                  }

                  // Read as a long to match the long bound on insert.
                  final long _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                  ShowAlarmData _item = new ShowAlarmData(_tmpUserId, _tmpShowId, _tmp);
                  _result.add(_item);
               }

               items = _result;
            } finally {
               _cursor.close();
            }

            return items;
         }

         // The bound query is kept for repeated subscriptions and returned to the pool only when
         // this callable is garbage collected.
         protected void finalize() {
            _statement.release();
         }
      });
   }
}
