package app.podcast.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.content.IconData;
import app.content.LogoData;
import net.selsadex.fm92.db.entity.cache.StationCacheData;
import p4.j_2;
import p4.r_2;
import p4.u_2;
import p4.v_2;
import r4.a_2;
import db.query.k_2;
import uj.b_2;

/**
 * Reads and writes rows of stationsTable, one StationCacheData per row, with logo and icon
 * flattened into prefixed columns.
 */
public final class StationCacheDaoImpl implements ShowFollowLoader {
    private final r_2 database;

    /**
     * Built once in the constructor and reused by every insertAll call.
     */
    private final j_2<StationCacheData> insertionAdapter;

    public StationCacheDaoImpl(final r_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2<StationCacheData>(database) {
            @Override
            protected String e() {
                // A row that conflicts with a uniqueness constraint replaces the stored one
                // instead of failing, so reinserting the same stations refreshes them. The column
                // order here fixes placeholder indexes 1 to 11 below.
                return "INSERT OR REPLACE INTO `stationsTable` (`stationId`,`name`,`slug`,`description`,`frequency`,`color`,`logo_main`,`logo_darkBg`,`logo_whiteBg`,`icon_darkMode`,`icon_lightMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement, final StationCacheData entity) {
                // Each field goes to C0 when null and to z otherwise. The index must equal the
                // column's position in the INSERT list; frequency is fifth, so it uses 5.
                if (entity.getStationId() == null) {
                    statement.C0(1);
                } else {
                    statement.z(1, entity.getStationId());
                }
                if (entity.getName() == null) {
                    statement.C0(2);
                } else {
                    statement.z(2, entity.getName());
                }
                if (entity.getSlug() == null) {
                    statement.C0(3);
                } else {
                    statement.z(3, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.C0(4);
                } else {
                    statement.z(4, entity.getDescription());
                }
                if (entity.getFrequency() == null) {
                    statement.C0(5);
                } else {
                    statement.z(5, entity.getFrequency());
                }
                if (entity.getColor() == null) {
                    statement.C0(6);
                } else {
                    statement.z(6, entity.getColor());
                }
                // Logo and icon are dereferenced without a null check, so getLogo() and getIcon()
                // must be non-null or binding throws NullPointerException. Logo parts fill columns
                // 7 to 9.
                final LogoData _tmpLogo = entity.getLogo();
                if (_tmpLogo.getMain() == null) {
                    statement.C0(7);
                } else {
                    statement.z(7, _tmpLogo.getMain());
                }
                if (_tmpLogo.getDarkBg() == null) {
                    statement.C0(8);
                } else {
                    statement.z(8, _tmpLogo.getDarkBg());
                }
                if (_tmpLogo.getWhiteBg() == null) {
                    statement.C0(9);
                } else {
                    statement.z(9, _tmpLogo.getWhiteBg());
                }
                // Icon parts fill columns 10 and 11, darkMode before lightMode.
                final IconData _tmpIcon = entity.getIcon();
                if (_tmpIcon.getDarkMode() == null) {
                    statement.C0(10);
                } else {
                    statement.z(10, _tmpIcon.getDarkMode());
                }
                if (_tmpIcon.getLightMode() == null) {
                    statement.C0(11);
                } else {
                    statement.z(11, _tmpIcon.getLightMode());
                }
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Nothing is written when insertAll returns; the list is inserted only when the Callable runs.
     */
    @Override
    public b_2 insertAll(final List<StationCacheData> list) {
        return b_2.k(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // j() sits in finally, so it runs even when the adapter or C() throws. C() is
                // reached only if every row was inserted.
                database.f();
                try {
                    insertionAdapter.j(list);
                    database.C();
                    return null;
                } finally {
                    database.j();
                }
            }
        });
    }

    /**
     * The Callable returns an empty list, never null, when the table has no rows.
     */
    @Override
    public uj.u_2 getAll() {
        final String _sql = "SELECT * FROM stationsTable";
        // The query has no placeholders, hence an argument count of 0.
        final u_2 statement = u_2.e(_sql, 0);
        return v_2.a(new Callable<List<StationCacheData>>() {
            @Override
            public List<StationCacheData> call() throws Exception {
                final Cursor _cursor = r4.b_2.c(database, statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, because SELECT * does
                    // not pin their order.
                    final int _cursorIndexOfStationId = a_2.e(_cursor, "stationId");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfSlug = a_2.e(_cursor, "slug");
                    final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
                    final int _cursorIndexOfFrequency = a_2.e(_cursor, "frequency");
                    final int _cursorIndexOfColor = a_2.e(_cursor, "color");
                    final int _cursorIndexOfMain = a_2.e(_cursor, "logo_main");
                    final int _cursorIndexOfDarkBg = a_2.e(_cursor, "logo_darkBg");
                    final int _cursorIndexOfWhiteBg = a_2.e(_cursor, "logo_whiteBg");
                    final int _cursorIndexOfDarkMode = a_2.e(_cursor, "icon_darkMode");
                    final int _cursorIndexOfLightMode = a_2.e(_cursor, "icon_lightMode");
                    // Presized to the row count; items are added in cursor order.
                    final List<StationCacheData> _result = new ArrayList<StationCacheData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpStationId;
                        // Every column may hold NULL, and each one is checked before getString so
                        // a NULL comes back as null.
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
                        // Logo and icon objects are always built, even when all their columns are
                        // NULL. Items read here therefore have non-null getLogo() and getIcon(),
                        // which the insertion adapter dereferences.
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
                        final IconData _tmpIcon = new IconData(_tmpDarkMode, _tmpLightMode);
                        final StationCacheData _item = new StationCacheData(_tmpStationId, _tmpName,
                                _tmpSlug, _tmpDescription, _tmpFrequency, _tmpColor, _tmpLogo,
                                _tmpIcon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so an exception while mapping rows does not leave the
                    // cursor open.
                    _cursor.close();
                }
            }

            // Releases the query once the callable is collected.
            @Override
            protected void finalize() {
                statement.j();
            }
        });
    }
}
