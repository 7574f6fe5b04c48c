/*
 * Callback contract through which a download reports its start, byte progress, errors and state
 * changes, each call keyed by the download id.
 */
package download;

import sg.com.selsadex.download.domains.enums.STATE;

public interface DownloadEventListener {
    void onDownloadProgress(String downloadId, long downloadedBytes, long totalBytes);

    void onError(String downloadId, Throwable error);

    void onStart(String downloadId);

    void onStateChanged(String downloadId, STATE state);
}
