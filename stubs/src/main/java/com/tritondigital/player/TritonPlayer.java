/*
 * Stand-in for the Triton Digital player SDK's station player (the SDK is not served). It plays the
 * station's stream by handing its URL to ExoPlayer, and reports the player's states, the stream's
 * now-playing metadata and track cue points (built from the stream's ID3 or ICY titles) to its listeners.
 * The stream comes from the settings key "stream_url", else from the base URL in the system property
 * "triton.stream.base" (default http://localhost:8080/stream/) followed by the station mount.
 */
package com.tritondigital.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public class TritonPlayer {
    public static final int STATE_COMPLETED = 200;
    public static final int STATE_CONNECTING = 201;
    public static final int STATE_PLAYING = 202;
    public static final int STATE_ERROR = 203;
    public static final int STATE_STOPPED = 204;
    public static final int STATE_PAUSED = 205;
    public static final int STATE_RELEASED = 206;

    public static final String SETTINGS_STATION_MOUNT = "station_mount";
    public static final String SETTINGS_STREAM_URL = "stream_url";

    public interface OnStateChangedListener {
        void onStateChanged(TritonPlayer player, int state);
    }

    /** cuePoint holds cue_type ("track"), cue_title, track_artist_name and cue_time_start. */
    public interface OnCuePointReceivedListener {
        void onCuePointReceived(TritonPlayer player, Bundle cuePoint);
    }

    /** metadata holds the stream's own name/title as cue_title, cue_type "program". */
    public interface OnMetaDataReceivedListener {
        void onMetaDataReceived(TritonPlayer player, Bundle metadata);
    }

    private final Context context;
    private final Bundle settings;
    private ExoPlayer exoPlayer;
    private int state = STATE_STOPPED;
    private String lastTitle;
    private OnStateChangedListener stateListener;
    private OnCuePointReceivedListener cueListener;
    private OnMetaDataReceivedListener metadataListener;

    private final Player.Listener exoListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_BUFFERING) {
                setState(STATE_CONNECTING);
            } else if (playbackState == Player.STATE_READY) {
                setState(exoPlayer != null && exoPlayer.getPlayWhenReady() ? STATE_PLAYING : STATE_PAUSED);
            } else if (playbackState == Player.STATE_ENDED) {
                setState(STATE_COMPLETED);
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_READY) {
                setState(playWhenReady ? STATE_PLAYING : STATE_PAUSED);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            setState(STATE_ERROR);
        }

        /** The stream's ID3 tag (artist and title) comes with its audio format. */
        @Override
        public void onTracksChanged(Tracks tracks) {
            for (Tracks.Group group : tracks.getGroups()) {
                for (int i = 0; i < group.length; i++) {
                    if (group.getTrackFormat(i).metadata != null) {
                        onStreamMetadata(new MediaMetadata.Builder().populateFromMetadata(group.getTrackFormat(i).metadata).build());
                    }
                }
            }
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            onStreamMetadata(mediaMetadata);
        }
    };

    public TritonPlayer(Context context, Bundle settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = settings != null ? settings : new Bundle();
    }

    public Bundle getSettings() {
        return settings;
    }

    public int getState() {
        return state;
    }

    /** The URL this player streams from. */
    public String getStreamUrl() {
        String url = settings.getString(SETTINGS_STREAM_URL);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        // Unlike the Triton SDK, which looks up a station mount through its provisioning service,
        // this stub only joins the mount onto a fixed base URL.
        String base = System.getProperty("triton.stream.base", "http://localhost:8080/stream/");
        String mount = settings.getString(SETTINGS_STATION_MOUNT, "");
        return base.endsWith("/") ? base + mount : base + "/" + mount;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnCuePointReceivedListener(OnCuePointReceivedListener listener) {
        cueListener = listener;
    }

    public void setOnMetaDataReceivedListener(OnMetaDataReceivedListener listener) {
        metadataListener = listener;
    }

    /** Starts the stream, or picks it up again after pause(). */
    public void play() {
        if (state == STATE_RELEASED) {
            return;
        }
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(context).build();
            exoPlayer.addListener(exoListener);
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(getStreamUrl())));
            exoPlayer.prepare();
        }
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            setState(STATE_PAUSED);
        }
    }

    /** Stops and drops the stream; play() connects again. */
    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(exoListener);
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
            setState(STATE_STOPPED);
        }
    }

    public void release() {
        stop();
        setState(STATE_RELEASED);
        stateListener = null;
        cueListener = null;
        metadataListener = null;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        OnStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }

    /** An ICY title "Artist - Title" (or title and artist fields) makes a track cue point. */
    private void onStreamMetadata(MediaMetadata mediaMetadata) {
        String title = mediaMetadata.title != null ? mediaMetadata.title.toString() : null;
        String artist = mediaMetadata.artist != null ? mediaMetadata.artist.toString() : null;
        if (mediaMetadata.station != null && metadataListener != null) {
            Bundle metadata = new Bundle();
            metadata.putString("cue_type", "program");
            metadata.putString("cue_title", mediaMetadata.station.toString());
            metadata.putLong("cue_time_start", System.currentTimeMillis());
            metadataListener.onMetaDataReceived(this, metadata);
        }
        if (title == null || title.isEmpty() || title.equals(lastTitle)) {
            return;
        }
        lastTitle = title;
        if (artist == null) {
            int dash = title.indexOf(" - ");
            artist = dash >= 0 ? title.substring(0, dash).trim() : "";
            title = dash >= 0 ? title.substring(dash + 3).trim() : title;
        }
        Bundle cuePoint = new Bundle();
        cuePoint.putString("cue_type", "track");
        cuePoint.putString("cue_title", title);
        cuePoint.putString("track_artist_name", artist);
        cuePoint.putLong("cue_time_start", System.currentTimeMillis());
        cuePoint.putString("program_id", settings.getString(SETTINGS_STATION_MOUNT, ""));
        OnCuePointReceivedListener listener = cueListener;
        if (listener != null) {
            listener.onCuePointReceived(this, cuePoint);
        }
    }
}
