/*
 * Wraps a PodcastQueueViewModel and exposes its current item, plus whether its queue state is
 * Stopped or Ready.
 */
package app.podcast.clips2;

import kotlin.jvm.internal.Intrinsics;

import app.content.PodcastClipsData;

import app.core2.PodcastQueueViewModel;

public final class PodcastVmHolder {
    private final PodcastQueueViewModel podcastVM;

    public PodcastVmHolder(PodcastQueueViewModel podcastQueueViewModel) {
        // A null view model throws NullPointerException here, at construction, instead of on first
        // use.
        Intrinsics.checkNotNullParameter(podcastQueueViewModel, "podcastVM");
        this.podcastVM = podcastQueueViewModel;
    }

    public final PodcastClipsData getPodcasts() {
        return this.podcastVM.getCurrentItem();
    }

    /**
     * True only for the Stopped and Ready states; every other QueueState gives false.
     */
    public final boolean isBusy() {
        PodcastQueueViewModel.QueueState playingState = this.podcastVM.getState();
        return (playingState instanceof PodcastQueueViewModel.QueueState.Stopped) || (playingState instanceof PodcastQueueViewModel.QueueState.Ready);
    }
}
