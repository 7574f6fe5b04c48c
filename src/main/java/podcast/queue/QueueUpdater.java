/*
 * Contract for adding a podcast clip to a queue as a suspending call and removing one
 * synchronously.
 */
package podcast.queue;

import app.content.PodcastClipsData;

import kotlin.coroutines.Continuation;

public interface QueueUpdater {
    Object addItem(PodcastClipsData podcastClipsData, Continuation continuation);

    void removeItem(PodcastClipsData podcastClipsData);
}
