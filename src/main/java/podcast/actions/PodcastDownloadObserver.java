/*
 * Filters download events down to one clip and turns them into status updates on the player view.
 * Every callback compares the download's clip id with the stored clipId and returns early when
 * they differ. Until setClipId is called, that comparison uses the initial empty id. Queued,
 * progress and state events become DownloadStatus values, while a failure is sent to the view as a
 * Failed player state.
 */
package podcast.actions;

import app.clips.BasePlayerController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

import podcast2.DownloadListener;
import podcast2.DownloadStatus;

import sg.com.selsadex.download.domains.enums.STATE;

public final class PodcastDownloadObserver implements DownloadListener {

    private final PodcastPlayerView rootView;
    /**
     * Id of the clip whose downloads are shown. Only setClipId changes it, and it is compared with
     * Intrinsics.areEqual, which treats null as not matching any non-null id.
     */
    private String clipId;

    public PodcastDownloadObserver(final PodcastPlayerView rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
        clipId = "";
    }

    private boolean isCurrentClip(String clipId) {
        return Intrinsics.areEqual(this.clipId, clipId);
    }

    @Override
    public void onDownloadQueued(PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        if (!isCurrentClip(download.getXRef().getClipId())) return;
        rootView.updateStatus(new DownloadStatus.DownloadStatusDefault(0, 1, null));
    }

    @Override
    public void onDownloadProgress(final PodcastDownloadData download, final long downloaded, final long total) {
        Intrinsics.checkNotNullParameter(download, "download");
        if (!isCurrentClip(download.getXRef().getClipId())) return;

        // The total > 0 guard avoids dividing by zero when the size is unknown or zero, in which
        // case 0 is reported. Otherwise float division times 100, then rounding. For example,
        // 1,536 of 4,096 gives 0.375, which becomes 37.5 and rounds to 38.
        final int percent = total > 0 ? MathKt.roundToInt((float) downloaded / total * 100) : 0;
        rootView.updateStatus(new DownloadStatus.Progress(percent, 0, 2, null));
    }

    @Override
    public void onDownloadStateChanged(final PodcastDownloadData download, final STATE state) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!isCurrentClip(download.getXRef().getClipId())) return;

        // QUEUE and DOWNLOADING both show a Progress status with its default values. COMPLETED
        // shows Completed. Every other state resets the view to the default status.
        switch (state) {
            case QUEUE:
            case DOWNLOADING:
                rootView.updateStatus(new DownloadStatus.Progress(0, 0, 3, null));
                break;

            case COMPLETED:
                rootView.updateStatus(new DownloadStatus.Completed(0, 1, null));
                break;

            default:
                rootView.updateStatus(new DownloadStatus.DownloadStatusDefault(0, 1, null));
        }
    }

    @Override
    public void onDownloadFailed(PodcastDownloadData download, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (!isCurrentClip(download.getXRef().getClipId())) return;

        // Failures go through handleState as a player state carrying the throwable, not through
        // updateStatus.
        rootView.handleState(new BasePlayerController.PlayerState.Failed(throwable));
    }

    public final void setClipId(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        clipId = id;
    }

}
