/*
 * Declares keyed storage for Download records: single-record writes and lookups go by id, while
 * lists go by namespace, optionally narrowed to one STATE value.
 */
package app.download.dao;

import java.util.List;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Download;

public interface DownloadDao {
    void deleteDownload(String id);

    Download getDownload(String id);

    List<Download> getDownloadsByNamespace(String namespace);

    List<Download> getDownloadsByNamespaceAndState(String namespace, STATE state);

    void insertDownload(Download download);

    void updateFileSize(String id, long fileSize);

    void updateState(String id, STATE state);
}
