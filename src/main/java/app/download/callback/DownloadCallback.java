package app.download.callback;

import app.download.DownloadManager;

import hl.Function1;

import il.Intrinsics;

import uk.Unit;

/**
 * Completion handler for a download job. The job is removed from the manager only when the
 * throwable is null; a failed job stays registered.
 */
public final class DownloadCallback implements Function1 {
    private final DownloadManager taskManager;
    private final String downloadId;

    public DownloadCallback(DownloadManager taskManager, String downloadId) {
        Intrinsics.g(taskManager, "taskManager");
        Intrinsics.g(downloadId, "downloadId");
        this.taskManager = taskManager;
        this.downloadId = downloadId;
    }

    public void onComplete(Throwable e) {
        if (e == null) {
            this.taskManager.removeJob(this.downloadId);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onComplete((Throwable) p1);
        return Unit.a;
    }
}
