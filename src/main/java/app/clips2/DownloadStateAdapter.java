package app.clips2;

import app.podcast.clips2.PodcastClipsViewModel;

import app.scroll.ScrollError;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.NoWhenBranchMatchedException;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import podcast2.DownloadListener;
import podcast2.DownloadStatus;

import sg.com.selsadex.download.domains.enums.STATE;

/**
 * Turns download callbacks into DownloadStatus values on the clips view model. Every callback ends
 * in exactly one view model call.
 */
public final class DownloadStateAdapter implements DownloadListener {

    private final PodcastClipsViewModel viewModel;

    public DownloadStateAdapter(PodcastClipsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
    
    @Override
    public void onDownloadQueued(PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        viewModel.updateDownloadStatus(download, new DownloadStatus.Started(0, 1, null));
    }

    /**
     * Called while the download is progressing.
     * This is where we calculate the percentage and pass it to the view model.
     *
     * @param downloaded Bytes downloaded so far.
     * @param total      Total bytes of the file.
     */
    @Override
    public void onDownloadProgress(PodcastDownloadData download, long downloaded, long total) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Calculate percent using floating-point math
        final float progressPercent = total > 0 ? (float) downloaded / total * 100 : 0f;

        int percent = MathKt.roundToInt(progressPercent);

        viewModel.updateDownloadStatus(download, new DownloadStatus.Downloading(percent, 0, 2, null));
    }

    /**
     * Handles state transitions of a download (e.g., QUEUE → DOWNLOADING → COMPLETED/FAILED).
     *
     * @param state The new state of the download as defined by [STATE].
     */
    @Override
    public void onDownloadStateChanged(PodcastDownloadData download, STATE state) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");
        DownloadStatus status = null;
        switch (state) {
            case IDLE:
                status = new DownloadStatus.DownloadStatusDefault(0, 1, null);
                break;
            case COMPLETED:
                status = new DownloadStatus.Completed(0,1,null);
                break;
            case DOWNLOADING:
            // QUEUE falls through to DOWNLOADING, so a queued item gets the same Downloading
            // status as one in progress.
            case QUEUE:
                status = new DownloadStatus.Downloading(0, 0, 3, null);
                break;
            case FAILED:
                status = new DownloadStatus.Failed(0,1,null);
                break;
            // Any STATE constant not listed above throws here, so status is never passed on as
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Update the view model based on the state change
        viewModel.updateDownloadStatus(download, status);

    }

    /**
     * Called when an error occurs during the download process.
     *
     * @param throwable An object containing details about the error.
     */
    @Override
    public void onDownloadFailed(PodcastDownloadData download, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Report a generic error to the view model

        viewModel.onError(new ScrollError(null, 1, null));
    }
}
