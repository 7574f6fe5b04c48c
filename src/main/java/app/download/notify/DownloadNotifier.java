/*
 * Callbacks that a per-download notifier receives from DownloadNotificationManager, plus stop to
 * tear its notification down.
 */
package app.download.notify;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

public interface DownloadNotifier {

    void onStarted(final PodcastDownloadData download);

    void onProgress(PodcastDownloadData download, long cumulativeBytes, long contentLength);

    void onQueued(PodcastDownloadData download);

    void onCompleted(PodcastDownloadData download);

    void onFailed(PodcastDownloadData download);

    void stop();

}
