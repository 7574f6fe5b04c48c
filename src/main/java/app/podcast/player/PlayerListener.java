package app.podcast.player;

import app.playback.PlayerState;

/**
 * Receives a podcast player's state changes and errors, and the controls the service carried out.
 * Every callback does nothing unless overridden.
 */
public abstract class PlayerListener {
    public void onPlayerStateChanged(PlayerState playerState) {
    }

    public void onPlayerError(Exception exception) {
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSeek() {
    }

    public void onFastForward() {
    }

    public void onRewind() {
    }
}
