/*
 * Forwards playback queue states to a list view model so it can refresh the clip each state
 * carries. onChanged casts its value to QueueState and passes it to handleState. A value of
 * another type fails the cast, and a null value fails the not-null check.
 */
package landing;

import androidx.lifecycle.Observer;

import app.core2.PodcastQueueViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.podcast.list2.BaseListViewModel;

public final class LandingStateObserver implements Observer {
    /**
     * The list view model whose updateClip receives each forwarded clip; it is set once in the
     * constructor.
     */
    private final BaseListViewModel landingViewModel;

    public LandingStateObserver(BaseListViewModel landingVM) {
        Intrinsics.checkNotNullParameter(landingVM, "landingVM");
        this.landingViewModel = landingVM;
    }

    @Override
    public void onChanged(Object obj) {
        handleState((PodcastQueueViewModel.QueueState) obj);
    }

    public void handleState(PodcastQueueViewModel.QueueState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The five states listed each update the matching clip in the list. Failed and any other
        // state leave the list unchanged.
        if (value instanceof PodcastQueueViewModel.QueueState.Stopped) {
            this.landingViewModel.updateClip(((PodcastQueueViewModel.QueueState.Stopped) value).getData());
        } else if (value instanceof PodcastQueueViewModel.QueueState.Ended) {
            this.landingViewModel.updateClip(((PodcastQueueViewModel.QueueState.Ended) value).getData());
        } else if (value instanceof PodcastQueueViewModel.QueueState.Ready) {
            this.landingViewModel.updateClip(((PodcastQueueViewModel.QueueState.Ready) value).getData());
        } else if (value instanceof PodcastQueueViewModel.QueueState.Buffering) {
            this.landingViewModel.updateClip(((PodcastQueueViewModel.QueueState.Buffering) value).getData());
        } else if (value instanceof PodcastQueueViewModel.QueueState.Paused) {
            this.landingViewModel.updateClip(((PodcastQueueViewModel.QueueState.Paused) value).getData());
        }
    }
}
