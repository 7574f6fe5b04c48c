package net.selsadex.fm92.view.fragments.podcastplayer;

import app.clips.BasePlayerController;
import app.content.state.ContentEventHandler;

import com.google.android.exoplayer2.Player;

import podcast2.DownloadStatus;

/**
 * What the podcast player's observers and action handlers drive: the collapsed and expanded player
 * views, their playback state, their download status and the playlist events.
 */
public interface PodcastPlayerView {
    void bindPlayer();

    void attachPlayer(Player player);

    void showCollapsed();

    void showExpanded();

    void collapse();

    void expand();

    void dispatch(ContentEventHandler.Action action);

    void handleState(BasePlayerController.PlayerState state);

    void updateStatus(DownloadStatus status);
}
