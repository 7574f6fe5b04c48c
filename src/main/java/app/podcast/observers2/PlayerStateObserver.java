/*
 * Reloads the current podcast item's episode, series state and clip whenever the sign-in state
 * settles on LoggedIn or LoggedOut.
 */
package app.podcast.observers2;

import androidx.lifecycle.Observer;

import app.core2.PodcastQueueViewModel;

import app.login6.ConsentState;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerViewModel;

public final class PlayerStateObserver implements Observer {
    private final PodcastQueueViewModel podcastVM;
    private final PodcastPlayerViewModel viewModel;

    public PlayerStateObserver(PodcastPlayerViewModel viewModel, PodcastQueueViewModel podcastVM) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        this.viewModel = viewModel;
        this.podcastVM = podcastVM;
    }

    @Override
    public void onChanged(Object obj) {
        handleState((ConsentState) obj);
    }

    public void handleState(ConsentState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Loading and Error states are skipped, so a reload happens only once a sign-in change has
        // finished.
        if ((state instanceof ConsentState.LoggedIn) || (state instanceof ConsentState.LoggedOut)) {
            // Each load reads getCurrentItem again, so the three calls use whatever item the queue
            // holds at each call.
            this.viewModel.loadEpisode(this.podcastVM.getCurrentItem().getOmnyId());
            this.viewModel.loadSeriesState(this.podcastVM.getCurrentItem().getSeriesId());
            this.viewModel.loadClip(this.podcastVM.getCurrentItem());
        }
    }
}
