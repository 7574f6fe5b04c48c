/*
 * Removes a download by reading its stored record, deleting that record, and then deleting the
 * temporary file named in it from the request's folder.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import app.download.dao.NamespacedDao;
import app.download2.FileDeleter;

import sg.com.selsadex.download.models.Download;

public final class DownloadDeleter {
    private final NamespacedDao downloadRepository;

    public DownloadDeleter(NamespacedDao downloadRepository) {
        Intrinsics.checkParameterIsNotNull(downloadRepository, "downloadRepo");
        this.downloadRepository = downloadRepository;
    }

    /**
     * The record is read before it is deleted because the folder and temporary file name come from
     * it; an unknown id does nothing.
     */
    public final void deleteDownload(String downloadId) {
        Intrinsics.checkParameterIsNotNull(downloadId, "downloadId");
        Download stateHolder = downloadRepository.getDownload(downloadId);
        if (stateHolder != null) {
            this.downloadRepository.deleteDownload(downloadId);
            FileDeleter fileRemover = new FileDeleter();
            fileRemover.deleteFile(stateHolder.getRequest().getFolderPath(), stateHolder.getTempFileName());
        }
    }
}
