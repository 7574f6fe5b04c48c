/*
 * Stores and reads cached stations in a Room table, converting between rows and station objects
 * whose logo and icon parts are flattened into prefixed columns. Both insertAll and getAll return
 * a deferred RxJava source: no database work happens until a subscriber runs the callable, and
 * each subscription runs it again. Writes go through an insertion adapter inside one transaction
 * with replace-on-conflict. Reads look up every column by name and rebuild the nested logo and
 * icon objects. The column list in the insert statement, the bind positions and the names read
 * back must all agree.
 */
package app.podcast.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.content.IconData;
import app.content.LogoData;
import net.selsadex.fm92.db.entity.cache.StationCacheData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.Single;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;

public final class StationCacheDaoImpl implements ShowFollowLoader {
    /**
     * Shared by the insertion adapter and both callables; every transaction and query runs on it.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insertAll subscription.
     */
    private final EntityInsertionAdapter<StationCacheData> insertionAdapter;

    public StationCacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StationCacheData>(database) {
            @Override
            protected String createQuery() {
                // The eleven placeholders map in order to the listed columns, and bind fills
                // positions 1 to 11 in the same order, so adding a column means changing both.
                return "INSERT OR REPLACE INTO `stationsTable` (`stationId`,`name`,`slug`,`description`,`frequency`,`color`,`logo_main`,`logo_darkBg`,`logo_whiteBg`,`icon_darkMode`,`icon_lightMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StationCacheData entity) {
                // Each nullable string goes to bindNull rather than bindString; position 1 is the
                // stationId column.
                if (entity.getStationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getStationId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                if (entity.getFrequency() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFrequency());
                }
                if (entity.getColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getColor());
                }
                // getLogo() is dereferenced without a check, so the entity must carry a logo
                // object; only its three strings may be null, each stored as SQL NULL.
                final LogoData _tmpLogo = entity.getLogo();
                if (_tmpLogo.getMain() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpLogo.getMain());
                }
                if (_tmpLogo.getDarkBg() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmpLogo.getDarkBg());
                }
                if (_tmpLogo.getWhiteBg() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmpLogo.getWhiteBg());
                }
                // Same rule for the icon: the object must exist, while darkMode and lightMode may
                // be null.
                final IconData _tmpIcon = entity.getIcon();
                if (_tmpIcon.getDarkMode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmpIcon.getDarkMode());
                }
                if (_tmpIcon.getLightMode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmpIcon.getLightMode());
                }
            }
        };
    }

    /**
     * Raw immutable empty list that emptyList below passes back under a typed signature.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /** The type converters Room needs for this DAO: none. */
    public static List<Class<?>> emptyList() {
        return getEmptyList();
    }

    @Override
    public Completable insertAll(final List list) {
        // fromCallable defers the transaction until subscription and delivers any exception as
        // onError; each subscriber performs the insert again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // All items go into the same transaction; if one row throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    // Completable.fromCallable ignores the returned value; null only satisfies
                    // Callable<Void>.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.rxjava3.core.Single getAll() {
        // The query has no ORDER BY, so the returned list follows whatever row order SQLite
        // yields.
        final String _sql = "SELECT * FROM stationsTable";
        // The argument count is 0 because the SQL has no placeholders; this statement is acquired
        // once per getAll call and shared by every subscription to the returned Single.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<StationCacheData>>() {
            @Override
            public List<StationCacheData> call() throws Exception {
                // The query runs on the subscribing thread each time the Single is subscribed.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Columns are resolved by name once, before the loop; getColumnIndexOrThrow
                    // throws if the table lacks any of the eleven names.
                    final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_main");
                    final int _cursorIndexOfDarkBg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_darkBg");
                    final int _cursorIndexOfWhiteBg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_whiteBg");
                    final int _cursorIndexOfDarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_darkMode");
                    final int _cursorIndexOfLightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_lightMode");
                    // Presized to the row count; an empty table yields an empty list, not an
                    // error.
                    final List<StationCacheData> _result = new ArrayList<StationCacheData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpStationId;
                        // isNull is checked before getString, so SQL NULL becomes a null field;
                        // every string column below follows the same pattern.
                        if (_cursor.isNull(_cursorIndexOfStationId)) {
                            _tmpStationId = null;
                        } else {
                            _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpMain;
                        if (_cursor.isNull(_cursorIndexOfMain)) {
                            _tmpMain = null;
                        } else {
                            _tmpMain = _cursor.getString(_cursorIndexOfMain);
                        }
                        final String _tmpDarkBg;
                        if (_cursor.isNull(_cursorIndexOfDarkBg)) {
                            _tmpDarkBg = null;
                        } else {
                            _tmpDarkBg = _cursor.getString(_cursorIndexOfDarkBg);
                        }
                        final String _tmpWhiteBg;
                        if (_cursor.isNull(_cursorIndexOfWhiteBg)) {
                            _tmpWhiteBg = null;
                        } else {
                            _tmpWhiteBg = _cursor.getString(_cursorIndexOfWhiteBg);
                        }
                        // The three logo_ columns are gathered back into one LogoData, mirroring
                        // bind positions 7 to 9; a row with all three null still gets a non-null
                        // LogoData.
                        final LogoData _tmpLogo = new LogoData(_tmpMain, _tmpDarkBg, _tmpWhiteBg);
                        final String _tmpDarkMode;
                        if (_cursor.isNull(_cursorIndexOfDarkMode)) {
                            _tmpDarkMode = null;
                        } else {
                            _tmpDarkMode = _cursor.getString(_cursorIndexOfDarkMode);
                        }
                        final String _tmpLightMode;
                        if (_cursor.isNull(_cursorIndexOfLightMode)) {
                            _tmpLightMode = null;
                        } else {
                            _tmpLightMode = _cursor.getString(_cursorIndexOfLightMode);
                        }
                        // icon_darkMode and icon_lightMode rebuild the IconData written at
                        // positions 10 and 11; as with the logo, it is never null even when both
                        // columns are.
                        final IconData _tmpIcon = new IconData(_tmpDarkMode, _tmpLightMode);
                        // Arguments must follow the StationCacheData constructor order: six
                        // strings, then logo, then icon.
                        final StationCacheData _item = new StationCacheData(_tmpStationId, _tmpName,
                                _tmpSlug, _tmpDescription, _tmpFrequency, _tmpColor, _tmpLogo,
                                _tmpIcon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup or
                    // read throws.
                    _cursor.close();
                }
            }

            // Releases the query once the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
