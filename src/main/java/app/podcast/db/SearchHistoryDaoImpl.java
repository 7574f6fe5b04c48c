/*
 * Persists search keywords per category in a Room table. SearchCategoryConverter turns each
 * SearchCategory into an integer code both when binding and when reading rows. Inserts, single
 * deletes and category clears are synchronous on the calling thread, each in its own transaction.
 * getHistory defers its query into a Maybe that lists one category's entries, most recent rowid
 * first. One converter and one pooled clear statement serve all calls on this instance.
 */
package app.podcast.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import app.converter.SearchCategoryConverter;
import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<SearchHistoryData> insertAdapter;
   private final EntityDeletionOrUpdateAdapter<SearchHistoryData> deleteAdapter;
   /**
    * One converter serves every adapter and query, so codes written and codes read always agree.
    */
   private final SearchCategoryConverter categoryConverter = new SearchCategoryConverter();
   /**
    * The statement is pooled and reused, so every acquire must be paired with a release, as
    * deleteHistoryByCategory does in its outer finally.
    */
   private final SharedSQLiteStatement clearAdapter;

   public SearchHistoryDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<SearchHistoryData>(database) {
         @Override
         protected String createQuery() {
            // An entry that conflicts with a table key replaces the old row instead of throwing.
            return "INSERT OR REPLACE INTO `searchhistorytable` (`sh_keyword`,`sh_category`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, SearchHistoryData entity) {
            if (entity.getKeyword() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getKeyword());
            }

            // Stores the category as its integer code, so sh_category and every WHERE clause below
            // compare integers.
            statement.bindLong(2, SearchHistoryDaoImpl.this.categoryConverter.toCode(entity.getCategory()));
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryData>(database) {
         @Override
         protected String createQuery() {
            // Both keyword and category must match. A null keyword binds NULL, which "=" never
            // matches, so such an entry is not deleted here.
            return "DELETE FROM `searchhistorytable` WHERE `sh_keyword` = ? AND `sh_category` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, SearchHistoryData entity) {
            if (entity.getKeyword() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getKeyword());
            }

            statement.bindLong(2, SearchHistoryDaoImpl.this.categoryConverter.toCode(entity.getCategory()));
         }
      };
      this.clearAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM searchhistorytable WHERE sh_category = ?";
         }
      };
   }

   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public long insertHistory(SearchHistoryData history) {
      // Room check that rejects this blocking call while a suspending transaction is open.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the rowid SQLite assigns to the inserted row. If the insert throws, the
         // transaction rolls back and the exception propagates.
         id = this.insertAdapter.insertAndReturnId(history);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public void deleteHistory(SearchHistoryData history) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Runs the delete for this one entity; the number of affected rows is discarded.
         this.deleteAdapter.handle(history);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public io.reactivex.rxjava3.core.Maybe getHistory(SearchCategory category) {
      // ORDER BY rowid DESC puts the most recently inserted rows first. The category is bound now,
      // but the query runs again on each subscription.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchhistorytable WHERE sh_category = ? ORDER BY rowid DESC", 1);
      _statement.bindLong(1, this.categoryConverter.toCode(category));
      // The callable always returns a non-null list, so the Maybe emits a list, possibly empty,
      // rather than completing without a value.
      return io.reactivex.rxjava3.core.Maybe.fromCallable(new Callable() {
         public List call() {
            Cursor _cursor = DBUtil.query(SearchHistoryDaoImpl.this.database, _statement, false, null);

            List items;
            try {
               int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "sh_keyword");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sh_category");
               // Sized to the row count up front, so adding every row does not grow the list.
               List<SearchHistoryData> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpKeyword;
                  if (_cursor.isNull(_cursorIndexOfKeyword)) {
                     _tmpKeyword = null;
                  } else {
                     _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                  }

                  final int _tmp = _cursor.getInt(_cursorIndexOfCategory);
                  // Turns the stored integer back into a SearchCategory with the same converter
                  // that wrote it.
                  SearchCategory _tmpCategory = SearchHistoryDaoImpl.this.categoryConverter.fromCode(_tmp);
                  SearchHistoryData _item = new SearchHistoryData(_tmpKeyword, _tmpCategory);
                  _result.add(_item);
               }

               items = _result;
            } finally {
               _cursor.close();
            }

            return items;
         }

         // Keeps the query alive for re-subscriptions and releases it only when this callable is
         // garbage collected.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public void deleteHistoryByCategory(SearchCategory category) {
      this.database.assertNotSuspendingTransaction();
      // Acquired and bound before the transaction begins. The outer finally releases it even if
      // beginTransaction throws.
      SupportSQLiteStatement _stmt = this.clearAdapter.acquire();
      _stmt.bindLong(1, this.categoryConverter.toCode(category));

      try {
         this.database.beginTransaction();

         try {
            // Removes every row of the category; the returned count is ignored.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.clearAdapter.release(_stmt);
      }

   }
}
