package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.core2.PodcastQueueViewModel;

import app.radio.station2.StationViewModel;

import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;

import podcast.queue.QueueUpdater;

/**
 * Builds a PodcastQueueViewModel from five dependencies. MainModule registers it under
 * PodcastQueueViewModel with the Factory kind, whatever this class is named.
 */
final class HomeViewModelDefinition extends q_2 implements p_2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    HomeViewModelDefinition() {
        super(2);
    }

    public final PodcastQueueViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(StationViewModel.class), null, null);
        Object obj2 = scope.g(h0_2.b(ViewedClips.class), null, null);
        Object obj3 = scope.g(h0_2.b(QueuedClips.class), null, null);
        Object obj4 = scope.g(h0_2.b(DownloadClips.class), null, null);
        Object obj5 = scope.g(h0_2.b(QueueUpdater.class), null, null);
        // Each objN is cast to the type whose class is passed on its own line above. If one
        // changes without the other, the cast throws ClassCastException on creation.
        return new PodcastQueueViewModel((StationViewModel) obj, (ViewedClips) obj2, (QueuedClips) obj3, (DownloadClips) obj4, (QueueUpdater) obj5);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
