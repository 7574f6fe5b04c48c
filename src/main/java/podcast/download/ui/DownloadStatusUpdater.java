/*
 * Turns download engine callbacks into UI events: each callback records a DownloadStatus on the
 * download's XRef and then posts a PodcastEvent to the LiveData passed to the constructor. The
 * only exception is onDownloadFailed, which posts a failure event and leaves the status alone.
 * Because LiveData.setValue must run on the main thread, the engine has to deliver every callback
 * there, or setValue throws.
 */
package podcast.download.ui;

import androidx.lifecycle.MutableLiveData;

import app.downloads.PodcastEvent;

import app.scroll.DownloadException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import podcast2.DownloadListener;
import podcast2.DownloadStatus;

import sg.com.selsadex.download.domains.enums.STATE;

public final class DownloadStatusUpdater implements DownloadListener {
    /**
     * Receives every event this listener produces. The caller owns it and observes it; this class
     * only writes to it.
     */
    private final MutableLiveData action;

    public DownloadStatusUpdater(final MutableLiveData action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public void onDownloadQueued(final PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // The status is changed in place on the same download object that goes into the event,
        // before the event is posted. That way, observers that read the XRef see the new status.
        download.getXRef().setStatus(new DownloadStatus.Queued(0, 1, null));
        action.setValue(new PodcastEvent.DownloadUpdate(download));
    }

    @Override
    public void onDownloadProgress(final PodcastDownloadData download, final long downloadedBytes, final long totalBytes) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Percentage of the bytes received so far
        final int progress = totalBytes > 0 ? MathKt.roundToInt((float) downloadedBytes / totalBytes * 100) : 0;
        download.getXRef().setStatus(new DownloadStatus.Downloading(progress, 0, 2, null));
        action.setValue(new PodcastEvent.DownloadUpdate(download));
    }

    @Override
    public void onDownloadStateChanged(final PodcastDownloadData download, final STATE state) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");
        // Both QUEUE and DOWNLOADING map to a Downloading status, unlike onDownloadQueued, which
        // sets Queued. Any STATE constant not listed here ends in NoWhenBranchMatchedException.
        final DownloadStatus status = switch (state) {
            case QUEUE, DOWNLOADING -> new DownloadStatus.Downloading(0, 0, 3, null);
            case COMPLETED -> new DownloadStatus.Completed(0, 1, null);
            case FAILED -> new DownloadStatus.Failed(0, 1, null);
            case IDLE -> new DownloadStatus.DownloadStatusDefault(0, 1, null);
            default -> throw new NoWhenBranchMatchedException();
        };
        download.getXRef().setStatus(status);
        action.setValue(new PodcastEvent.DownloadUpdate(download));
    }

    @Override
    public void onDownloadFailed(final PodcastDownloadData download, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only a Failure event carrying a new DownloadException is posted. The download's XRef
        // status is not touched, so it keeps whatever value was last set.
        action.setValue(new PodcastEvent.Failure(new DownloadException(null, 1, null)));
    }
}
