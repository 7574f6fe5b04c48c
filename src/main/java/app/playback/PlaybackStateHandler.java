package app.playback;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.core2.HomeView;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.state2.CastPlaybackViewModel;
import app.state2.Outcome;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

/**
 * The main screen's view of the cast session (CastPlaybackViewModel.observePlaybackState). When a
 * session starts, the phone's players stop and the current station is loaded on the receiver;
 * afterwards the receiver's playing and paused states are mirrored into the radio state (the
 * isCasting paths of RadioViewModel, which change the state only). Pending (buffering or loading
 * on the receiver) changes nothing, nor does Failure: it only tells that the cast framework could
 * not start on this device (setupCastContext, at every start), which isPlaybackReady reads.
 */
public final class PlaybackStateHandler implements Observer<Outcome> {
    private final Context context;
    private final HomeView rootView;
    private final RadioViewModel radioVM;
    private final PodcastQueueViewModel podcastVM;
    private final CastPlaybackViewModel castingVM;

    public PlaybackStateHandler(Context context, HomeView rootView, RadioViewModel radioVM,
                                PodcastQueueViewModel podcastVM, CastPlaybackViewModel castingVM) {
        this.context = context;
        this.rootView = rootView;
        this.radioVM = radioVM;
        this.podcastVM = podcastVM;
        this.castingVM = castingVM;
    }

    @Override
    public void onChanged(Outcome outcome) {
        if (outcome instanceof Outcome.Started) {
            podcastVM.stopPlayback(context);
            radioVM.stopPlayback(context, false);
            RadioStationInfo station = radioVM.getCurrentStation().getValue();
            if (station != null) {
                castingVM.loadStation(station, null);
            }
        } else if (outcome instanceof Outcome.Completed) {
            radioVM.playCurrentStation(context, true);
        } else if (outcome instanceof Outcome.Skipped || outcome instanceof Outcome.Cancelled) {
            radioVM.stopPlayback(context, true);
        }
    }
}
