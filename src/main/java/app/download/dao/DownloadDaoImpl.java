/*
 * Maps Download objects to and from rows of the SQLite table download through Room. Writes go
 * through one insertion adapter and three shared UPDATE or DELETE statements, all built once in
 * the constructor and reused on every call. Reads take a pooled RoomSQLiteQuery per call, bind the
 * arguments, and turn each cursor row into a Download. STATE and Request values are not stored as
 * they are: the two converter fields turn a state into a number and a request into a string on the
 * way in, and back again on the way out, so writes and reads must stay on the same converters.
 */
package app.download.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.domains.typeconverters.RequestConverter;
import sg.com.selsadex.download.domains.typeconverters.StateConverter;
import sg.com.selsadex.download.models.Download;
import sg.com.selsadex.download.models.Request;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write calls __db.assertNotSuspendingTransaction() and then __db.beginTransaction() before running its statement. __db.setTransactionSuccessful() is reached
 * only if the statement returns without throwing, and __db.endTransaction() sits in finally so it runs either
 * way.
 */
public final class DownloadDaoImpl implements DownloadDao {
    private final RoomDatabase __db;
    /**
     * Runs the INSERT OR REPLACE built below; its bind method decides which Download getter feeds
     * which column.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDownload;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;
    /**
     * Writes and reads here share these two converter instances, so a stored value is decoded by
     * the same classes that encoded it.
     */
    private final RequestConverter __requestConverter = new RequestConverter();
    private final StateConverter __stateConverter = new StateConverter();

