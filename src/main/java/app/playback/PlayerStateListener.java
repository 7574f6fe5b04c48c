package app.playback;

/**
 * Told by player.PlayerManager what the podcast player does: its states (each naming the episode
 * it concerns), errors, and the player's and queue's life cycle.
 */
public interface PlayerStateListener {
    void onPlayerReady();

    void onStateChanged(PlayerState playerState);

    void onPlaybackPositionChanged();

    void onServiceConnected();

    void onError(Exception exc);

    void onQueueUpdated();

    void onServiceDisconnected();

    void onPlayerReleased();
}
