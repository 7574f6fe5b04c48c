/*
 * Callback for a download's byte progress, keyed by download id, carrying downloaded and total
 * counts.
 */
package download;

public interface DownloadProgressListener {
    void onProgress(String downloadId, long downloadedBytes, long totalBytes);
}