    public DownloadDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with a unique or primary-key
                // constraint deletes the clashing row and writes the new one, instead of failing.
                return "INSERT OR REPLACE INTO `download` (`totalFileSize`,`dateCreated`,`fileName`,`tempFileName`,`state`,`namespace`,`request`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Download download) {
                statement.bindLong(1, download.getFileSize());
                statement.bindLong(2, download.getDateCreated());
                // Each nullable text field is bound as SQL NULL, and bindString is only ever given
                // a non-null value.
                if (download.getFileName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, download.getFileName());
                }
                if (download.getTempFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, download.getTempFileName());
                }
                // The state is stored as the number StateConverter.fromState returns; the readers
                // below turn it back with getInt and toState.
                statement.bindLong(5, DownloadDaoImpl.this.__stateConverter.fromState(download.getState()));
                if (download.getNamespace() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, download.getNamespace());
                }
                // The request is serialized to a string before binding, and a null result from the
                // converter is stored as NULL.
                String requestToString = DownloadDaoImpl.this.__requestConverter.fromRequest(download.getRequest());
                if (requestToString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, requestToString);
                }
                if (download.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, download.getId());
                }
            }
        };
        // Each SharedSQLiteStatement below wraps one SQL text that the update and delete methods
        // acquire, bind and release on every call.
        this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Changes only the state column; rows with other ids are untouched, and matching
                // zero rows is not an error.
                return "UPDATE download SET state = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The Download file size lives in the totalFileSize column, the same column the
                // insert fills from getFileSize.
                return "UPDATE download SET totalFileSize = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM download WHERE id = ?";
            }
        };
    }

    @Override // app.download.dao.DownloadDao
    public void insertDownload(Download download) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires, binds, executes and releases its own statement; insert returns
            // nothing here, so the new row id is not reported to callers.
            this.__insertionAdapterOfDownload.insert(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.download.dao.DownloadDao
    public void updateState(String id, STATE state) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens; state goes to
        // placeholder 1 and id to placeholder 2.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateState.acquire();
        acquire.bindLong(1, this.__stateConverter.fromState(state));
        // A null id binds NULL, and in SQL the test id = NULL is never true, so the update then
        // changes no row.
        if (id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, id);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows that executeUpdateDelete returns is dropped, so callers
            // cannot tell an unknown id from a success.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release sits in finally after endTransaction, so the shared handle is handed back
            // even when the update throws; without it the handle stays marked in use and later
            // calls cannot reuse it.
            this.__preparedStmtOfUpdateState.release(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public void updateFileSize(String id, long fileSize) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateFileSize.acquire();
        // fileSize is bound with no range check, so a negative value is stored unchanged.
        acquire.bindLong(1, fileSize);
        // Same null-id rule as updateState: no row matches.
        if (id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, id);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFileSize.release(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public void deleteDownload(String id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.__db.beginTransaction();
        try {
            // Deleting an id that is absent changes nothing and does not throw.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public Download getDownload(String id) {
        // acquire.release() runs in finally, after cursor.close(), on both the return and the exception
        // path.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE id = ?", 1);
        // The 1 passed to acquire is the placeholder count; the pooled query must be bound before
        // DBUtil.query runs it.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor returned here must be closed, which the finally below does on every path.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before rows are read;
            // getColumnIndexOrThrow throws if any of these columns is absent, so renaming a column
            // breaks all three readers.
            int indexOfTotalFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalFileSize");
            int indexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int indexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int indexOfTempFileName = CursorUtil.getColumnIndexOrThrow(cursor, "tempFileName");
            int indexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int indexOfNamespace = CursorUtil.getColumnIndexOrThrow(cursor, "namespace");
            int indexOfRequest = CursorUtil.getColumnIndexOrThrow(cursor, "request");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Stays null when no row matches, so an unknown id yields null rather than an
            // exception.
            Download download = null;
            // Only the first row is read; any further row with the same id would be ignored.
            if (cursor.moveToFirst()) {
                Request request = this.__requestConverter.toRequest(cursor.getString(indexOfRequest));
                String downloadId = cursor.getString(indexOfId);
                // Request and id go through the constructor; every other field is set afterwards,
                // so these setters overwrite whatever the constructor may have assigned.
                download = new Download(request, downloadId);
                download.setFileSize(cursor.getLong(indexOfTotalFileSize));
                download.setDateCreated(cursor.getLong(indexOfDateCreated));
                download.setFileName(cursor.getString(indexOfFileName));
                download.setTempFileName(cursor.getString(indexOfTempFileName));
                // getInt reads the number the adapter bound as a long, and toState maps it back to
                // a STATE.
                download.setState(this.__stateConverter.toState(cursor.getInt(indexOfState)));
                download.setNamespace(cursor.getString(indexOfNamespace));
            }
            return download;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override // app.download.dao.DownloadDao
    public List<Download> getDownloadsByNamespace(String namespace) {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE namespace = ?", 1);
        // A null namespace binds NULL, which matches no row, so the result is an empty list.
        if (namespace == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, namespace);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int indexOfTotalFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalFileSize");
            int indexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int indexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int indexOfTempFileName = CursorUtil.getColumnIndexOrThrow(cursor, "tempFileName");
            int indexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int indexOfNamespace = CursorUtil.getColumnIndexOrThrow(cursor, "namespace");
            int indexOfRequest = CursorUtil.getColumnIndexOrThrow(cursor, "request");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is presized to the row count; with no matches the loop never runs and an
            // empty list, not null, is returned.
            List<Download> downloads = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every matching row
            // exactly once.
            while (cursor.moveToNext()) {
                Request request = this.__requestConverter.toRequest(cursor.getString(indexOfRequest));
                Download download = new Download(request, cursor.getString(indexOfId));
                download.setFileSize(cursor.getLong(indexOfTotalFileSize));
                download.setDateCreated(cursor.getLong(indexOfDateCreated));
                download.setFileName(cursor.getString(indexOfFileName));
                download.setTempFileName(cursor.getString(indexOfTempFileName));
                download.setState(this.__stateConverter.toState(cursor.getInt(indexOfState)));
                download.setNamespace(cursor.getString(indexOfNamespace));
                downloads.add(download);
            }
            return downloads;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override // app.download.dao.DownloadDao
    public List<Download> getDownloadsByNamespaceAndState(String namespace, STATE state) {
        // Rows come oldest dateCreated first: created values 200, 100 and 300 come back as 100,
        // 200, 300, and rows with equal values have no set order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE namespace = ? AND state = ? ORDER BY dateCreated ASC", 2);
        if (namespace == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, namespace);
        }
        // The state is encoded with the same fromState used on insert, so the comparison is
        // between stored numbers.
        acquire.bindLong(2, this.__stateConverter.fromState(state));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int indexOfTotalFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalFileSize");
            int indexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int indexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int indexOfTempFileName = CursorUtil.getColumnIndexOrThrow(cursor, "tempFileName");
            int indexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int indexOfNamespace = CursorUtil.getColumnIndexOrThrow(cursor, "namespace");
            int indexOfRequest = CursorUtil.getColumnIndexOrThrow(cursor, "request");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<Download> downloads = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Request request = this.__requestConverter.toRequest(cursor.getString(indexOfRequest));
                Download download = new Download(request, cursor.getString(indexOfId));
                download.setFileSize(cursor.getLong(indexOfTotalFileSize));
                download.setDateCreated(cursor.getLong(indexOfDateCreated));
                download.setFileName(cursor.getString(indexOfFileName));
                download.setTempFileName(cursor.getString(indexOfTempFileName));
                download.setState(this.__stateConverter.toState(cursor.getInt(indexOfState)));
                download.setNamespace(cursor.getString(indexOfNamespace));
                downloads.add(download);
            }
            return downloads;
        } finally {
            cursor.close();
            acquire.release();
        }
    }
}
