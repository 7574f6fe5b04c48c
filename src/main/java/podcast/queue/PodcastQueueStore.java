/*
 * Broadcasts podcast queue entries to collectors through a shared flow: addToQueue emits into a
 * mutable shared flow and getQueue exposes it read-only. With no replay and no buffer, an entry
 * reaches only collectors active at emit time, and emit suspends until they have received it.
 */
package podcast.queue;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import net.selsadex.fm92.db.entity.PodcastQueueData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PodcastQueueStore {
    private final MutableSharedFlow queueChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    private final SharedFlow queue = FlowKt.asSharedFlow(queueChannel);

    public final SharedFlow<PodcastQueueData> getQueue() {
        return this.queue;
    }

    public final Object addToQueue(PodcastQueueData podcastQueueData, Continuation continuation) {
        Object send = this.queueChannel.emit(podcastQueueData, continuation);
        // Passes the suspended marker through so the caller suspends; otherwise reports Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}
