/*
 * Completion callback for a download job: a null throwable means normal completion and removes the
 * job with the stored id from the manager, and a non-null throwable leaves the manager untouched.
 */
package app.download.callback;

import app.download.DownloadManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DownloadCallback implements Function1<Throwable, Unit> {
    private final DownloadManager taskManager;
    private final String downloadId;

    public DownloadCallback(DownloadManager taskManager, String downloadId) {
        Intrinsics.checkParameterIsNotNull(taskManager, "taskManager");
        Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        this.taskManager = taskManager;
        this.downloadId = downloadId;
    }

    /**
     * Only a null argument removes the job, so a failed job stays registered under its id.
     */
    public void onComplete(Throwable e) {
        if (e == null) {
            this.taskManager.removeJob(this.downloadId);
        }
    }

    @Override
    public Unit invoke(Throwable p1) {
        onComplete(p1);
        return Unit.INSTANCE;
    }
}
