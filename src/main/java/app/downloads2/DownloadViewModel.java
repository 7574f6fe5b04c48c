/*
 * Extends the shared download view model with one action that starts a clip's download and then
 * queues it, both by its omnyId. The constructor passes its three dependencies to the superclass
 * and keeps two in its own fields. The null checks run after the super call, because Java requires
 * super to come first.
 */
package app.downloads2;

import app.content.PodcastClipsData;

import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;

import kotlin.jvm.internal.Intrinsics;

import podcast2.DownloadQueue;

public final class DownloadViewModel extends app.downloads.DownloadViewModel {

    private final DownloadRepository downloadsRepo2;

    private final PodcastQueueStore queuedRepo2;

    public DownloadViewModel(DownloadQueue downloadQueue, DownloadRepository downloadRepository, PodcastQueueStore podcastQueueStore) {
        super(downloadQueue, downloadRepository, podcastQueueStore);
        Intrinsics.checkNotNullParameter(downloadQueue, "downloadListenerManager");
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadsRepo");
        Intrinsics.checkNotNullParameter(podcastQueueStore, "queuedRepo");
        this.downloadsRepo2 = downloadRepository;
        this.queuedRepo2 = podcastQueueStore;
    }

    /**
     * downloadClip runs before queueClip, both with the same omnyId; both are superclass methods.
     */
    public final void enqueueClip(PodcastClipsData podcastClipsData) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        downloadClip(podcastClipsData.getOmnyId());
        queueClip(podcastClipsData.getOmnyId());
    }
}
