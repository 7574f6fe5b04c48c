package podcast.queue;

import app.content.PodcastClipsData;

import yk.d_2;

/**
 * Adds and removes clips; only adding takes a continuation argument.
 */
public interface QueueUpdater {
    Object addItem(PodcastClipsData podcastClipsData, d_2 continuation);

    void removeItem(PodcastClipsData podcastClipsData);
}
