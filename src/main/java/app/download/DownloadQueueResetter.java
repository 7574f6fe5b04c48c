/*
 * Puts interrupted downloads back in the queue. It takes every incomplete download from the
 * repository and drops those whose ids the caller lists. For each one left, it deletes the
 * temporary file, sets the state to QUEUE and tells listeners about the change.
 */
package app.download;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.download.dao.NamespacedDao;
import app.download2.DownloadEventDispatcher;
import app.download2.FileDeleter;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Download;

public final class DownloadQueueResetter {
    private final FileDeleter fileRemover;
    private final DownloadEventDispatcher listenerNotifier;
    private final NamespacedDao downloadRepository;

    public DownloadQueueResetter(NamespacedDao downloadRepository, DownloadEventDispatcher listenerNotifier) {
        Intrinsics.checkParameterIsNotNull(downloadRepository, "downloadRepo");
        Intrinsics.checkParameterIsNotNull(listenerNotifier, "listenerHandler");
        this.downloadRepository = downloadRepository;
        this.listenerNotifier = listenerNotifier;
        this.fileRemover = new FileDeleter();
    }

    /**
     * listDownloadId names downloads to leave alone, not ones to requeue: for incomplete a, b and
     * c with listDownloadId [b], a and c are reset and b keeps its state.
     */
    public final void requeueDownloads(List<String> listDownloadId) {
        Intrinsics.checkParameterIsNotNull(listDownloadId, "listDownloadId");
        // The result is copied into a mutable list so the iterator can remove excluded entries
        // without altering what the repository returned.
        List<Download> downloads = CollectionsKt.toMutableList(this.downloadRepository.getIncompleteDownloads());
        Iterator it = downloads.iterator();
        while (it.hasNext()) {
            try {
                if (listDownloadId.contains(((Download)it.next()).getId())) {
                    it.remove();
                }
            }
            catch (Exception e) {}
        }
        for (Download download : downloads) {
            // The partial file is deleted before the state becomes QUEUE, so no leftover temporary
            // file stays next to a queued entry.
            this.fileRemover.deleteFile(download.getRequest().getFolderPath(), download.getTempFileName());
            this.downloadRepository.updateState(download.getId(), STATE.QUEUE);

            DownloadEventDispatcher dispatcher = this.listenerNotifier;
            String downloadId = download.getId();
            STATE stateQueue = STATE.QUEUE;

            dispatcher.notifyStateChanged(downloadId, stateQueue);
        }
    }
}
