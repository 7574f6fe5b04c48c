/*
 * Bridges player callbacks to a set of PlaybackListener objects. onPlaybackStateChanged(int) turns
 * ExoPlayer state codes into PlaybackState values, using the wrapped player's current station and,
 * for idle, the Cast idle reason. It hands them to the PlaybackState overload, which fans them out
 * to every listener. A metadata change that has both a title and an artist becomes a track Cue
 * passed through onStationStarted. Cast session availability pauses or re-prepares the wrapped
 * player, and an automatic media item transition restarts playback on the station taken from the
 * new item.
 */
package app.radio.player;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import rz.Cue;
import radio.model.PlaybackListener;
import radio.model.RadioPlayer;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

public final class RadioPlayerListener implements SessionAvailabilityListener, Player.Listener, PlaybackListener {

    private final RadioPlayer player;
    /**
     * Insertion-ordered; adding the same listener twice keeps one entry, so it still gets one call
     * per event.
     */
    private Set<PlaybackListener> listeners = new LinkedHashSet<>();

    public RadioPlayerListener(RadioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.player = player;
    }

    public final void addListener(PlaybackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    @Override
    public void onStationStarted(Cue metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        for (PlaybackListener listener : listeners) {
            listener.onStationStarted(metadata);
        }
    }

    @Override
    public void onStationStopped(Cue metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        for (PlaybackListener listener : listeners) {
            listener.onStationStopped(metadata);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        // With no current station, no state is emitted for any code.
        RadioStationInfo currentStation = player.getCurrentStation();
        if (currentStation != null) {
            // Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
            switch (playbackState) {
                case 1:
                    // When the player still reports playing, the Cast remote idle reason chooses
                    // between STOPPED and IDLE; idle while not playing always becomes STOPPED.
                    if (player.isPlaying()) {
                        Integer num = null;
                        // A null anywhere along the Cast context, session manager, session and
                        // remote client chain, or any exception, leaves num null.
                        try {
                            CastSession castSession;
                            CastContext castContext = CastContext.getSharedInstance();
                            if (castContext != null) {
                                SessionManager sessionManager = castContext.getSessionManager();
                                if (sessionManager != null) {
                                    castSession = sessionManager.getCurrentCastSession();
                                } else {
                                    castSession = null;
                                }
                                if (castSession != null) {
                                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                                    if (remoteMediaClient != null) {
                                        num = remoteMediaClient.getIdleReason();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // No cast session state available; handled as no remote reason below.
                        }
                        // Idle reason 1 is the Cast finished reason. For example, a remote stream
                        // that ran to its end yields STOPPED with the station, while any other
                        // reason, or none, yields IDLE.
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
                    // On ended, the player is stopped before STOPPED is reported, so listeners
                    // hear of it after the stop.
                    player.stop();
                    onPlaybackStateChanged(new PlaybackState.STOPPED(currentStation));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCastSessionAvailable() {
        // A new Cast session pauses local playback; when the session goes away,
        // onCastSessionUnavailable prepares the player again.
        player.pause();
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        CharSequence charSequence = mediaMetadata.title;
        int i = 0;
        // i becomes 1 when the title is null or empty. A Cue is built only when both title and
        // artist are non-empty; for example, title "Song" with artist "" produces nothing.
        if (charSequence == null || charSequence.length() == 0) {
            i = 1;
        }
        if (i == 0) {
            CharSequence charSequence2 = mediaMetadata.artist;
            if (((charSequence2 == null || charSequence2.length() == 0) ? 1 : 0) == 0) {
                // Only the track part is filled in; the remaining fields take their defaults.
                onStationStarted(new AstroMetadata(Cue.CueType.TRACK, "", null, null, new Cue.TrackCue(String.valueOf(mediaMetadata.title), String.valueOf(mediaMetadata.artist)), null));
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Every translated int state ends here, so listeners only ever see model PlaybackState
        // values.
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        player.prepare();
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Reason 1 is ExoPlayer's automatic transition; repeats, seeks and playlist changes are
        // ignored.
        if (reason == 1) {
            RadioStationInfo radioStationInfo = null;
            if (mediaItem != null) {
                radioStationInfo = AstroRadioPlayer.Companion.extractStationInfo(mediaItem);
            }
            if (radioStationInfo != null) {
                // After restarting on the extracted station, buffering is reported as PLAYING and
                // anything else as IDLE. Items without an extractable station are ignored.
                player.play(radioStationInfo);
                if (player.isBuffering()) {
                    onPlaybackStateChanged(new PlaybackState.PLAYING(radioStationInfo));
                } else {
                    onPlaybackStateChanged(PlaybackState.IDLE.INSTANCE);
                }
            }
        }
    }

}
