package podcast.queue;

import go.b0_2;
import go.g_2;
import go.u_2;
import go.z_2;

import net.selsadex.fm92.db.entity.PodcastQueueData;

import uk.w_2;

import yk.d_2;

import zk.b_2;

/**
 * Holds queued podcast items; addToQueue feeds the channel that backs the exposed queue.
 */
public final class PodcastQueueStore {
    private final u_2 queueChannel = b0_2.b(0, 0, null, 7, null);
    private final z_2 queue = g_2.a(queueChannel);

    public final z_2 getQueue() {
        return this.queue;
    }

    public final Object addToQueue(PodcastQueueData podcastQueueData, d_2 continuation) {
        Object send = this.queueChannel.a(podcastQueueData, continuation);
        return send == b_2.c() ? send : w_2.a;
    }
}
