/*
 * Declares download storage whose lists take no namespace or state argument, so that context comes
 * from the implementation, while single-record operations go by id.
 */
package app.download.dao;

import java.util.List;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Download;

public interface NamespacedDao {
    void deleteDownload(String downloadId);

    Download getDownload(String downloadId);

    List<Download> getIncompleteDownloads();

    List<Download> getQueuedDownloads();

    void insertDownload(Download download);

    void updateFileSize(String downloadId, long fileSize);

    void updateState(String downloadId, STATE state);
}
