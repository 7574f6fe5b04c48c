/*
 * Caches screen responses in a Room table keyed by user id and screen name. saveScreen defers a
 * replacing insert into a Completable, so nothing is written until something subscribes. getScreen
 * runs a blocking query on the calling thread and turns at most one matching row back into a
 * ScreenCacheData. Both methods share the RoomDatabase and the insert adapter set up in the
 * constructor.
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
import java.util.concurrent.Callable;

import net.selsadex.fm92.db.entity.cache.ScreenCacheData;

public final class ScreenCacheDaoImpl implements ScreenCacheDao {
   private final RoomDatabase database;
   /**
    * Built once and reused by every save. Its statement replaces a row that conflicts on a unique
    * or primary key instead of failing.
    */
   private final EntityInsertionAdapter<ScreenCacheData> insertAdapter;

   public ScreenCacheDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<ScreenCacheData>(database) {
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `screensTable` (`userId`,`name`,`response`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ScreenCacheData entity) {
            // Android's bindString rejects null, so each nullable column goes through bindNull
            // instead.
            if (entity.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUserId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getResponse() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getResponse());
            }
         }
      };
   }

   /**
    * Returns the shared immutable empty list from Collections, so callers cannot add to it.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public io.reactivex.rxjava3.core.Completable saveScreen(final ScreenCacheData data) {
      // Runs only when subscribed, on whichever scheduler the subscriber chooses. Returning null
      // simply completes the Completable.
      return io.reactivex.rxjava3.core.Completable.fromCallable(new Callable() {
         public Void call() {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
            // and the exception reaches the subscriber as onError.
            ScreenCacheDaoImpl.this.database.beginTransaction();

            try {
               ScreenCacheDaoImpl.this.insertAdapter.insert(data);
               ScreenCacheDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ScreenCacheDaoImpl.this.database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public ScreenCacheData getScreen(String userId, String name) {
      // A null argument binds SQL NULL, and "= NULL" never matches, so such a lookup returns null.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM screensTable WHERE userId = ? AND name = ?", 2);
      if (userId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, userId);
      }

      if (name == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, name);
      }

      // Room check that rejects this blocking call while a suspending transaction is open.
      this.database.assertNotSuspendingTransaction();
      // The query runs on the calling thread. The false and null arguments mean the cursor is not
      // copied and there is no cancellation signal.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
         ScreenCacheData _result = null;
         // Only the first row is read. If there are no rows the method returns null, and any extra
         // matches are ignored.
         if (_cursor.moveToFirst()) {
            String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
               _tmpResponse = null;
            } else {
               _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }

            _result = new ScreenCacheData(_tmpUserId, _tmpName, _tmpResponse);
         }

         return _result;
      } finally {
         // Runs on every path, including a throw from getColumnIndexOrThrow, so the cursor is
         // closed and the pooled query is returned.
         _cursor.close();
         _statement.release();
      }
   }
}
