package app.download.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import p4.j_2;
import p4.r_2;
import p4.u_2;
import p4.y_2;

import r4.a_2;
import r4.b_2;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.domains.typeconverters.RequestConverter;
import sg.com.selsadex.download.domains.typeconverters.StateConverter;
import sg.com.selsadex.download.models.Download;
import sg.com.selsadex.download.models.Request;

import db.query.k_2;

/**
 * Each write calls __db.d() and then __db.f() before running its statement. __db.C() is reached
 * only if the statement returns without throwing, and __db.j() sits in finally so it runs either
 * way.
 */
public final class DownloadDaoImpl implements DownloadDao {
    private final r_2 __db;
    private final j_2 __insertionAdapterOfDownload;
    private final y_2 __preparedStmtOfDelete;
    private final y_2 __preparedStmtOfUpdateFileSize;
    private final y_2 __preparedStmtOfUpdateState;
    /**
     * The state column holds the int from fromState and the request column holds the string from
     * fromRequest. toState and toRequest must invert them, or reads will not rebuild what insert
     * wrote.
     */
    private final RequestConverter __requestConverter = new RequestConverter();
    private final StateConverter __stateConverter = new StateConverter();

    public DownloadDaoImpl(r_2 database) {
        this.__db = database;
        this.__insertionAdapterOfDownload = new j_2<Download>(database) {
            @Override
            public String e() {
                // INSERT OR REPLACE means a row that clashes on a unique key is overwritten whole
                // rather than rejected.
                return "INSERT OR REPLACE INTO `download` (`totalFileSize`,`dateCreated`,`fileName`,`tempFileName`,`state`,`namespace`,`request`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override // p4.j_2
            public void i(k_2 statement, Download download) {
                // Placeholder numbers follow the column list above: id is last, at 8. Reordering
                // the columns means renumbering every index here.
                statement.Y(1, download.getFileSize());
                statement.Y(2, download.getDateCreated());
                // Nullable strings take the C0 branch when null. fileSize and dateCreated are
                // primitives and have no null branch.
                if (download.getFileName() == null) {
                    statement.C0(3);
                } else {
                    statement.z(3, download.getFileName());
                }
                if (download.getTempFileName() == null) {
                    statement.C0(4);
                } else {
                    statement.z(4, download.getTempFileName());
                }
                statement.Y(5, DownloadDaoImpl.this.__stateConverter.fromState(download.getState()));
                if (download.getNamespace() == null) {
                    statement.C0(6);
                } else {
                    statement.z(6, download.getNamespace());
                }
                // fromRequest may give null, which takes the same null branch as the other
                // strings.
                String requestToString = DownloadDaoImpl.this.__requestConverter.fromRequest(download.getRequest());
                if (requestToString == null) {
                    statement.C0(7);
                } else {
                    statement.z(7, requestToString);
                }
                if (download.getId() == null) {
                    statement.C0(8);
                } else {
                    statement.z(8, download.getId());
                }
            }
        };
        this.__preparedStmtOfUpdateState = new y_2(database) {
            @Override // p4.y_2
            public String e() {
                return "UPDATE download SET state = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateFileSize = new y_2(database) {
            @Override // p4.y_2
            public String e() {
                return "UPDATE download SET totalFileSize = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDelete = new y_2(database) {
            @Override // p4.y_2
            public String e() {
                return "DELETE FROM download WHERE id = ?";
            }
        };
    }

    @Override // app.download.dao.DownloadDao
    public void insertDownload(Download download) {
        // The order is d(), f(), the write, then C(). If k() throws, C() is skipped but j() still
        // runs.
        this.__db.d();
        this.__db.f();
        try {
            this.__insertionAdapterOfDownload.k(download);
            this.__db.C();
        } finally {
            this.__db.j();
        }
    }

    @Override // app.download.dao.DownloadDao
    public void updateState(String id, STATE state) {
        this.__db.d();
        // The statement from b() goes back through h() in finally, after j(), so it is handed back
        // even when E() throws.
        k_2 acquire = this.__preparedStmtOfUpdateState.b();
        // Index 1 is the new state and index 2 is the id, in the order of the SET and WHERE
        // placeholders.
        acquire.Y(1, this.__stateConverter.fromState(state));
        // A null id makes the WHERE read id = NULL, which in SQL matches no row, so nothing is
        // updated.
        if (id == null) {
            acquire.C0(2);
        } else {
            acquire.z(2, id);
        }
        this.__db.f();
        try {
            acquire.E();
            this.__db.C();
        } finally {
            this.__db.j();
            this.__preparedStmtOfUpdateState.h(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public void updateFileSize(String id, long fileSize) {
        this.__db.d();
        k_2 acquire = this.__preparedStmtOfUpdateFileSize.b();
        // fileSize is stored as given, with no range check.
        acquire.Y(1, fileSize);
        if (id == null) {
            acquire.C0(2);
        } else {
            acquire.z(2, id);
        }
        this.__db.f();
        try {
            acquire.E();
            this.__db.C();
        } finally {
            this.__db.j();
            this.__preparedStmtOfUpdateFileSize.h(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public void deleteDownload(String id) {
        this.__db.d();
        k_2 acquire = this.__preparedStmtOfDelete.b();
        // A null or unknown id matches no row, so no row is deleted.
        if (id == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, id);
        }
        this.__db.f();
        try {
            acquire.E();
            this.__db.C();
        } finally {
            this.__db.j();
            this.__preparedStmtOfDelete.h(acquire);
        }
    }

    @Override // app.download.dao.DownloadDao
    public Download getDownload(String id) {
        // acquire.j() runs in finally, after cursor.close(), on both the return and the exception
        // path.
        u_2 acquire = u_2.e("SELECT * FROM download WHERE id = ?", 1);
        if (id == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, id);
        }
        this.__db.d();
        Cursor cursor = b_2.c(this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int indexOfTotalFileSize = a_2.e(cursor, "totalFileSize");
            int indexOfDateCreated = a_2.e(cursor, "dateCreated");
            int indexOfFileName = a_2.e(cursor, "fileName");
            int indexOfTempFileName = a_2.e(cursor, "tempFileName");
            int indexOfState = a_2.e(cursor, "state");
            int indexOfNamespace = a_2.e(cursor, "namespace");
            int indexOfRequest = a_2.e(cursor, "request");
            int indexOfId = a_2.e(cursor, "id");
            Download download = null;
            // Only the first row is read. No match returns null.
            if (cursor.moveToFirst()) {
                Request request = this.__requestConverter.toRequest(cursor.getString(indexOfRequest));
                String downloadId = cursor.getString(indexOfId);
                // Request and id go to the constructor. Every other field is overwritten from the
                // stored row afterwards.
                download = new Download(request, downloadId);
                download.setFileSize(cursor.getLong(indexOfTotalFileSize));
                download.setDateCreated(cursor.getLong(indexOfDateCreated));
                download.setFileName(cursor.getString(indexOfFileName));
                download.setTempFileName(cursor.getString(indexOfTempFileName));
                download.setState(this.__stateConverter.toState(cursor.getInt(indexOfState)));
                download.setNamespace(cursor.getString(indexOfNamespace));
            }
            return download;
        } finally {
            cursor.close();
            acquire.j();
        }
    }

    @Override // app.download.dao.DownloadDao
    public List<Download> getDownloadsByNamespace(String namespace) {
        u_2 acquire = u_2.e("SELECT * FROM download WHERE namespace = ?", 1);
        if (namespace == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, namespace);
        }
        this.__db.d();
        Cursor cursor = b_2.c(this.__db, acquire, false, null);
        try {
            int indexOfTotalFileSize = a_2.e(cursor, "totalFileSize");
            int indexOfDateCreated = a_2.e(cursor, "dateCreated");
            int indexOfFileName = a_2.e(cursor, "fileName");
            int indexOfTempFileName = a_2.e(cursor, "tempFileName");
            int indexOfState = a_2.e(cursor, "state");
            int indexOfNamespace = a_2.e(cursor, "namespace");
            int indexOfRequest = a_2.e(cursor, "request");
            int indexOfId = a_2.e(cursor, "id");
            // An empty cursor yields an empty list, never null.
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
            acquire.j();
        }
    }

    @Override // app.download.dao.DownloadDao
    public List<Download> getDownloadsByNamespaceAndState(String namespace, STATE state) {
        // Oldest first. Rows with equal dateCreated come back in no fixed order. State is compared
        // as the int from fromState.
        u_2 acquire = u_2.e("SELECT * FROM download WHERE namespace = ? AND state = ? ORDER BY dateCreated ASC", 2);
        // A null namespace gives namespace = NULL, which matches nothing, even rows whose
        // namespace is null.
        if (namespace == null) {
            acquire.C0(1);
        } else {
            acquire.z(1, namespace);
        }
        acquire.Y(2, this.__stateConverter.fromState(state));
        this.__db.d();
        Cursor cursor = b_2.c(this.__db, acquire, false, null);
        try {
            int indexOfTotalFileSize = a_2.e(cursor, "totalFileSize");
            int indexOfDateCreated = a_2.e(cursor, "dateCreated");
            int indexOfFileName = a_2.e(cursor, "fileName");
            int indexOfTempFileName = a_2.e(cursor, "tempFileName");
            int indexOfState = a_2.e(cursor, "state");
            int indexOfNamespace = a_2.e(cursor, "namespace");
            int indexOfRequest = a_2.e(cursor, "request");
            int indexOfId = a_2.e(cursor, "id");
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
            acquire.j();
        }
    }
}
