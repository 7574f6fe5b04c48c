/*
 * Converts each PodcastEvent from a LiveData into the matching PodcastListener state and hands it
 * to the root view: Failure becomes ErrorState, DownloadUpdate becomes DownloadState, and
 * QueueUpdate becomes QueueState.
 */
package ui.observers;

import androidx.lifecycle.Observer;

import app.core2.PodcastQueueViewModel;
import app.downloads.PodcastEvent;
import app.downloads.PodcastListener;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastActionObserver implements Observer {
    private final PodcastQueueViewModel podcastViewModel;
    private final PodcastListener rootView;

    public PodcastActionObserver(PodcastListener rootView, PodcastQueueViewModel podcastVM) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        this.rootView = rootView;
        this.podcastViewModel = podcastVM;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a PodcastEvent throws ClassCastException here, and a null one fails
        // the check in handleAction.
        handleAction((PodcastEvent) o);
    }

    public void handleAction(PodcastEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof PodcastEvent.Failure) {
            this.rootView.onEvent(new PodcastListener.PodcastState.ErrorState(((PodcastEvent.Failure) action).getException()));
        } else if (action instanceof PodcastEvent.DownloadUpdate) {
            this.rootView.onEvent(new PodcastListener.PodcastState.DownloadState(((PodcastEvent.DownloadUpdate) action).getDownload()));
        } else if (action instanceof PodcastEvent.QueueUpdate) {
            this.rootView.onEvent(new PodcastListener.PodcastState.QueueState(((PodcastEvent.QueueUpdate) action).getData()));
        }
    }
}
