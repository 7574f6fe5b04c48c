package app.radio.player;

import ac.b_2;
import ac.e_2;
import ac.q_2;

import com.google.android.exoplayer2.x1_2;
import com.google.android.exoplayer2.y0_2;
import com.google.android.exoplayer2.z0_2;
import com.google.android.gms.cast.framework.media.h_2;

import il.o_2;

import java.util.LinkedHashSet;
import java.util.Set;

import radio.api.Cue;
import radio.model.PlaybackListener;
import radio.model.StreamPlayer;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import v9.y_2;

/**
 * Relays events from one stream player to every registered PlaybackListener, in the order they
 * were added.
 */
public final class RadioPlayerListener implements y_2, x1_2.d_2, PlaybackListener {

    private final StreamPlayer player;
    /**
     * A LinkedHashSet keeps delivery in registration order, and a listener added twice is called
     * only once.
     */
    private Set<PlaybackListener> listeners = new LinkedHashSet<>();

    public RadioPlayerListener(StreamPlayer player) {
        o_2.f(player, "player");
        this.player = player;
    }

    public final void addListener(PlaybackListener listener) {
        o_2.f(listener, "listener");
        listeners.add(listener);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    @Override
    public void onStationStarted(Cue metadata) {
        o_2.f(metadata, "metadata");
        for (PlaybackListener listener : listeners) {
            listener.onStationStarted(metadata);
        }
    }

    @Override
    public void onStationStopped(Cue metadata) {
        o_2.f(metadata, "metadata");
        for (PlaybackListener listener : listeners) {
            listener.onStationStopped(metadata);
        }
    }

    @Override
    public void O(int playbackState) {
        x1_2.d_2.super.O(playbackState);
        RadioStationInfo currentStation = player.getCurrentStation();
        // State changes are dropped while no station is current, so STOPPED and PLAYING always
        // carry a non-null station.
        if (currentStation != null) {
            // Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
            switch (playbackState) {
                case 1:
                    // Idle while the player still reports playing: a remote value of 1 reports
                    // STOPPED; anything else reports IDLE. That includes no cast context, no
                    // session, no client, or an exception.
                    if (player.isPlaying()) {
                        Integer num = null;
                        try {
                            e_2 castSession;
                            b_2 castContext = b_2.c();
                            if (castContext != null) {
                                q_2 sessionManager = castContext.b();
                                if (sessionManager != null) {
                                    castSession = sessionManager.c();
                                } else {
                                    castSession = null;
                                }
                                if (castSession != null) {
                                    h_2 remoteMediaClient = castSession.q();
                                    if (remoteMediaClient != null) {
                                        num = remoteMediaClient.e();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // No cast session state available; handled as no remote reason below.
                        }
                        if (num != null && num.intValue() == 1) {
                            onPlaybackStateChanged(new PlaybackState.STOPPED(currentStation));
                        } else {
                            onPlaybackStateChanged(PlaybackState.IDLE.INSTANCE);
                        }
                    } else {
                        onPlaybackStateChanged(new PlaybackState.STOPPED(currentStation));
                    }
                    break;
                case 2:
                    onPlaybackStateChanged(PlaybackState.CONNECTING.INSTANCE);
                    break;
                case 3:
                    onPlaybackStateChanged(new PlaybackState.PLAYING(currentStation));
                    break;
                case 4:
                    // The player is stopped before listeners hear STOPPED, so they never see a
                    // finished stream still running.
                    player.stop();
                    onPlaybackStateChanged(new PlaybackState.STOPPED(currentStation));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void P() {
        player.pause();
    }

    @Override
    public void T(z0_2 mediaMetadata) {
        o_2.f(mediaMetadata, "mediaMetadata");
        x1_2.d_2.super.T(mediaMetadata);
        CharSequence charSequence = mediaMetadata.a;
        int i = 0;
        if (charSequence == null || charSequence.length() == 0) {
            i = 1;
        }
        // A cue is emitted only when both a and b are non-empty. If either is null or empty, the
        // update is ignored.
        if (i == 0) {
            CharSequence charSequence2 = mediaMetadata.b;
            if (((charSequence2 == null || charSequence2.length() == 0) ? 1 : 0) == 0) {
                // Only the track part is filled in; the remaining fields take their defaults.
                onStationStarted(new StreamCue(null, null, null, null, new Cue.TrackCue(String.valueOf(mediaMetadata.a), String.valueOf(mediaMetadata.b), null, 4, null), null, 47, null));
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        o_2.f(state, "state");
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void c0() {
        player.prepare();
    }

    @Override
    public void e0(y0_2 mediaItem, int reason) {
        // Only reason 1 is handled. A null item, or one that fromMediaItem cannot map to a
        // station, is ignored.
        if (reason == 1) {
            RadioStationInfo radioStationInfo = null;
            if (mediaItem != null) {
                radioStationInfo = ExoStreamPlayer.Companion.fromMediaItem(mediaItem);
            }
            if (radioStationInfo != null) {
                player.play(radioStationInfo);
                // Buffering right after play() is reported as PLAYING, not CONNECTING; otherwise
                // listeners get IDLE.
                if (player.isBuffering()) {
                    onPlaybackStateChanged(new PlaybackState.PLAYING(radioStationInfo));
                } else {
                    onPlaybackStateChanged(PlaybackState.IDLE.INSTANCE);
                }
            }
        }
    }

}
