package app.podcast.player;

import android.content.Context;

import java.util.List;

import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo;

/**
 * A podcast stream player driven by the podcast stream service. It reports every state change and
 * error to the PlayerListener it was initialized with.
 */
public interface PodcastPlayer {
    void initialize(Context context, PlayerListener listener);

    void loadPodcasts(List<PodcastInfo> podcasts);

    void enqueue(PodcastInfo podcast);

    void dequeue(PodcastInfo podcast);

    void play();

    void pause();

    void stop();

    void seekTo(long timeMillis);

    void fastForward(long timeMillis);

    void rewind(long timeMillis);

    void setPlaybackSpeed(float speed);

    void release();
}
