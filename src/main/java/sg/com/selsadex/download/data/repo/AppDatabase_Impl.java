/*
 * Room's open helper for the download database, at schema version 1 with one table, `download`,
 * whose columns match the fields of Download. createOpenHelper creates the tables on a fresh file,
 * checks that an existing file's `download` table has exactly the expected columns, and passes
 * create, open and destructive-migration events on to the registered callbacks.
 * createInvalidationTracker watches `download` so queries that observe it run again after writes.
 * clearAllTables empties the table off the main thread and then shrinks the file, and downloadDao
 * hands out one DownloadDaoImpl per database instance.
 */
package sg.com.selsadex.download.data.repo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.download.dao.DownloadDao;
import app.download.dao.DownloadDaoImpl;

/**
 * Room implementation of the download engine's database, written in the form Room generates
 * (Room.databaseBuilder finds it by the name AppDatabase_Impl).
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile DownloadDao downloadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version, and the two hash strings passed after it are
        // compared with the hash in room_master_table to tell whether an existing file holds the
        // schema this class expects.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the primary key and the only column that may repeat nowhere; namespace is
                // the only nullable column, matching Download, where namespace is the one field
                // with no default value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`totalFileSize` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `tempFileName` TEXT NOT NULL, `state` INTEGER NOT NULL, `namespace` TEXT, `request` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema's identity hash in the single row with id 42, so the next
                // open can compare it with the hash passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1a6c0e3b2f4a7c9e8d1f0a2b3c4d5e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // A destructive migration throws the stored downloads away; the callbacks are told
                // after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `download`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the callbacks run, so a callback that queries
                // through this database in onOpen finds it open.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before a migration runs; with no FTS
                // table, this finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of `download`: name, SQL type, not-null flag and
                // primary-key position, where id is 1 and every other column is 0.
                final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(8);
                _columnsDownload.put("totalFileSize", new TableInfo.Column("totalFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("tempFileName", new TableInfo.Column("tempFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("request", new TableInfo.Column("request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownload.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
                // Reads the table as it exists in the file; a missing column, a changed type or
                // changed nullability makes the two TableInfo values differ.
                final TableInfo _existingDownload = TableInfo.read(_db, "download");
                if (!_infoDownload.equals(_existingDownload)) {
                    // On a mismatch the open fails with both shapes in the message, headed by the
                    // table name and the entity class it stands for.
                    return new RoomOpenHelper.ValidationResult(false, "download(sg.com.selsadex.download.models.Download).\n"
                            + " Expected:\n" + _infoDownload + "\n"
                            + " Found:\n" + _existingDownload);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1a6c0e3b2f4a7c9e8d1f0a2b3c4d5e", "0b9e8f7a6c5d4e3f2a1b0c9d8e7f6a5b");
        // The helper is opened under configuration.name, so every instance built with the same
        // name shares one file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        // No shadow tables and no views, so only writes to `download` invalidate observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download");
    }

    @Override
    public void clearAllTables() {
        // Runs SQL on the writable database, so this throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so a failure rolls the table back whole rather
            // than leaving it half emptied.
            _db.execSQL("DELETE FROM `download`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, checkpoints the write-ahead log and then runs VACUUM to
            // give the freed pages back; VACUUM is skipped when an outer transaction is still
            // open, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DownloadDao downloadDao() {
        // Double-checked locking on the volatile field: the fast path reads without a lock, and
        // the synchronized block makes sure only one DownloadDaoImpl is built for this database.
        if (downloadDao != null) {
            return downloadDao;
        }
        synchronized (this) {
            if (downloadDao == null) {
                downloadDao = new DownloadDaoImpl(this);
            }
            return downloadDao;
        }
    }
}
