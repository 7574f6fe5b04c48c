/*
 * Handles a failed download by marking its stored record FAILED, deleting its temporary file, and
 * then reporting the error through the event dispatcher.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import app.download.dao.NamespacedDao;
import app.download2.DownloadEventDispatcher;
import app.download2.FileDeleter;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Download;

public final class DownloadFailureHandler {
    private final DownloadEventDispatcher listenerNotifier;
    private final NamespacedDao downloadRepository;

    public DownloadFailureHandler(NamespacedDao downloadRepository, DownloadEventDispatcher listenerNotifier) {
        Intrinsics.checkParameterIsNotNull(downloadRepository, "downloadRepo");
        Intrinsics.checkParameterIsNotNull(listenerNotifier, "listenerHandler");
        this.downloadRepository = downloadRepository;
        this.listenerNotifier = listenerNotifier;
    }

    /**
     * The state change and file deletion run only when a record exists for the id, but notifyError
     * is called in every case, so listeners still hear about ids the repository does not hold.
     */
    public final void onDownloadFailed(String downloadId, Throwable ex) {
        Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        Download convertor = downloadRepository.getDownload(downloadId);
        if (convertor != null) {
            downloadRepository.updateState(downloadId, STATE.FAILED);
            FileDeleter fileDeleter = new FileDeleter();
            fileDeleter.deleteFile(convertor.getRequest().getFolderPath(), convertor.getTempFileName());
        }
        // This runs after the state update, so a listener that reads the repository here already
        // sees FAILED.
        listenerNotifier.notifyError(downloadId, ex);
    }
}
