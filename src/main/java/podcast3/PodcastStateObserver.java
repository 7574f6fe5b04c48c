/*
 * Keeps a clips view model in step with playback queue states and reports failures through the
 * listener. onChanged casts each value to QueueState and passes it to handleState. Stopped, Ended,
 * Buffering, Ready and Paused each pass their own clip to updateClip. Failed instead takes the
 * queue's current item, marks it Result.Success, updates it and then shows the failure's
 * exception. Any other state does nothing.
 */
package podcast3;

import androidx.lifecycle.Observer;

import app.clips2.ErrorAwareClipActions;

import app.podcast.clips2.PodcastClipsViewModel;

import app.content.PodcastClipsData;
import app.content.Result;

import app.core2.PodcastQueueViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastStateObserver implements Observer {
    private final ErrorAwareClipActions listener;
    private final PodcastQueueViewModel podcastVM;
    private final PodcastClipsViewModel viewModel;

    public PodcastStateObserver(PodcastClipsViewModel viewModel, PodcastQueueViewModel podcastVM, ErrorAwareClipActions listener) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = viewModel;
        this.podcastVM = podcastVM;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object obj) {
        handleState((PodcastQueueViewModel.QueueState) obj);
    }

    public void handleState(PodcastQueueViewModel.QueueState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof PodcastQueueViewModel.QueueState.Stopped) {
            this.viewModel.updateClip(((PodcastQueueViewModel.QueueState.Stopped) state).getData());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Ended) {
            this.viewModel.updateClip(((PodcastQueueViewModel.QueueState.Ended) state).getData());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Buffering) {
            this.viewModel.updateClip(((PodcastQueueViewModel.QueueState.Buffering) state).getData());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Ready) {
            this.viewModel.updateClip(((PodcastQueueViewModel.QueueState.Ready) state).getData());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Paused) {
            this.viewModel.updateClip(((PodcastQueueViewModel.QueueState.Paused) state).getData());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Failed) {
            // This clip comes from podcastVM's current item rather than from the Failed state, and
            // it is updated in the clips view model before the error reaches the listener.
            PodcastClipsData clip = this.podcastVM.getCurrentItem();
            clip.setState(Result.Success.INSTANCE);
            this.viewModel.updateClip(clip);
            this.listener.showError(((PodcastQueueViewModel.QueueState.Failed) state).getE());
        }
    }
}
