/*
 * Wraps a DownloadDao so that one namespace string, fixed at construction, is stamped onto every
 * inserted download and used by both list queries. Operations taking an id pass it straight to the
 * wrapped DAO with no namespace condition, so they reach a row with that id in any namespace.
 * Every object parameter is checked for null before anything is delegated.
 */
package app.download.dao;

import java.util.Iterator;
import java.util.List;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Download;

import kotlin.collections.CollectionsKt;

public final class NamespacedDaoImpl implements NamespacedDao {
    private final DownloadDao dao;
    private final String namespace;

    /**
     * Both arguments are rejected with an exception if null, so namespace is never null inside
     * this class.
     */
    public NamespacedDaoImpl(DownloadDao dao, String namespace) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dao, "dao");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(namespace, "namespace");
        this.dao = dao;
        this.namespace = namespace;
    }

    @Override
    public Download getDownload(String downloadId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        return dao.getDownload(downloadId);
    }

    @Override
    public void deleteDownload(String downloadId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        dao.deleteDownload(downloadId);
    }

    @Override
    public void insertDownload(Download download) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(download, "download");
        // The caller's namespace is overwritten on the passed object itself, before the insert.
        download.setNamespace(namespace);
        dao.insertDownload(download);
    }

    @Override
    public void updateFileSize(String downloadId, long fileSize) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        dao.updateFileSize(downloadId, fileSize);
    }

    @Override
    public void updateState(String downloadId, STATE state) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(state, "state");
        dao.updateState(downloadId, state);
    }

    @Override
    public List<Download> getQueuedDownloads() {
        // Relies on the underlying query's sort, so queued downloads come back oldest dateCreated
        // first.
        return dao.getDownloadsByNamespaceAndState(namespace, STATE.QUEUE);
    }

    // Downloads of this namespace that are neither completed nor failed.
    @Override
    public List<Download> getIncompleteDownloads() {
        // Copied into a mutable list so entries can be removed without changing the list the DAO
        // returned; unlike the queued list, no order is imposed.
        List downloads = CollectionsKt.toMutableList(dao.getDownloadsByNamespace(namespace));
        Iterator iterator = downloads.iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator, which avoids ConcurrentModificationException;
            // every other state falls through and stays. A null state makes this switch throw
            // NullPointerException.
            switch (((Download) iterator.next()).getState()) {
                case COMPLETED:
                case FAILED:
                    iterator.remove();
            }
        }
        return downloads;
    }
}
