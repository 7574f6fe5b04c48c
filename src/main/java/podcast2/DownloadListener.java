package podcast2;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import sg.com.selsadex.download.domains.enums.STATE;

/**
 * Download events of podcast clips, as DownloadQueue hands them out on the main thread.
 */
public interface DownloadListener {
    void onDownloadQueued(PodcastDownloadData download);

    void onDownloadProgress(PodcastDownloadData download, long downloadedBytes, long totalBytes);

    void onDownloadStateChanged(PodcastDownloadData download, STATE state);

    void onDownloadFailed(PodcastDownloadData download, Throwable throwable);
}
